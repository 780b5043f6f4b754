/*
 * Declares the zan message list contract: Model fetches data through an Observable, Presenter adds
 * nothing to its base, and View adds a paging-completion callback.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.ZanListResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ZanMessageListContract {
    interface Model{
        Observable<ZanListResultBean> getUserzan(Map<String, String> params);


    }

    interface Presenter extends BasePresenterInterface{

    }

    interface View extends BaseViewInterface{
        /**
         * Receives the current page and the page count so the view can stop its pull-to-load
         * action.
         */
        void finishPullLoadAction(int currentPages,int pageCount);
    }

}
