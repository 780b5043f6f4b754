/*
 * Drives a screen that loads one discount's details and lets a coupon be redeemed for a member.
 * The instance initializer installs a click listener that reads the discount id from the view and
 * posts a use request. refreshData fetches the detail using the map from the view's getParams_2
 * and pushes the result back to the view. Both requests run on the io scheduler, deliver on the
 * main thread and are disposed when the bound view reaches DESTROY, so callbacks after teardown
 * are dropped. A response code of 200 marks success, and any other code is shown to the user as
 * its message.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.DiscountDetailResultBean;
import com.alvirio.winegps.contract.DiscountDetail2Manager4CouponContract;
import com.alvirio.winegps.model.DiscountDetail2Manager4CouponModel;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.view.DiscountDetail2Manager4CouponActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DiscountDetail2Manager4CouponPresenter extends BasePresenterImp<DiscountDetail2Manager4CouponActivity> implements DiscountDetail2Manager4CouponContract.Presenter {
    /**
     * Built eagerly with the presenter, so it exists before any click or refresh uses it.
     */
    DiscountDetail2Manager4CouponModel model = new DiscountDetail2Manager4CouponModel();
    {
        // Assigned in the instance initializer, so the listener is set as soon as the presenter is
        // constructed, independent of init.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_to_use:
                        // The tag only gates the request: a click on an untagged button does
                        // nothing, and the id sent comes from the view, not from the tag.
                        if (v.getTag() != null) {
                            String discountId = viewRef.get().getDiscountId();
                            useCoupon(discountId);
                        }
                        break;
                }
            }
        };
    }

    private void useCoupon(String id_) {
        // Starts from the view's base parameters built over an empty map, then adds the discount,
        // shop and user ids; a key the base map already held under one of these names would be
        // overwritten here.
        Map<String, String> params = viewRef.get().baseParams(new HashMap<>());
        params.put("discount_id", id_);
        params.put("shop_id", viewRef.get().getShopId());
        params.put("user_id", viewRef.get().getUserId_2());
        model.useCoupon(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean value) {
                        viewRef.get().showMsgToast(value.getMsg());
                        // The server message is toasted whatever the code; only code 200 closes
                        // the screen after a delay, so a rejected redemption leaves the screen
                        // open for another try.
                        if (value.getCode() == 200){
                            viewRef.get().delayFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures show the shared failure toast and are reported
                        // to Bugly; nothing is rethrown.
                        ToastUtils.RequestFail(viewRef.get());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void refreshData() {
        Map<String, String> params_2 = viewRef.get().getParams_2();
        model.getDiscountDetail(params_2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<DiscountDetailResultBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DiscountDetailResultBean result) {
                        // On a non-200 code the detail is not rendered: the message is shown, a
                        // delayed return to the map is scheduled and blockView is called on the
                        // view.
                        if (result.getCode()==200){
                            viewRef.get().setDatas(result);
                        }else {
                            viewRef.get().showMsgToast(result.getMsg());
                            viewRef.get().delayToMap();
                            viewRef.get().blockView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(viewRef.get());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
