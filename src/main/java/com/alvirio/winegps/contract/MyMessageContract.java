/*
 * Roles for a message list: the model fetches user talk data from a string map as an Observable,
 * and the view is told when a page load finishes.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.MessageListResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface MyMessageContract {
    interface  Presenter extends BasePresenterInterface {

    }

    interface  View extends BaseViewInterface {
        void pullloadActionFinished(int page, int size);
    }

    interface  Model  {
        Observable<MessageListResultBean> getUserTalk(Map<String, String> map);
    }
}
