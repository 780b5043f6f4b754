package com.alvirio.winegps.utils;

import view.refresh.PullToRefreshLayout;

public class PullUtils {

    /**
     * 完成刷新
     * @param pullToRefresh 刷新层
     * @param type 类型 下拉刷新(21)还是上拉加载(20)
     * @param result 结果
     */
    public static void completeRefresh(PullToRefreshLayout pullToRefresh, int type, int result){
        // A null layout, or any type other than 20 and 21, does nothing.
        if(pullToRefresh != null){
            if(type == 21){
                pullToRefresh.refreshFinish(result);
            }else if(type == 20){
                pullToRefresh.loadmoreFinish(result);
            }
        }
    }
}
