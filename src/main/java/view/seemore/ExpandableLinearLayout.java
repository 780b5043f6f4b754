/*
 * Builds a vertical list whose items come through addItem. Once more than five items exist, it
 * shows only the first five, with a clickable text bar below them that toggles between showing all
 * items and folding back. Items always occupy child indexes 0 to itemCount-1, and the bar, once
 * created, stays the last child. refreshItems relies on that order to set each item's visibility
 * and the bar's text.
 */
package view.seemore;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开的纵向列表：addItem 添加的条目超过5条时只显示前5条，底部显示"查看更多"，点击展开全部，再点击收起
 */
public class ExpandableLinearLayout extends LinearLayout {
    private static final int DEFAULT_ITEM_COUNT = 5;

    /**
     * Created only when the sixth item arrives; null means the list has not exceeded five items
     * since the last removeAllViews.
     */
    private TextView bottomView;
    private int itemCount = 0;
    private boolean expanded = false;

    public ExpandableLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Adds an item above the "see more" bar.
     */
    public void addItem(View item) {
        // Once the bar exists, inserting at index itemCount keeps new items above it: the seventh
        // item goes to index 6 and the bar moves to 7.
        if (bottomView != null) {
            addView(item, itemCount);
        } else {
            addView(item);
        }
        itemCount++;
        if (itemCount > DEFAULT_ITEM_COUNT && bottomView == null) {
            bottomView = createBottomView();
            addView(bottomView);
        }
        refreshItems();
    }

    /**
     * Removes every item and the bar, and folds the list again.
     */
    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Resetting these makes the next addItem start at index 0 and creates a fresh bar only
        // once the list again exceeds five items.
        bottomView = null;
        itemCount = 0;
        expanded = false;
    }

    private TextView createBottomView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#999999"));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        textView.setPadding(0, padding, 0, padding);
        textView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                refreshItems();
            }
        });
        return textView;
    }

    private void refreshItems() {
        for (int i = 0; i < itemCount; i++) {
            // An item is hidden only while folded and at index 5 or beyond.
            getChildAt(i).setVisibility(expanded || i < DEFAULT_ITEM_COUNT ? VISIBLE : GONE);
        }
        if (bottomView != null) {
            bottomView.setText(expanded ? "收起" : "查看更多");
        }
    }
}
