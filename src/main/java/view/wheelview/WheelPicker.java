/*
 * Wraps a plain list in a wheel adapter so callers can set data and read back the list and the
 * selected index.
 */
package view.wheelview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import view.wheelview.adapter.ArrayWheelAdapter;

/**
 * 列表数据的滚轮选择器：setData 设置数据后从第一项开始
 */
public class WheelPicker extends WheelView {
    private List data = new ArrayList();

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the items (String.valueOf of each) and selects the first.
     */
    public void setData(List data) {
        // Null becomes an empty list, giving a wheel with zero items; setCurrentItem(0) then fires
        // the changing listeners only if the item kept by setViewAdapter was not already 0.
        this.data = data == null ? new ArrayList() : data;
        setViewAdapter(new ArrayWheelAdapter<>(getContext(), this.data.toArray()));
        setCurrentItem(0);
    }

    public List getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return getCurrentItem();
    }
}
