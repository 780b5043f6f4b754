/*
 * Declares the MVP roles for publishing a normal wine note with pictures. The View supplies the
 * goods id, attribute and text and hosts an addable picture grid. The Model holds the picture list
 * and sends the publish request, and the Presenter accepts pictures one path at a time or as a
 * list.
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

public interface PublishNormalWineNotesContract {

    interface View extends BaseViewInterface{
        void setGridLayoutAdapter(AddableGridViewAdapter normalWineNotesAdapter);

        String getAttr();

        String getGoodsId();

        String getContent();

        void toSelectPic();

        void showCancelDialog();
    }

    interface Model{
        Observable<BaseHttpResultBean> publishNormalWineNotes(Map<String, String> params);

        List<ImageDataBean> getImageDataBeanList();
    }

    interface Presenter extends BasePresenterInterface{
        void addPic(String picPath);

        void addPicList(List<String> picList);
    }
}
