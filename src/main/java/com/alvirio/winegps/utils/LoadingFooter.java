/*
 * Declares four integer list-footer state codes, 1 to 4, as instance fields; FooterState is empty.
 */
package com.alvirio.winegps.utils;

/**
 * Describe: 列表底部加载状态
 */

public class LoadingFooter {

    int Normal = 1;
    int Loading = 2;
    int TheEnd = 3;
    int NetWorkError = 4;
    //state = Normal(footer正常显示)/Loading（footer加载中）/NetWorkError(footer网络错误)/TheEnd(footer显示数据到底)


    public class FooterState {
    }
}
