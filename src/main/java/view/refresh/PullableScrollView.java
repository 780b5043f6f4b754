/*
 * Reports to the pull-to-refresh container whether this scroll view sits at its top or its bottom
 * edge, comparing the scroll position with the first child's height.
 */
package view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView used as the content of {@link PullToRefreshLayout}.
 */
public class PullableScrollView extends ScrollView implements Pullable {

    public PullableScrollView(Context context) {
        super(context);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * True at the top, i.e. scrollY is 0.
     */
    @Override
    public boolean canPullDown() {
        return getScrollY() <= 0;
    }

    /**
     * True when the bottom of the only child is visible. An empty scroll view can always be
     * pulled up.
     */
    @Override
    public boolean canPullUp() {
        if (getChildCount() == 0) {
            return true;
        }
        View child = getChildAt(0);
        // The scroll range is the child's height minus the view's, so a 1500px child in a 1000px
        // view is at its bottom once scrollY reaches 500; a child shorter than the view gives a
        // negative range and always reports true.
        return getScrollY() >= child.getHeight() - getHeight();
    }
}
