/*
 * Response body that carries a list of wine notes. The nested GoodspinBean declares no members of
 * its own, so each entry is read exactly like the top-level GoodspinBean.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class WineNotesBean extends BaseHttpResultBean {

    /**
     * Null until set, so an empty response cannot be told apart from a missing list without a null
     * check.
     */
    private List<GoodspinBean> goodspin;

    public List<GoodspinBean> getGoodspin() {
        return goodspin;
    }

    public void setGoodspin(List<GoodspinBean> goodspin) {
        this.goodspin = goodspin;
    }

    /**
     * A wine note of the list: the fields of the top-level GoodspinBean.
     */
    public static class GoodspinBean extends com.alvirio.winegps.bean.GoodspinBean {
    }
}
