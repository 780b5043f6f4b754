/*
 * Declares the MVP roles for adding an account after a phone code check. The View gives the name,
 * code and account and disables code requests. The Model requests the code and adds the account.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface VerifyPhone4AddAccountContract {

    interface View extends BaseViewInterface{
        String getName();

        String getCode();

        String getAccount();

        void disableGetCodeStatus();

        void toSelectAccountActivity();
    }

    interface Model{
        Observable<BaseHttpResultBean> getCode(Map<String, String> params);

        Observable<BaseHttpResultBean> addAccount(Map<String, String> params);
    }

    interface Presenter extends BasePresenterInterface{

    }
}
