/*
 * A horizontal bar showing the chosen option's label and an arrow. A click opens a popup list of
 * all options below it, or closes the popup if it is already open. data holds the options and
 * their chosen flags. choose is the only path that rewrites the flags, and it always leaves
 * exactly one set; showChosen derives the label from them. Picking a row marks it chosen, closes
 * the popup, then calls the listener with the row's index. The arrow image changes while the popup
 * shows and changes back in the dismiss listener.
 */
package view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvirio.winegps.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择按钮：显示当前选项和箭头，点击在下方弹出选项列表，选中后更新文字并回调选中的位置
 */
public class DropdownButton extends LinearLayout {
    private final TextView textView;
    private final ImageView arrowView;
    /**
     * Holds the caller's DropBean objects themselves, not copies, so the flags that choose changes
     * are the same ones the caller sees.
     */
    private final List<DropBean> data = new ArrayList<>();
    private PopupWindow popupWindow;
    private OnDropItemSelectListener onDropItemSelectListener;

    public DropdownButton(Context context) {
        this(context, null);
    }

    public DropdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setSingleLine(true);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        arrowView = new ImageView(context);
        arrowView.setImageResource(R.drawable.ic_dropdown_normal);
        LayoutParams arrowParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = dp(4);
        addView(arrowView, arrowParams);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showPopup();
                }
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * @param list             the options
     * @param selectedPosition the option to mark chosen; a negative value keeps the choice the
     *                         beans carry (the first option when none is chosen)
     */
    public void setData(List<DropBean> list, int selectedPosition) {
        // Replaces the options. A null list clears them and leaves the label empty.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // A position past the end falls back to the beans' own flags, the same as a negative one.
        if (selectedPosition >= 0 && selectedPosition < data.size()) {
            choose(selectedPosition);
        } else {
            showChosen();
        }
    }

    public void setOnDropItemSelectListener(OnDropItemSelectListener listener) {
        this.onDropItemSelectListener = listener;
    }

    private void choose(int position) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChoiced(i == position);
        }
        showChosen();
    }

    /**
     * When several beans are marked, the first one wins. When none is marked, the first option's
     * label is shown but no flag is set, so the popup highlights no row.
     */
    private void showChosen() {
        for (DropBean bean : data) {
            if (bean.isChoiced()) {
                textView.setText(bean.getName());
                return;
            }
        }
        textView.setText(data.isEmpty() ? "" : data.get(0).getName());
    }

    private void showPopup() {
        // With no options a click does nothing, and the arrow stays as it is.
        if (data.isEmpty()) {
            return;
        }
        Context context = getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int chosenColor = getResources().getColor(R.color.red_a4);
        // The row list is rebuilt on every open, so the rows always match the current data and
        // flags.
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            DropBean bean = data.get(i);
            TextView item = new TextView(context);
            item.setText(bean.getName());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setTextColor(bean.isChoiced() ? chosenColor : Color.parseColor("#333333"));
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(dp(15), 0, dp(15), 0);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(position);
                    // The label is updated before the popup closes and before the listener runs,
                    // so the button already shows the new choice when the listener is called.
                    popupWindow.dismiss();
                    if (onDropItemSelectListener != null) {
                        onDropItemSelectListener.onDropItemSelect(position);
                    }
                }
            });
            list.addView(item, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(45)));
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(list);

        // Passing true makes the popup focusable; together with the background drawable, this lets
        // an outside touch or back dismiss it. MATCH_PARENT makes it as wide as the window.
        popupWindow = new PopupWindow(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrowView.setImageResource(R.drawable.ic_dropdown_normal);
            }
        });
        arrowView.setImageResource(R.drawable.ic_dropdown_actived);
        // Anchors the popup's top left corner under this button's bottom left corner.
        popupWindow.showAsDropDown(this);
    }

    /**
     * 选中下拉项的回调
     */
    public interface OnDropItemSelectListener {
        /**
         * @param position index of the chosen option in the list given to setData
         */
        void onDropItemSelect(int position);
    }
}
