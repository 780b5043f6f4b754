/*
 * Declares the MVP roles for publishing an activity. The View checks the form, collects
 * parameters, holds the logo URL and opens address and time pickers. The Model publishes or loads
 * an activity as RxJava Observables, and the Presenter adds an image upload entry point taking a
 * local path.
 */
package com.alvirio.winegps.contract;

import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.ActivityDetailBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface PublishActivityContract {

    interface View extends BaseViewInterface{
        void showBackDialog();

        void dismissLoading();

        void showLoading();

        /**
         * Returns a String, not a boolean, so a check result can carry text.
         */
        String checkInfoCompelted();

        void setCoverPic(String coverPicPath);

        Map<String, String> getParams(Map<String, String> params);

        String getLogoUrl();

        void setLogoUrl(String logoUrl);

        String getActivityId();

        void insertImage(String url);

        void toSelectAddressActivity();

        void showTimePickDialog(DateType type, OnSureLisener onSureLisener);
    }

    interface Model{
        Observable<BaseHttpResultBean> publishActivity(Map<String, String> params);

        Observable<ActivityDetailBean> getActivity(Map<String, String> bodysMap);
    }

    interface Presenter extends BasePresenterInterface{
        void toUploadImage(String path);
    }
}
