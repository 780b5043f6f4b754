/*
 * Serves the comments on a wine detail page. It loads comments, toggles goods and video zan state,
 * sends dislikeItem and follow requests, and keeps the loaded goods comments in one list. Comment
 * loading uses the detail-comment service, and every user action uses the user-action service;
 * both are built with the model. The list changes only through setGoodsPinList and
 * addWineDetailGoodsPin.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.VideoZanResultBean;
import com.alvirio.winegps.bean.WineDetailGoodspinBean;
import com.alvirio.winegps.bean.WineDetailPinBean;
import com.alvirio.winegps.contract.WineDetailCommentContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WineDetailCommentModel implements WineDetailCommentContract.Model {

    RetrofitServiceInterface.WineDetailCommentService service = ServiceGenerator.createService(RetrofitServiceInterface.WineDetailCommentService.class);

    RetrofitServiceInterface.UserActionService userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);

    /**
     * Never reassigned; getWineDetailGoodsPin returns this live list, so callers see later
     * replacements and appends.
     */
    List<WineDetailGoodspinBean> goodsPinList = new ArrayList<>();

    @Override
    public Observable<WineDetailPinBean> getWineComment(Map<String, String> params) {
        return service.getWineComment(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<GoodsZanResultBean> changeGoodsZanState(Map<String, String> params) {
        return userActionService.changeGoodsZanState(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<VideoZanResultBean> changeVideoZanState(Map<String, String> params) {
        return userActionService.changeVideoZanState(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public void setGoodsPinList(List<WineDetailGoodspinBean> goodsPinList) {
        // The parameter shares the field's name, so the this. prefix targets the held list. With 4
        // held, passing null leaves 0, and passing 2 leaves 2.
        this.goodsPinList.clear();
        if(goodsPinList != null)
            this.goodsPinList.addAll(goodsPinList);
    }

    @Override
    public void addWineDetailGoodsPin(List<WineDetailGoodspinBean> goodsPinList) {
        // Appends without clearing: 4 held plus 2 passed gives 6. A null argument is ignored.
        if(goodsPinList != null)
            this.goodsPinList.addAll(goodsPinList);
    }

    @Override
    public List<WineDetailGoodspinBean> getWineDetailGoodsPin() {
        return goodsPinList;
    }

    @Override
    public Observable<BaseHttpResultBean> dislikeItem(Map<String, String> params) {
        return userActionService.dislikeItem(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<BaseHttpResultBean> followUser(Map<String, String> params) {
        return userActionService.followUser(ParamsUtils.Map2RequestBodyMap(params));
    }
}
