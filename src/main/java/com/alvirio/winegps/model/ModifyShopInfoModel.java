/*
 * Reads and saves shop information through one service proxy. getShopInfo fetches the shop info,
 * saveShopInterim submits interim data and getInterimInfo fetches the interim data. Every call
 * passes the string map through unconverted and returns the service's Observable.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.ModifyInterimShopInfoResultBean;
import com.alvirio.winegps.bean.ModifyShopInfoResultBean;
import com.alvirio.winegps.contract.ModifyShopInfoContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;

import io.reactivex.Observable;

import java.util.Map;

public class ModifyShopInfoModel implements ModifyShopInfoContract.Model {
    RetrofitServiceInterface.ModifyShopInfoSerivce serivce;

    public ModifyShopInfoModel() {
        serivce = ServiceGenerator.createService(RetrofitServiceInterface.ModifyShopInfoSerivce.class);
    }




    @Override
    public Observable<ModifyShopInfoResultBean> getShopInfo(Map<String, String> params) {
        // No RequestBody conversion happens in this model, because these service methods take the
        // plain string map.
        return serivce.getShopInfo(params);
    }

    @Override
    public Observable<BaseHttpResultBean> saveShopInterim(Map<String, String> params) {
        return serivce.saveShopInterim(params);
    }

    @Override
    public Observable<ModifyInterimShopInfoResultBean> getInterimInfo(Map<String, String> params) {
        return serivce.getInterimInfo(params);
    }
}
