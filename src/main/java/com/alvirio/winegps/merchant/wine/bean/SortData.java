/*
 * Holds one filter group: a title, the list of SortItemData conditions under it and a checked
 * flag. MyExpandableListViewAdapter shows the title as a group header and shows the conditions in
 * that group's grid.
 */
package com.alvirio.winegps.merchant.wine.bean;

import java.util.List;

public class SortData {
    private String bigTitle;
    private List<SortItemData> condition;
    private boolean isCheck;

    public SortData(String bigTitle, List<SortItemData> condition, boolean isCheck) {
        this.bigTitle = bigTitle;
        // The list is stored as given, so later changes the caller makes to it also show here.
        this.condition = condition;
        this.isCheck = isCheck;
    }

    public List<SortItemData> getCondition() {
        return condition;
    }

    public void setBigTitle(String bigTitle) {
        this.bigTitle = bigTitle;
    }

    public String getBigTitle() {
        return bigTitle;
    }

    public void setCondition(List<SortItemData> condition) {
        this.condition = condition;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
