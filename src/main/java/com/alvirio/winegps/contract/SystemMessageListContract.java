/*
 * Declares the MVP roles for the system message list. The Model fetches notices by a String
 * parameter map as an RxJava Observable, and the View ends its pull-to-load for a given page index
 * and size.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.SystemMessageListReusltBean;

import io.reactivex.Observable;

import java.util.Map;

public interface SystemMessageListContract {

    interface View extends BaseViewInterface {

        void finishPullLoadAction(int pageIndex, int pageSize);
    }

    interface  Model{
        Observable<SystemMessageListReusltBean> getNotices(Map<String, String> params);
    }

    interface Presenter extends BasePresenterInterface{

    }
}
