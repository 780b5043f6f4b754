/*
 * Roles for a member's detail page in a shop: the view shows coupon data and dialogs and refreshes
 * items by position, and the model fetches membership, a coupon and a claimed discount as
 * Observables.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.DiscountDetailResultBean;
import com.alvirio.winegps.bean.MemberCouponResultBean;
import com.alvirio.winegps.bean.ShowPrivilegeCouponBean;

import io.reactivex.Observable;

import java.util.Map;

public interface MemberDetailContract {
    interface  View extends BaseViewInterface {
        void setCouponData(MemberCouponResultBean memberCouponResultBean);

        /**
         * Reads an item by list position; notifyItemDataChanged takes the same index.
         */
        ShowPrivilegeCouponBean getDataBean(int position);

        void notifyItemDataChanged(int position);

        void showCodeDialog(String content);

        void showToMoreDialog();

        String getShopId();

        void refreshFinished(int state);
    }

    interface  Presenter extends BasePresenterInterface {

    }

    interface  Model  {
        Observable<MemberCouponResultBean> getMemberJoin(Map<String,String> map);

        Observable<DiscountDetailResultBean> getCoupon(Map<String, String> params);

        /**
         * getCoupon and drawDiscount both return a discount detail bean.
         */
        Observable<DiscountDetailResultBean> drawDiscount(Map<String, String> params);
    }
}
