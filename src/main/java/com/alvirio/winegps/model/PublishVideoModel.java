/*
 * Sends the requests behind publishing a video. An image upload goes through UploadImageUtils. A
 * video-URL upload and the publish call go through one service. A separate call goes to a
 * video-parser endpoint. Each method returns its service's Observable without subscribing to it.
 * The map-based calls first convert their params with ParamsUtils.Map2RequestBodyMap.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.CommentUrl;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.UploadImgResultBean;
import com.alvirio.winegps.bean.UrlBaseHttpResultBean;
import com.alvirio.winegps.bean.VideoEntity;
import com.alvirio.winegps.contract.PublishVideoContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.UploadImageUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PublishVideoModel implements PublishVideoContract.Model {

    /**
     * Stays null until testUploadVideoUrl first needs it, and is reused after that; it is built
     * against CommentUrl.VIDEO_PARSER_URL instead of the default base URL.
     */
    RetrofitServiceInterface.BitjoberVideoService bitjoberVideoService;

    RetrofitServiceInterface.PublishVideoService service = ServiceGenerator.createService(RetrofitServiceInterface.PublishVideoService.class);
    RetrofitServiceInterface.UploadImgService uploadImgService = ServiceGenerator.createService(RetrofitServiceInterface.UploadImgService.class);



    @Override
    public Observable<UploadImgResultBean> uploadImg(String imgPath) {
        // The map starts empty, so the upload carries only whatever ParamsUtils.getParams puts
        // into the returned map.
        HashMap<String, String> hashMap = new HashMap<>();
        Map<String, String> params = ParamsUtils.getParams(hashMap);
        // A new UploadImageUtils is made on each call; the model keeps no upload state between
        // calls.
        UploadImageUtils imageUtils = new UploadImageUtils();
        return imageUtils.uploadImg(imgPath,params);
    }

    @Override
    public Observable<UrlBaseHttpResultBean> uploadVideoUrl(Map<String, String> params) {
        return service.uploadVideoUrl(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<BaseHttpResultBean> publishVideo(Map<String, String> params) {
        return service.publishVideo(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<UrlBaseHttpResultBean> testUploadVideoUrl(String imgPath) {
        if(bitjoberVideoService == null){
            bitjoberVideoService = ServiceGenerator.createService(RetrofitServiceInterface.BitjoberVideoService.class, CommentUrl.VIDEO_PARSER_URL);
        }
        // The path is wrapped in a VideoEntity and sent as one object, not as converted
        // request-body parts.
        return bitjoberVideoService.uploadVideoPUrl(new VideoEntity(imgPath));
    }
}
