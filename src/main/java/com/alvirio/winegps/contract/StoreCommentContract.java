/*
 * Declares the MVP roles for a store's comment list. The Model keeps ShoppinBean entries with set,
 * add and get and sends fetch, Zan toggle and reply requests as RxJava Observables. The View gives
 * the shop id, opens a comment's detail and refreshes one position.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.ShopTalkZanResultBean;
import com.alvirio.winegps.bean.ShoppinsBean;
import com.alvirio.winegps.utils.ShareCommentUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface StoreCommentContract {

    interface View extends BaseViewInterface{

        String getShopId();

        void toCommentDetail(ShoppinsBean.ShoppinBean shoppinBean);

        /**
         * getRootView and getShareCommentUtils expose the view's root and its share helper, so
         * sharing a comment can be driven from outside the View.
         */
        android.view.View getRootView();

        ShareCommentUtils getShareCommentUtils();

        void notifyPositionChange(int position);




    }

    interface Model {

        Observable<ShoppinsBean> getShopPins(Map<String, String> params);

        Observable<ShopTalkZanResultBean> changeZanState(Map<String, String> params);

        void addDataList(List<ShoppinsBean.ShoppinBean> dataList);

        void setDataList(List<ShoppinsBean.ShoppinBean> dataList);

        List<ShoppinsBean.ShoppinBean> getDataList();

        Observable<BaseHttpResultBean> replyShopPin(Map<String, String> params);
    }

    interface Presenter extends BasePresenterInterface{

    }
}
