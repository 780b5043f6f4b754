/*
 * Holds one dropdown option's label, fixed at construction, and a chosen flag that DropdownButton
 * rewrites whenever a choice is made.
 */
package view.popup;

/**
 * 下拉选项：显示的文字和是否为当前选中项
 */
public class DropBean {
    private String name;
    private boolean choiced;

    public DropBean(String name, boolean choiced) {
        this.name = name;
        this.choiced = choiced;
    }

    public String getName() {
        return name;
    }

    public boolean isChoiced() {
        return choiced;
    }

    public void setChoiced(boolean choiced) {
        this.choiced = choiced;
    }
}
