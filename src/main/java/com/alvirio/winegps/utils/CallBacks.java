/*
 * Groups two small callback interfaces: one takes no arguments and the other receives a single
 * String.
 */
package com.alvirio.winegps.utils;

public interface CallBacks {

    public interface EmptyCallBack {
        void callback();
    }

    public interface StringCallBack {
        void callback(String str);
    }

}
