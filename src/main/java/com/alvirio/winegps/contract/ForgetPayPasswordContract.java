/*
 * Roles for resetting a payment password: the model requests a verification code and updates the
 * password, each from a string map as an Observable, and the view supplies the code and the new
 * password.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ForgetPayPasswordContract {

    interface  Model {
        Observable<BaseHttpResultBean> getCode(Map<String, String> params);

        Observable<BaseHttpResultBean> updatePassword(Map<String, String> params);
    }

    interface  Presenter extends BasePresenterInterface{

    }

    interface  View extends BaseViewInterface {
        void getedCodeTimer();

        String getCode();

        String getPassword();

        void toMyWalletActivity();

    }

}
