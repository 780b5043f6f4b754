/*
 * Roles for a user's videos: the presenter owns the list adapter and loads a given page, the model
 * fetches, likes and deletes videos as Observables, and the view reports paging and shows a delete
 * dialog.
 */
package com.alvirio.winegps.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.MyVideoResultBean;
import com.alvirio.winegps.bean.VideoZanResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface MyVideoContract {
    interface  Presenter extends BasePresenterInterface {
        RecyclerView.Adapter getAdapter();

        /**
         * Takes the page to load as an argument, unlike presenters here that only expose a
         * refresh.
         */
        void loadData(int page);
    }

    interface  View extends BaseViewInterface {
        void completeLoad(int page, int size);

        void showDeleteDialog(android.view.View.OnClickListener listener);
    }

    interface  Model {
        Observable<VideoZanResultBean> zanVideo(Map<String, String> params);

        Observable<BaseHttpResultBean> deleteVideo(Map<String,String> params);

        Observable<MyVideoResultBean> getMyVideo(Map<String, String> params);

    }
}
