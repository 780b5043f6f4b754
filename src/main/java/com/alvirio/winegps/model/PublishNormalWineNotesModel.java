/*
 * Publishes a wine note by sending the converted string map to the user-action service's
 * commentWineComment call, returning the Observable unsubscribed. It also keeps an ImageDataBean
 * list that starts empty and that this class never adds to. getImageDataBeanList returns that
 * instance itself, so any entries come from code holding the reference.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.ImageDataBean;
import com.alvirio.winegps.contract.PublishNormalWineNotesContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PublishNormalWineNotesModel implements PublishNormalWineNotesContract.Model {

    RetrofitServiceInterface.UserActionService userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
    List<ImageDataBean> imageDataBeanList=new ArrayList<>();

    @Override
    public List<ImageDataBean> getImageDataBeanList() {
        return imageDataBeanList;
    }

    @Override
    public Observable<BaseHttpResultBean> publishNormalWineNotes(Map<String, String> map) {
        return userActionService.commentWineComment(ParamsUtils.Map2RequestBodyMap(map));
    }

}
