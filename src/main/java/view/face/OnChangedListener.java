package view.face;

/**
 * 开关按钮状态改变的回调
 */
public interface OnChangedListener {
    /**
     * @param CheckState the new state, true for on
     */
    void OnChanged(boolean CheckState);
}
