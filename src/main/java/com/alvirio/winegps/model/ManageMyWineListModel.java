/*
 * Backs a wine list with five ManageWineInfoService calls: listing managed goods, searching goods,
 * setting a wine's marker state, setting its top state and deleting a wine. Only searchGoods
 * converts its map into request-body parts. The other four pass the string map straight through,
 * because their service methods take plain string values.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.ManageGoodsListBean;
import com.alvirio.winegps.bean.StoreShopsBean;
import com.alvirio.winegps.contract.ManageMyWineListContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.Map;

public class ManageMyWineListModel implements ManageMyWineListContract.Model {

    RetrofitServiceInterface.ManageWineInfoService service;

    public ManageMyWineListModel() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.ManageWineInfoService.class);
    }

    @Override
    public Observable<ManageGoodsListBean> getManageGoods(Map<String, String> map) {
        return service.getManageGoods(map);
    }

    @Override
    public Observable<StoreShopsBean> searchGoods(Map<String, String> map) {
        // The map is converted here because this service method takes request-body parts, unlike
        // its sibling methods.
        return service.searchGoods(ParamsUtils.Map2RequestBodyMap(map));

    }

    @Override
    public Observable<BaseHttpResultBean> setWineMarkerState(Map<String, String> map) {
        return service.setWineMarkerState(map);
    }

    @Override
    public Observable<BaseHttpResultBean> setWineTopState(Map<String, String> map) {
        return service.setWineTopState(map );
    }

    @Override
    public Observable<BaseHttpResultBean> deleteWine(Map<String, String> map) {
        return service.deleteWine(map);
    }
}
