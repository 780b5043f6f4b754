/*
 * Declares the MVP roles for reviewing shop applications. The Model fetches a page of applications
 * and passes or rejects one, each as an RxJava Observable keyed by a String parameter map. The
 * View exposes its list adapter and ends pull-to-load for a page.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.adapter.ReviewShopApplyListAdapter;
import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.ReviewShopApplyListResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ReviewShopApplyListContract {

    interface View extends BaseViewInterface{

        void setPullLoadMoreCompleted(int pageIndex, int pageSize);

        ReviewShopApplyListAdapter getAdapter();
    }

    interface Model{
        Observable<ReviewShopApplyListResultBean> getDataList(Map<String, String> params);

        Observable<BaseHttpResultBean> passShop(Map<String, String> params);

        Observable<BaseHttpResultBean> rejectShop(Map<String, String> params);
    }

    interface Presenter extends BasePresenterInterface{

    }
}
