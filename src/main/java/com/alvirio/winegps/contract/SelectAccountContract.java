/*
 * Declares the MVP roles for choosing an account from MyAliAccountBean. The Model fetches the
 * accounts and holds one selected AccountsBean, and the View opens the add-account screen or
 * reports the selected account.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.MyAliAccountBean;

import io.reactivex.Observable;

import java.util.Map;

public interface SelectAccountContract {

    interface View extends BaseViewInterface{
        void toAddAccountActivity();

        void selectedAccount(MyAliAccountBean.AccountsBean accountBean);
    }

    interface Model{
        Observable<MyAliAccountBean> selectAccount(Map<String, String> params);

        void setAccountBean(MyAliAccountBean.AccountsBean accountBean);

        MyAliAccountBean.AccountsBean getAccountBean();
    }

    interface Presenter extends BasePresenterInterface{

    }
}
