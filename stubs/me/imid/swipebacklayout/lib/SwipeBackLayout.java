// Stands in for SwipeBackLayout (me.imid.swipebacklayout.lib): drag an activity's content from the screen edge to close the activity.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * Wraps an activity's content. A drag that starts at a tracked edge moves the content along with
 * the finger; released past a third of the width (or flung), the content slides out and the
 * activity finishes, otherwise it slides back. The uncovered area is dimmed, fading as the
 * content leaves. On Android 11 and later the window turns translucent while dragging, so the
 * activity underneath shows through.
 */
public class SwipeBackLayout extends FrameLayout {

    /** Drags from the left edge close the activity. */
    public static final int EDGE_LEFT = 1;

    private static final float CLOSE_FRACTION = 0.3f;
    private static final int SCRIM_COLOR = 0x99000000;

    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View content;
    private int edgeFlags = EDGE_LEFT;
    private int contentLeft;
    private float scrollPercent;
    private boolean finishing;
    private boolean translucent;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        float density = context.getResources().getDisplayMetrics().density;
        dragHelper.setMinVelocity(400 * density);
        setEdgeTrackingEnabled(EDGE_LEFT);
    }

    /** Which edges start a drag; a value without {@link #EDGE_LEFT} turns swiping back off. */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        // Only the left edge is kept here. The library also tracks EDGE_RIGHT and EDGE_BOTTOM,
        // which this stub masks away.
        this.edgeFlags = edgeFlags & EDGE_LEFT;
        dragHelper.setEdgeTrackingEnabled(this.edgeFlags != 0 ? ViewDragHelper.EDGE_LEFT : 0);
    }

    /**
     * Moves the activity's content into this layout and this layout into the window. The window
     * background moves onto the content so the area it uncovers can show what lies beneath.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        if (decorChild == null || decorChild == this) {
            return;
        }
        Drawable windowBackground = decor.getBackground();
        if (decorChild.getBackground() == null && windowBackground != null) {
            decorChild.setBackground(windowBackground);
        }
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        decor.removeView(decorChild);
        addView(decorChild, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content = decorChild;
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (edgeFlags == 0 || content == null || finishing) {
            return super.onInterceptTouchEvent(ev);
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            // Pointer ids out of step (e.g. after a multi-touch glitch): ignore this event.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (edgeFlags == 0 || content == null || finishing) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (content != null && contentLeft != 0) {
            content.offsetLeftAndRight(contentLeft - content.getLeft());
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    /**
     * Only the scrim is drawn here. The library also draws an edge shadow beside the moving
     * content.
     */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == content && contentLeft > 0 && scrollPercent < 1f) {
            int alpha = (int) (((SCRIM_COLOR >>> 24) & 0xff) * (1f - scrollPercent));
            canvas.save();
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            canvas.drawColor((alpha << 24) | (SCRIM_COLOR & 0xffffff));
            canvas.restore();
        }
        return result;
    }

    private void setWindowTranslucent(boolean on) {
        // Below API 30 the window never turns translucent in this stub, so the activity underneath
        // stays hidden while dragging. The library makes the window translucent on older versions
        // as well.
        if (activity == null || translucent == on || Build.VERSION.SDK_INT < 30) {
            return;
        }
        translucent = on;
        activity.setTranslucent(on);
    }

    private final class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == content && edgeFlags != 0
                    && dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            setWindowTranslucent(true);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return child == content ? getWidth() : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            scrollPercent = getWidth() == 0 ? 0f : Math.abs(left / (float) getWidth());
            invalidate();
            if (scrollPercent >= 1f && !finishing && activity != null && !activity.isFinishing()) {
                finishing = true;
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int width = getWidth();
            boolean close = xvel > 0 || (xvel == 0 && scrollPercent > CLOSE_FRACTION);
            // The content settles at exactly the layout's width here, while the library settles it
            // past the width by its shadow and an overscroll distance.
            dragHelper.settleCapturedViewAt(close ? width : 0, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && contentLeft == 0 && !finishing) {
                setWindowTranslucent(false);
            }
        }
    }
}
