package view.wheelview;

/**
 * 滚轮当前项改变的回调
 */
public interface OnWheelChangedListener {
    /**
     * @param wheel    the wheel whose item changed
     * @param oldValue the previous current item
     * @param newValue the new current item
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
