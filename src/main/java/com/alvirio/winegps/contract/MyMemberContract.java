/*
 * Roles for a member list: the presenter owns the RecyclerView adapter, the model fetches members
 * from a string map as an Observable, and the view reports paging completion.
 */
package com.alvirio.winegps.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.MyMemberResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface MyMemberContract {
    interface  Presenter extends BasePresenterInterface {
        RecyclerView.Adapter getAdapter();
    }

    interface  View extends BaseViewInterface {
        void setActionComplete(int page, int size);
    }

    interface  Model  {
        Observable<MyMemberResultBean> getMyMember(Map<String,String> map);
    }
}
