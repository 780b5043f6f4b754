/*
 * Declares the MVP roles for posting a store comment with pictures. The View gives the text and
 * shop id, hosts the addable picture grid and opens the picture picker or a cancel dialog. The
 * Model holds the picture list and sends the publish request.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.adapter.AddableGridViewAdapter;
import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.ImageDataBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PublishStoreCommentContract {

    interface View extends BaseViewInterface{
        String getContent();

        String getShopId();

        void setGridLayoutAdapter(AddableGridViewAdapter addableGridViewAdapter);

        void toSelectPic();

        void showCancelDialog();
    }

    interface Model{
        Observable<BaseHttpResultBean> publishStoreComment(Map<String, String> params);

        List<ImageDataBean> getImageDataBeanList();
    }

    interface Presenter extends BasePresenterInterface{

    }
}
