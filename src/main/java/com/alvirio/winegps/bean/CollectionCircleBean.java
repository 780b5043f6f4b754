/*
 * Pairs one collected circle entry with its list-row UI state: whether it is checked, the
 * background to draw, whether its checkbox shows, and whether a tap counts as an item click. The
 * constructor sets the starting state, and the setters change it later; this class runs no logic
 * of its own.
 */
package com.alvirio.winegps.bean;

import com.alvirio.winegps.R;

/**
 * 收藏信息Bean
 */
public class CollectionCircleBean {

    private MyCircleCollectBean.DataBean dataBean;
    private boolean isCheck;//多选checkBox 的判断是否选中的判断
    private int bgColor;//背景
    private boolean isShow;//原始状态下 checkBox的显示 隐藏
    private boolean isItemClick;//单击item触发的事件

    /**
     * A new row starts unchecked with its checkbox hidden, item clicks enabled and the default
     * history background.
     */
    public CollectionCircleBean(MyCircleCollectBean.DataBean dataBean) {
        this.dataBean = dataBean;
        this.isCheck=false;
        // Despite the field name, this stores a drawable resource id, not a color value.
        this.bgColor= R.drawable.shape_bg_adapter_history_wine;
        this.isShow=false;
        this.isItemClick=true;

    }


    public MyCircleCollectBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(MyCircleCollectBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isItemClick() {
        return isItemClick;
    }

    public void setItemClick(boolean itemClick) {
        isItemClick = itemClick;
    }
}
