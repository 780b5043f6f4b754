/*
 * Roles for a manager viewing a coupon's detail and using it: the view supplies the user id, a
 * parameter map, the discount id and the shop id, and the model fetches the discount detail and
 * uses the coupon, each from a string map into an Observable.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.DiscountDetailResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface DiscountDetail2Manager4CouponContract {
    interface  View extends BaseViewInterface {
        String getUserId_2();
        Map<String, String> getParams_2();
        String getDiscountId();
        void delayToMap();
        String getShopId();
        void blockView();
        void delayFinish();

    }

    interface  Presenter extends BasePresenterInterface {
        void refreshData();
    }

    interface  Model  {
        Observable<DiscountDetailResultBean> getDiscountDetail(Map<String, String> params);

        Observable<BaseHttpResultBean> useCoupon(Map<String, String> params);
    }
}
