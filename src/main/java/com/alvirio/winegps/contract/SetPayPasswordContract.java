/*
 * Declares the MVP roles for setting a payment password after phone verification. The View
 * switches between verify-phone, password and result states and supplies the code and password.
 * The Model requests a code and updates the password.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface SetPayPasswordContract {

    interface View extends BaseViewInterface{
        void setViewToResult();

        void setViewToPayPWD();

        void setViewToVerifyPhone();

        void verifyToSetPayPassword();

        void toMyWalletActivity();

        String getCode();

        void getedCodeTimer();

        String getPassword();

        void toCaptcha();
    }

    interface Model{
        Observable<BaseHttpResultBean> getCode(Map<String, String> params);

        Observable<BaseHttpResultBean> updatePassword(Map<String, String> params);
    }

    interface Presenter extends BasePresenterInterface{

    }
}
