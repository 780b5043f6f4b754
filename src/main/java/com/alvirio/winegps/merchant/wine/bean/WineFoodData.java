/*
 * Groups dishes under one type, holding the type's name, its logo and the list of
 * GoodsBean.DishesBean passed in. The list is stored as given and is not copied, so changes to it
 * through getList or by the caller show in this object.
 */
package com.alvirio.winegps.merchant.wine.bean;

import com.alvirio.winegps.bean.GoodsBean;

import java.util.List;

public class WineFoodData {
    private String typeName;
    private String typeLogo;
    private List<GoodsBean.DishesBean> list;

    public WineFoodData(String typeName, String typeLogo, List<GoodsBean.DishesBean> list) {
        this.typeName = typeName;
        this.typeLogo = typeLogo;
        this.list = list;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<GoodsBean.DishesBean> getList() {
        return list;
    }

    public void setList(List<GoodsBean.DishesBean> list) {
        this.list = list;
    }

    public String getTypeLogo() {
        return typeLogo;
    }

    public void setTypeLogo(String typeLogo) {
        this.typeLogo = typeLogo;
    }
}
