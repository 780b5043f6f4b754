/*
 * Makes a vertical scroll view let go of a gesture that is mainly horizontal, so horizontally
 * scrolling children keep receiving it; all other gestures go through ScrollView's normal
 * interception.
 */
package view.srcollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 店铺页的ScrollView：只在竖向滑动时拦截触摸，横向滑动留给里面的横向列表（如店铺图片）
 */
public class MyStoreScrollView extends ScrollView {
    private final int touchSlop;
    /**
     * Where the current gesture went down; each move is measured from here, not from the previous
     * move.
     */
    private float downX, downY;

    public MyStoreScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyStoreScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyStoreScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Declines only when horizontal travel exceeds both the touch slop and the
                // vertical travel: with a slop of 8, moving 20px right and 5px down returns false,
                // while 20px right and 25px down falls through to the ScrollView.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
