/*
 * Splits adding an account into three roles: the view gives the entered account and name and can
 * open phone verification with a phone and user name, and the model turns a string parameter map
 * into an Observable result.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface AddAccountContract {
    interface  View extends BaseViewInterface {
        void toVerifyPhoneActivity(String phone,String userName);

        String getAccount();

        String getName();

    }

    interface  Presenter extends BasePresenterInterface {

    }

    interface  Model {
        Observable<BaseHttpResultBean> addAccount(Map<String, String> params);
    }
}
