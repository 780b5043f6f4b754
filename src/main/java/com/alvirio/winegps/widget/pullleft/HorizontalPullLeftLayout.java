/*
 * Lets a horizontally scrolling child be dragged left past its end. dispatchTouchEvent sees every
 * gesture before the children do. Once a leftward drag starts while contentCanPullLeft reports the
 * content at its right edge, it takes the gesture from the children and the parent. Later moves
 * feed setOffset, which shifts every child, hint included, by half the finger distance clamped to
 * [-maxDistance, 0], and switches the hint text at triggerDistance. On release the callback fires
 * if the pull reached triggerDistance, and back() animates the offset to 0.
 */
package com.alvirio.winegps.widget.pullleft;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 横向左拉查看更多：内容（PullLeftAbleRecyclerView）滑到最右端后继续左拉，右侧露出提示，
 * 拉过一定距离松手时回调 {@link PullActionCallBack#call()}，随后内容回弹
 */

public class HorizontalPullLeftLayout extends FrameLayout {
    /**
     * Length of the spring-back animation in milliseconds.
     */
    private static final long BACK_DURATION = 200;

    private final TextView hintView;
    private final int touchSlop;
    /**
     * Pull distance in px at which releasing fires the callback and the hint shows the release
     * text.
     */
    private final float triggerDistance;
    /**
     * Largest pull in px; the offset never goes below -maxDistance.
     */
    private final float maxDistance;

    private PullActionCallBack pullActionCallBack;
    /** Current offset of the content, <= 0. */
    private float offset = 0;
    /**
     * downX and downY are where the gesture began, used to judge its direction against the touch
     * slop; lastX is the previous event's x, used for per-move deltas.
     */
    private float downX, downY, lastX;
    /**
     * True while this layout owns the current gesture; every ACTION_DOWN resets it.
     */
    private boolean pulling = false;
    private ValueAnimator backAnimator;

    public HorizontalPullLeftLayout(Context context) {
        this(context, null);
    }

    public HorizontalPullLeftLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalPullLeftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = dp(60);
        maxDistance = dp(100);
        hintView = new TextView(context);
        // Limits the hint to about one character wide, so its text stacks into a vertical column.
        hintView.setEms(1);
        hintView.setGravity(Gravity.CENTER);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        hintView.setTextColor(Color.parseColor("#999999"));
        hintView.setText("左滑查看更多");
        // Added as a child so setOffset's translation moves it together with the content.
        addView(hintView, new LayoutParams((int) dp(40), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setPullActionCallBack(PullActionCallBack pullActionCallBack) {
        this.pullActionCallBack = pullActionCallBack;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The hint waits just outside the right edge and comes in with the content.
        int width = right - left;
        // This overrides FrameLayout's placement on every layout pass, so gravity or margins on
        // the hint have no effect.
        hintView.layout(width, getPaddingTop(), width + hintView.getMeasuredWidth(),
                bottom - top - getPaddingBottom());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // dx is measured from the previous event, so lastX is updated on every move, even
                // before a pull starts.
                float dx = ev.getX() - lastX;
                lastX = ev.getX();
                // A pull can only start from rest; while the spring-back is running the offset is
                // non-zero and new drags go to the children.
                if (!pulling && offset == 0) {
                    float totalX = ev.getX() - downX;
                    float totalY = ev.getY() - downY;
                    // Needs a leftward drag beyond the touch slop that is more horizontal than
                    // vertical, with content that cannot scroll further right. Example: with a
                    // slop of 8, a move of (-10, 3) starts a pull and (-10, 12) does not.
                    if (totalX < -touchSlop && Math.abs(totalX) > Math.abs(totalY) && contentCanPullLeft()) {
                        pulling = true;
                        if (getParent() != null) {
                            // Keeps ancestors, such as a vertical list, from taking the gesture in
                            // the middle of a pull.
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        // The children get a CANCEL so they end their own press or scroll before
                        // the layout takes over; the copy is recycled after dispatch.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        return true;
                    }
                }
                if (pulling) {
                    // Half the finger movement, clamped. Example: offset -20 with dx -30 gives
                    // -35, and dragging right past the rest position stops at 0.
                    setOffset(Math.max(-maxDistance, Math.min(0, offset + dx / 2)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    // Checked before back(), while the offset still holds the released distance.
                    if (-offset >= triggerDistance && pullActionCallBack != null) {
                        pullActionCallBack.call();
                    }
                    back();
                    // Consumed, so the UP or CANCEL does not reach the children, which were
                    // already cancelled.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only the first visible child other than the hint is checked. A PullLeftAbleRecyclerView also
     * needs items; any other view only needs to be unable to scroll right. With no such child
     * there is nothing to pull.
     */
    private boolean contentCanPullLeft() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == hintView || child.getVisibility() != VISIBLE) {
                continue;
            }
            if (child instanceof PullLeftAbleRecyclerView) {
                return ((PullLeftAbleRecyclerView) child).canPullLeft();
            }
            return !child.canScrollHorizontally(1);
        }
        return false;
    }

    private void setOffset(float newOffset) {
        offset = newOffset;
        for (int i = 0; i < getChildCount(); i++) {
            // The hint is translated with the content, so it slides in from the right edge by the
            // same amount.
            getChildAt(i).setTranslationX(offset);
        }
        hintView.setText(-offset >= triggerDistance ? "释放查看更多" : "左滑查看更多");
    }

    private void back() {
        // A running spring-back is cancelled first, so two animators never update the offset at
        // once.
        stopBackAnimation();
        backAnimator = ValueAnimator.ofFloat(offset, 0);
        backAnimator.setDuration(BACK_DURATION);
        backAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame goes through setOffset, so the hint text switches back once the
                // offset returns below triggerDistance.
                setOffset((float) animation.getAnimatedValue());
            }
        });
        backAnimator.start();
    }

    private void stopBackAnimation() {
        if (backAnimator != null) {
            backAnimator.cancel();
            backAnimator = null;
        }
    }

    /**
     * 左拉超过触发距离后松手的回调
     */
    public interface PullActionCallBack {
        void call();
    }
}
