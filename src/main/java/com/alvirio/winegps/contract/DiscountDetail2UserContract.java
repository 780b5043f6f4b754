/*
 * Roles for a user claiming a discount: the view supplies the request map, the presenter can
 * refresh, and the model turns that map into an Observable discount detail.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.DiscountDetailResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface DiscountDetail2UserContract {
    interface  View extends BaseViewInterface {
        Map<String, String> getParams_2();
    }

    interface  Presenter extends BasePresenterInterface {
        void refreshData();
    }

    interface  Model  {
        Observable<DiscountDetailResultBean> drawDiscount(Map<String, String> params);
    }
}
