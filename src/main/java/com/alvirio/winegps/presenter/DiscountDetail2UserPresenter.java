/*
 * Loads a discount's detail for a user and lets them open the store that offers it. Unlike the
 * manager presenters, init creates both the model and the click listener and then calls
 * refreshData, so refreshData depends on init having run first; called earlier, model is still
 * null. The request runs on io, is delivered on the main thread and is dropped once the view is
 * destroyed. Code 200 renders only the data part of the result.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.DiscountBean;
import com.alvirio.winegps.bean.DiscountDetailResultBean;
import com.alvirio.winegps.contract.DiscountDetail2UserContract;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;
import com.alvirio.winegps.model.DiscountDetail2UserModel;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.view.DiscountDetail2UserActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DiscountDetail2UserPresenter extends BasePresenterImp<DiscountDetail2UserActivity> implements DiscountDetail2UserContract.Presenter {
    /**
     * Stays null until init assigns it.
     */
    DiscountDetail2UserModel model;

    @Override
    public void init(Context context) {
        model = new DiscountDetail2UserModel();
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cl_store:
                        // The tag is expected to be the DiscountBean bound to the store row;
                        // without one the click is ignored.
                        if (v.getTag() != null) {
                            DiscountBean result = (DiscountBean) v.getTag();
                            Intent intent = new Intent();
                            if (result.getShoptype_id() != 7) {//7以外的类型才打开门店页
                                // Example: shop type 2 opens RestaurantActivity, 3 opens
                                // StoreActivity, and 7 opens nothing.
                                if (result.getShoptype_id() == 2) {
                                    intent.setClass(v.getContext(), RestaurantActivity.class);//2-餐饮
                                } else {
                                    intent.setClass(v.getContext(), StoreActivity.class);
                                }
                                intent.putExtra("id",result.getShop_id());
                                viewRef.get().startActivity(intent);
                            }
                        }
                        break;
                }
            }
        };
        // Called last, so both the model and the listener exist before the first load.
        refreshData();
    }

    @Override
    public void refreshData() {
        model.drawDiscount(viewRef.get().getParams_2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<DiscountDetailResultBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DiscountDetailResultBean result) {
                        // Unlike the manager screens, a failure code here only shows the message;
                        // the screen is neither blocked nor left.
                        if (result.getCode() == 200) {
                            viewRef.get().setDatas(result.getData());
                        } else {
                            viewRef.get().showMsgToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(viewRef.get());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
