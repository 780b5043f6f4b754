// Stands in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator.buildins.commonnavigator): a strip of titles from an adapter with an indicator under them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the adapter's titles in a row with the adapter's indicator under them, and keeps both in
 * step with the pager events it is given (through {@code MagicIndicator}).
 * <p>
 * In adjust mode the titles share the width equally; otherwise each title keeps its own width and
 * the row scrolls to keep the selected title in view. A title the adapter left without a click
 * listener selects itself when tapped.
 */
public class CommonNavigator extends FrameLayout {

    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private final FrameLayout indicatorHost;
    private final LinearLayout titleContainer;

    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;

    private int count;
    private int selected;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private int lastPosition;
    private float lastOffset;
    private float lastScroll;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        scrollView.setFillViewport(true);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        content = new FrameLayout(context);
        scrollView.addView(content, new HorizontalScrollView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicatorHost = new FrameLayout(context);
        content.addView(indicatorHost, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleContainer.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                reportTitleBounds();
                followSelection(false);
            }
        });
    }

    /** True: titles share the navigator's width. False: titles keep their width and scroll. */
    public void setAdjustMode(boolean adjustMode) {
        if (this.adjustMode != adjustMode) {
            this.adjustMode = adjustMode;
            if (adapter != null) {
                notifyDataSetChanged();
            }
        }
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    /** Rebuilds the titles and the indicator from the adapter. */
    public void notifyDataSetChanged() {
        titleContainer.removeAllViews();
        indicatorHost.removeAllViews();
        indicator = null;
        count = adapter == null ? 0 : adapter.getCount();
        if (selected >= count) {
            selected = Math.max(0, count - 1);
        }
        if (lastPosition >= count) {
            lastPosition = selected;
            lastOffset = 0f;
        }
        Context context = getContext();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (!(title instanceof View)) {
                continue;
            }
            View view = (View) title;
            // A title the adapter left without a click listener gets one here. It selects the
            // title in this navigator only and never moves a pager. The library adds no click
            // listener and leaves taps to the adapter's own listener.
            if (!view.hasOnClickListeners()) {
                final int index = i;
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
                        onPageSelected(index);
                        onPageScrolled(index, 0f, 0);
                        onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
                    }
                });
            }
            // Adjust mode gives every title weight 1 here. The library takes each title's weight
            // from the adapter's getTitleWeight, which defaults to 1.
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            titleContainer.addView(view, lp);
        }
        if (adapter != null) {
            IPagerIndicator built = adapter.getIndicator(context);
            if (built instanceof View) {
                indicator = built;
                indicatorHost.addView((View) built,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (i == selected) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        applyScroll(lastPosition, lastOffset);
        if (indicator != null) {
            indicator.onPageSelected(selected);
            indicator.onPageScrolled(lastPosition, lastOffset, 0);
        }
        requestLayout();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        lastPosition = position;
        lastOffset = positionOffset;
        applyScroll(position, positionOffset);
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        followScroll(position, positionOffset);
    }

    public void onPageSelected(int position) {
        int previous = selected;
        selected = position;
        if (previous != position) {
            IPagerTitleView old = titleAt(previous);
            if (old != null) {
                old.onDeselected(previous, count);
            }
        }
        IPagerTitleView now = titleAt(position);
        if (now != null) {
            now.onSelected(position, count);
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            followSelection(true);
        }
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    /** Tells every title how selected it is at scroll position {@code position + offset}. */
    private void applyScroll(int position, float offset) {
        float current = position + offset;
        boolean leftToRight = current >= lastScroll;
        lastScroll = current;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (i == position) {
                title.onLeave(i, count, offset, leftToRight);
            } else if (i == position + 1) {
                title.onEnter(i, count, offset, leftToRight);
            } else {
                title.onLeave(i, count, 1f, leftToRight);
            }
        }
    }

    /** Scrolls the row (when it scrolls) so the point between two titles stays centred. */
    private void followScroll(int position, float offset) {
        if (adjustMode || titleContainer.getChildCount() == 0) {
            return;
        }
        View from = titleContainer.getChildAt(Math.max(0, Math.min(position, titleContainer.getChildCount() - 1)));
        View to = titleContainer.getChildAt(Math.max(0, Math.min(position + 1, titleContainer.getChildCount() - 1)));
        float fromCenter = (from.getLeft() + from.getRight()) / 2f;
        float toCenter = (to.getLeft() + to.getRight()) / 2f;
        int target = Math.round(fromCenter + (toCenter - fromCenter) * offset - scrollView.getWidth() / 2f);
        if (offset == 0f) {
            scrollView.smoothScrollTo(target, 0);
        } else {
            scrollView.scrollTo(target, 0);
        }
    }

    private void followSelection(boolean smooth) {
        if (adjustMode || selected >= titleContainer.getChildCount()) {
            return;
        }
        View v = titleContainer.getChildAt(selected);
        int target = (v.getLeft() + v.getRight()) / 2 - scrollView.getWidth() / 2;
        if (smooth) {
            scrollView.smoothScrollTo(target, 0);
        } else {
            scrollView.scrollTo(target, 0);
        }
    }

    /** Hands the title cells and their text bounds to the indicator. */
    private void reportTitleBounds() {
        if (indicator == null) {
            return;
        }
        List<Rect> slots = new ArrayList<>();
        List<Rect> contents = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            Rect slot = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            slots.add(slot);
            contents.add(textBounds(v, slot));
        }
        indicator.onTitleBounds(slots, contents);
    }

    private static Rect textBounds(View v, Rect slot) {
        if (!(v instanceof TextView)) {
            return new Rect(slot);
        }
        TextView tv = (TextView) v;
        Layout layout = tv.getLayout();
        if (layout == null || layout.getLineCount() == 0) {
            float width = tv.getPaint().measureText(String.valueOf(tv.getText()));
            int center = slot.centerX();
            return new Rect(Math.round(center - width / 2f), slot.top, Math.round(center + width / 2f), slot.bottom);
        }
        float lineLeft = Float.MAX_VALUE;
        float lineRight = -Float.MAX_VALUE;
        for (int line = 0; line < layout.getLineCount(); line++) {
            lineLeft = Math.min(lineLeft, layout.getLineLeft(line));
            lineRight = Math.max(lineRight, layout.getLineRight(line));
        }
        int left = slot.left + tv.getCompoundPaddingLeft() + Math.round(lineLeft);
        int right = slot.left + tv.getCompoundPaddingLeft() + Math.round(lineRight);
        int top = slot.top + tv.getTotalPaddingTop();
        int bottom = top + layout.getHeight();
        return new Rect(Math.max(slot.left, left), top, Math.min(slot.right, right), Math.min(slot.bottom, bottom));
    }

    private IPagerTitleView titleAt(int index) {
        if (index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        View v = titleContainer.getChildAt(index);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }
}
