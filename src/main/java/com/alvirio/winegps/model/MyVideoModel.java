/*
 * Backs a user's video list: it fetches videos through one service and sends like toggles and
 * deletions through the shared user-action service. Every method converts the caller's string map
 * with ParamsUtils.Map2RequestBodyMap and returns the Observable unsubscribed, so the caller picks
 * when each request runs. Unlike the list-keeping models, it stores no loaded videos.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.MyVideoResultBean;
import com.alvirio.winegps.bean.VideoZanResultBean;
import com.alvirio.winegps.contract.MyVideoContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.Map;

public class MyVideoModel implements MyVideoContract.Model {
    RetrofitServiceInterface.MyVideoService service= ServiceGenerator.createService(RetrofitServiceInterface.MyVideoService.class);
    RetrofitServiceInterface.UserActionService userActionService= ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
    @Override
    public Observable<MyVideoResultBean> getMyVideo(Map<String, String> map) {
        return service.getMyVideo(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<VideoZanResultBean> zanVideo(Map<String, String> map) {
        // Returns a typed VideoZanResultBean, whereas deleteVideo gets only the
        // BaseHttpResultBean.
        return userActionService.changeVideoZanState(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<BaseHttpResultBean> deleteVideo(Map<String, String> map) {
        return userActionService.deleteVideo(ParamsUtils.Map2RequestBodyMap(map));
    }
}
