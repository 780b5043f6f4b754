/*
 * Declares the MVP roles for the comment list under a wine's detail page. The Model keeps a
 * WineDetailGoodspinBean list with set, add and get and fetches comments as a WineDetailPinBean.
 * It also toggles Zan, dislikes items and follows users, each as an RxJava Observable keyed by a
 * String parameter map. The View moves to note, publish, video and picture screens and refreshes
 * single positions.
 */
package com.alvirio.winegps.contract;

import android.net.Uri;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.TalkpicBean;
import com.alvirio.winegps.bean.VideoZanResultBean;
import com.alvirio.winegps.bean.WineDetailGoodspinBean;
import com.alvirio.winegps.bean.WineDetailPinBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface WineDetailCommentContract {

    interface View extends BaseViewInterface{

        void showPupopWindow(android.view.View.OnClickListener clickListener);

        void dismissPopupWindow();

        /**
         * 跳转到其他用户发布的评论界面
         * @param pinId
         */
        void toGoodsPinDetailActivity(String pinId);

        void toWineNotesPage(String goodId, String goodsAttrId);

        void toPublishPage();

        void completePage(int pageIndex, int pageSize);

        /**
         * showPic takes Uris and a start position, while toShowImage takes the raw TalkpicBean
         * list, so callers pick one depending on whether the pictures are already Uris.
         */
        void showPic(List<Uri> imgUris, int position);

        void toShowImage(List<TalkpicBean>  pics);

        void toVideoPage(String videoId);

        String getGoodsId();

        void notifyPositionChange(int position);
    }

    interface Model{
        Observable<WineDetailPinBean> getWineComment(Map<String, String> params);

        List<WineDetailGoodspinBean> getWineDetailGoodsPin();

        void addWineDetailGoodsPin(List<WineDetailGoodspinBean> pins);

        void setGoodsPinList(List<WineDetailGoodspinBean> pins);

        Observable<VideoZanResultBean> changeVideoZanState(Map<String, String> params);

        Observable<GoodsZanResultBean> changeGoodsZanState(Map<String, String> params);

        Observable<BaseHttpResultBean> dislikeItem(Map<String, String> params);

        Observable<BaseHttpResultBean> followUser(Map<String, String> params);;
    }

    interface Presenter extends BasePresenterInterface{

    }
}
