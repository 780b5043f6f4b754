/*
 * Loads shop comments, toggles their zan state and posts replies, and keeps the loaded comments in
 * one list. Loading goes through the store-comment service; zan and reply calls go through the
 * user-action service. The list changes only when setDataList or addDataList is called with
 * results the caller received; no method here stores a response itself.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.ShopTalkZanResultBean;
import com.alvirio.winegps.bean.ShoppinsBean;
import com.alvirio.winegps.contract.StoreCommentContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoreCommentModel implements StoreCommentContract.Model {

    RetrofitServiceInterface.StoreCommentService service = ServiceGenerator.createService(RetrofitServiceInterface.StoreCommentService.class);

    RetrofitServiceInterface.UserActionService userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
    /**
     * Never reassigned, so getDataList hands out this same live list, and changes a caller makes
     * to it show up in the model.
     */
    List<ShoppinsBean.ShoppinBean> dataList = new ArrayList<>();

    @Override
    public Observable<ShoppinsBean> getShopPins(Map<String, String> params) {
        return service.getShoppin(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<ShopTalkZanResultBean> changeZanState(Map<String, String> params) {
        return userActionService.zanShoppin(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<BaseHttpResultBean> replyShopPin(Map<String, String> params) {
        return userActionService.publishStoreComment(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public List<ShoppinsBean.ShoppinBean> getDataList() {
        return dataList;
    }

    @Override
    public void setDataList(List<ShoppinsBean.ShoppinBean> datas) {
        // Clearing first turns this into a replace. With 3 items held, passing 5 leaves 5, and
        // passing null leaves 0.
        dataList.clear();
        addDataList(datas);
    }

    @Override
    public void addDataList(List<ShoppinsBean.ShoppinBean> datas) {
        // A null argument is ignored, so the held list stays as it was. With 3 held, passing 2
        // gives 5.
        if(datas != null)
            dataList.addAll(datas);
    }
}
