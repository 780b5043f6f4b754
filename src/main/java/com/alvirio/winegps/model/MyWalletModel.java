/*
 * Covers the wallet: fetching balance details, checking a payment's state, withdrawing, and
 * keeping the detail rows already loaded. Each request converts the string map through
 * ParamsUtils.Map2RequestBodyMap and returns the service Observable without subscribing. The rows
 * live in list, where setWalletDetailList starts over and addWalletDetailList appends, so paging
 * means one set followed by adds.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.CheckPayStateBean;
import com.alvirio.winegps.bean.WalletDetailBean;
import com.alvirio.winegps.contract.MyWalletContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyWalletModel implements MyWalletContract.Model {
    RetrofitServiceInterface.MyWalletService service= ServiceGenerator.createService(RetrofitServiceInterface.MyWalletService.class);
    /**
     * Holds rows of the nested WalletDetailBean.UserBean.UsermoneyBean type; getWalletDetailList
     * returns this instance itself.
     */
    List<WalletDetailBean.UserBean.UsermoneyBean> list=new ArrayList<>();
    @Override
    public Observable<WalletDetailBean> getWalletInfo(Map<String, String> map) {
        return service.getWalletDetail(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<CheckPayStateBean> checkPayState(Map<String,String> map) {
        return service.getCheckPayState(ParamsUtils.Map2RequestBodyMap(map));

    }

    /**
     * Makes the same service call as getWalletInfo and returns the same response type; only the
     * contract method name differs.
     */
    @Override
    public Observable<WalletDetailBean> getWalletDetail(Map<String, String> map) {
        return service.getWalletDetail(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public List<WalletDetailBean.UserBean.UsermoneyBean> getWalletDetailList() {
        return list;
    }

    @Override
    public void setWalletDetailList(List<WalletDetailBean.UserBean.UsermoneyBean> walletDetailList) {
        // Delegating to addWalletDetailList keeps the null handling in one place, so null after
        // the clear leaves no rows.
        list.clear();
        addWalletDetailList(walletDetailList);
    }

    @Override
    public void addWalletDetailList(List<WalletDetailBean.UserBean.UsermoneyBean> walletDetailList) {
        if(walletDetailList!=null){
            list.addAll(walletDetailList);
        }
    }

    @Override
    public Observable<BaseHttpResultBean> withDraw(Map<String, String> map) {
        return service.withDraw(ParamsUtils.Map2RequestBodyMap(map));
    }
}
