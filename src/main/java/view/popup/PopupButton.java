/*
 * A DropdownButton whose one-argument setData keeps whatever choice the beans already carry, by
 * passing -1 as the selected position.
 */
package view.popup;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * 弹出选择按钮：与DropdownButton相同，选项列表自带选中状态
 */
public class PopupButton extends DropdownButton {

    public PopupButton(Context context) {
        super(context);
    }

    public PopupButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the option whose bean is marked chosen.
     */
    public void setData(List<DropBean> list) {
        setData(list, -1);
    }
}
