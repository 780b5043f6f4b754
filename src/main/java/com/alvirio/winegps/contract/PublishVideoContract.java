/*
 * Declares the MVP roles for publishing a video. The Model uploads an image by path, sends the
 * video URL and publishes, each as an RxJava Observable. The View gives the title, the video path
 * text and the publish parameters, and receives the resulting video and logo URLs.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.UploadImgResultBean;
import com.alvirio.winegps.bean.UrlBaseHttpResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface PublishVideoContract {

    interface View extends BaseViewInterface{
        Map<String, String> getPublishParams();

        String getVideoTitle();

        String getVideoPathContent();

        void setVideoUrl(String videoUrl);

        void setLogoUrl(String logoUrl);
    }

    interface Model{
        Observable<UrlBaseHttpResultBean> testUploadVideoUrl(String path);

        Observable<UploadImgResultBean> uploadImg(String path);

        Observable<UrlBaseHttpResultBean> uploadVideoUrl(Map<String, String> params);

        Observable<BaseHttpResultBean> publishVideo(Map<String, String> params);
    }

    interface Presenter extends BasePresenterInterface{
        void pressPic2Upload(String path);
    }
}
