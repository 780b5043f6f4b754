/*
 * Contract for presenters that must be initialised with a Context.
 */
package com.alvirio.winegps.base;

import android.content.Context;

public interface BasePresenterInterface {

    //初始化操作
    void init(Context context);


}
