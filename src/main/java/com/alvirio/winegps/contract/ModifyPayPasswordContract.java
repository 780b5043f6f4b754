/*
 * Roles for changing a payment password: the view checks the entry, switches by an int type and
 * opens the wallet, and the model updates the password as an Observable.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ModifyPayPasswordContract {
    interface  Presenter extends BasePresenterInterface {
        
    }

    interface  View extends BaseViewInterface {
        String checkPayPassword();

        void swichView(int type);

        void toMyWalletActivity();
       
    }

    interface Model {
        Observable<BaseHttpResultBean> updataPassword(Map<String, String> params);
    }
}
