/*
 * Roles for a manager reading a member's details and recording a spend: the view supplies the
 * amount and a separate parameter map for each model call, shows and dismisses a confirm dialog,
 * and the model returns both results as Observables.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.MemberDetailsResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface DiscountDetail2Manager4MemberContract {
    interface  View extends BaseViewInterface {
        String getUserId_2();
        Map<String, String> getMemberDetailParams();
        void delayToMap();
        Map<String, String> getConsumeParams();
        void blockView();
        void delayFinish();
        String getMoney();
        void showConfirmDialog();
        void dismissConfirmDialog();
    }

    interface  Presenter extends BasePresenterInterface {

    }

    interface  Model  {
        Observable<MemberDetailsResultBean> getMemberDetails(Map<String, String> params);

        Observable<BaseHttpResultBean> memberConsume(Map<String, String> params);
    }
}
