/*
 * Fetches the user's accounts through the select-account service and keeps one chosen account in
 * memory for the presenter to read back.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.MyAliAccountBean;
import com.alvirio.winegps.contract.SelectAccountContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.Map;

public class SelectAccountModel implements SelectAccountContract.Model {

    RetrofitServiceInterface.SelectAccountService service = ServiceGenerator.createService(RetrofitServiceInterface.SelectAccountService.class);
    /**
     * Null until setAccountBean is called. The setter replaces it and accepts null, and the getter
     * returns the stored reference as is.
     */
    MyAliAccountBean.AccountsBean accountsBean;

    @Override
    public Observable<MyAliAccountBean> selectAccount(Map<String, String> params) {
        return service.getAccounts(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public MyAliAccountBean.AccountsBean getAccountBean() {
        return accountsBean;
    }

    @Override
    public void setAccountBean(MyAliAccountBean.AccountsBean accountBean) {
        this.accountsBean = accountBean;
    }
}
