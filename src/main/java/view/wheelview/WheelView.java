/*
 * Draws a vertical picker wheel whose items come from an ArrayWheelAdapter and whose position is a
 * single float, scrollOffset, in pixels from the first item. A drag moves scrollOffset directly,
 * and a release either flings through an OverScroller or snaps. computeScroll feeds the scroller's
 * position back each frame until a final snap centres an item. Every position change goes through
 * setScrollOffset, which clamps it and recomputes the current item, so listeners hear each item
 * crossed during a drag or fling.
 */
package view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

import view.wheelview.adapter.ArrayWheelAdapter;

/**
 * 滚轮选择器：竖向滚动，中间一行为当前项；拖动或快速滑动后停在最近的一项，当前项改变时回调
 * addChangingListener 添加的监听器
 */
public class WheelView extends View {
    /**
     * Rows the measured height allows for; drawing also covers one extra row on each side so items
     * partly scrolled into view are painted.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int SNAP_DURATION = 200;

    private ArrayWheelAdapter<?> adapter;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Exists only during a gesture: obtained on the first touch event and recycled on up or
     * cancel.
     */
    private VelocityTracker velocityTracker;

    private int currentItem = 0;
    /** Scroll position in px: item i is centred when it equals i * itemHeight. */
    private float scrollOffset = 0;
    private float lastY;
    private boolean dragging = false;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        linePaint.setColor(Color.parseColor("#E2E2E2"));
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
    }

    /**
     * Shows the adapter's items. The current item stays, moved into the new range if needed,
     * without a change callback.
     */
    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        // A non-null adapter's text size is adopted, which changes itemHeight before the offset
        // below is recomputed.
        textPaint.setTextSize(adapter == null ? textPaint.getTextSize() : adapter.getTextSize());
        currentItem = Math.max(0, Math.min(currentItem, itemCount() - 1));
        scrollOffset = currentItem * itemHeight();
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Centres the item (kept in range) and tells the changing listeners when it differs from
     * the current one.
     */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        // Clamped to the item range, so index 9 on a 4-item wheel centres item 3 at offset 3 *
        // itemHeight.
        int item = Math.max(0, Math.min(index, itemCount() - 1));
        scrollOffset = item * itemHeight();
        changeCurrentItem(item);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        // Rows are 2.2 times the text size, e.g. a 50px text size gives 110px rows.
        return textPaint.getTextSize() * 2.2f;
    }

    private void changeCurrentItem(int item) {
        if (item == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = item;
        // Iterating over a copy lets a listener add listeners during notification without breaking
        // the loop.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, item);
        }
    }

    private void setScrollOffset(float offset) {
        // The last item is centred at (count-1) * itemHeight, so offsets are clamped to that
        // range: 4 rows of 110px allow 0 to 330, and an offset of 170 rounds to item 2.
        float max = Math.max(0, (itemCount() - 1) * itemHeight());
        scrollOffset = Math.max(0, Math.min(offset, max));
        if (itemCount() > 0) {
            changeCurrentItem(Math.max(0, Math.min(Math.round(scrollOffset / itemHeight()), itemCount() - 1)));
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < itemCount(); i++) {
            CharSequence text = adapter.getItemText(i);
            if (text != null) {
                widest = Math.max(widest, textPaint.measureText(text, 0, text.length()));
            }
        }
        // Adds one text size on each side of the widest text, so 120px of text at a 50px size with
        // no padding measures 220px.
        int width = (int) widest + getPaddingLeft() + getPaddingRight() + (int) textPaint.getTextSize() * 2;
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // The two divider lines lie half a row above and below the centre, bounding the middle
        // row; they are drawn even when there are no items.
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2, getWidth() - getPaddingRight(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2, getWidth() - getPaddingRight(), centerY + itemHeight / 2, linePaint);
        if (itemCount() == 0) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        int middle = Math.round(scrollOffset / itemHeight);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = middle - half; i <= middle + half; i++) {
            if (i < 0 || i >= itemCount()) {
                continue;
            }
            CharSequence text = adapter.getItemText(i);
            if (text == null) {
                continue;
            }
            // An item whose offset equals scrollOffset lands on centerY, and each neighbour sits
            // one row further away.
            float y = centerY + i * itemHeight - scrollOffset;
            float distance = Math.abs(y - centerY) / itemHeight;
            int color = i == currentItem ? adapter.getSelectTextColor() : adapter.getTextColor();
            // Alpha fades linearly over half (3) rows, so an item 1.5 rows from the centre keeps
            // half its colour's alpha.
            int alpha = (int) (Color.alpha(color) * Math.max(0f, 1f - distance / half));
            textPaint.setColor(color);
            textPaint.setAlpha(alpha);
            canvas.drawText(text, 0, text.length(), centerX, y + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the wheel does not consume touches, leaving the gesture to other views.
        if (itemCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                dragging = true;
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops parents such as scroll views from taking over a drag that started on
                    // the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                setScrollOffset(scrollOffset - (event.getY() - lastY));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                // Negated so the velocity has the same sign as the scrollOffset change a drag in
                // that direction produces.
                float velocity = -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // Bounds the fling to the same range that setScrollOffset allows;
                    // computeScroll then drives it frame by frame.
                    int max = (int) ((itemCount() - 1) * itemHeight());
                    scroller.fling(0, (int) scrollOffset, 0, (int) velocity, 0, 0, 0, max);
                    postInvalidateOnAnimation();
                } else {
                    snap();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // A finished fling ends in snap. When the snap animation itself finishes, snap runs again,
        // finds the offset aligned and stops.
        if (scroller.computeScrollOffset()) {
            setScrollOffset(scroller.getCurrY());
            if (scroller.isFinished()) {
                snap();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /**
     * Scrolls to the nearest item so one item sits in the middle.
     */
    private void snap() {
        // Rounds to the nearest item's position, so an offset of 170 with 110px rows targets 220.
        int target = Math.round(Math.round(scrollOffset / itemHeight()) * itemHeight());
        int from = (int) scrollOffset;
        if (target != from) {
            scroller.startScroll(0, from, 0, target - from, SNAP_DURATION);
            postInvalidateOnAnimation();
        } else {
            // Already within a pixel of the target, so the offset is set exactly instead of
            // animated.
            scrollOffset = currentItem * itemHeight();
            invalidate();
        }
    }
}
