/*
 * Publishes a store comment through the user-action service after converting the string map with
 * ParamsUtils.Map2RequestBodyMap, returning the Observable unsubscribed. It also keeps an
 * ImageDataBean list that starts empty and that this class never fills. getImageDataBeanList
 * returns the instance itself, so any entries come from code holding that reference.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.ImageDataBean;
import com.alvirio.winegps.contract.PublishStoreCommentContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PublishStoreCommentModel implements PublishStoreCommentContract.Model {
    RetrofitServiceInterface.UserActionService userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
        List<ImageDataBean> imageDataBeanList=new ArrayList<>();
    @Override
    public List<ImageDataBean> getImageDataBeanList() {
        return imageDataBeanList;
    }

    @Override
    public Observable<BaseHttpResultBean> publishStoreComment(Map<String, String> map) {
        return userActionService.publishStoreComment(ParamsUtils.Map2RequestBodyMap(map));
    }
}
