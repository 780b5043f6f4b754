/*
 * Declares what the wine group feed screen expects from its data layer and its presenter. Model
 * pairs request methods, each taking a string parameter map and returning an RxJava Observable of
 * a result bean, with methods that hold the feed's WineGroupItemDataBean list in memory. Presenter
 * declares the hooks for refreshing, building request parameters, ending a paged load, toasts and
 * the choice popup.
 */
package com.alvirio.winegps.contract;

import android.view.View;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.NewMessageResultBean;
import com.alvirio.winegps.bean.NewsZanResultBean;
import com.alvirio.winegps.bean.VideoZanResultBean;
import com.alvirio.winegps.bean.WineGroupHttpResultBean;
import com.alvirio.winegps.bean.WineGroupItemDataBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface WineGroupFragmentContract {


    /**
     * Covers two kinds of work: the Observable-returning calls fetch or change data remotely, and
     * the list methods keep the items the screen shows; the interface fixes no order between them.
     */
    interface Model {


        /**
         * 获取数据
         */
        Observable<WineGroupHttpResultBean> getWineGroupData(Map<String, String> params);


        Observable<NewMessageResultBean> getNewMsg( Map<String, String> params);

        List<WineGroupItemDataBean> getDataList();

        Observable<VideoZanResultBean> changeVideoZanState(Map<String, String> params);

        Observable<NewsZanResultBean> changeNewsZanState(Map<String, String> params);

        Observable<GoodsZanResultBean> changeGoodsTalkZanState(Map<String, String> params);

        Observable<BaseHttpResultBean> followUser(Map<String, String> params);

        /**
         * 不喜欢的动态信息
         */
        Observable<BaseHttpResultBean> dislikeItem(Map<String, String> params);

        /**
         * setDataList replaces the held list and addDataList appends to it; how a null or empty
         * list is handled depends on the implementation.
         */
        void setDataList(List<WineGroupItemDataBean> list);

        void addDataList(List<WineGroupItemDataBean> list);

        boolean isDataListEmpty();

        void clearDataList();
    }

    /**
     * Presenter 需要继承的自定义方法
     */
    interface Presenter{

        void refreshData();

        /**
         * Takes the caller's parameters and returns the map to send; whether the given map is
         * changed or a new one is built is left to the implementation.
         */
        Map<String, String> baseParams(Map<String, String> par);

        /**
         * Gets the page just loaded and the total page count, so the implementation can decide
         * whether more pages remain before ending the load state.
         */
        void setPullLoadMoreCompleted(int currentPage,int pageCount);

        void showToast(String msg);

        /**
         * 显示popuwindow，选择不合适的选项
         */
        void showPupopWindow(View.OnClickListener listener);
    }


}
