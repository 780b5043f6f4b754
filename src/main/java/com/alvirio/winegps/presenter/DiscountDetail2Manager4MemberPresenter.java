/*
 * Backs a merchant-side screen that shows a member's details and records a spend against them.
 * init passes null coupon data to the view, then loads member details with parameters taken from
 * the view. The click listener set in the instance initializer handles the avatar, store, back,
 * use and tv_positive buttons. Using is two steps: the use button checks that an amount was typed
 * and opens a confirmation dialog, and tv_positive then sends the consume request built from the
 * view. Requests run on io, deliver on the main thread and are dropped once the view is destroyed;
 * code 200 means success.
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
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.MemberDetailsResultBean;
import com.alvirio.winegps.contract.DiscountDetail2Manager4MemberContract;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;
import com.alvirio.winegps.model.DiscountDetail2Manager4MemberModel;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.view.DiscountDetail2Manager4MemberActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class DiscountDetail2Manager4MemberPresenter extends BasePresenterImp<DiscountDetail2Manager4MemberActivity> implements DiscountDetail2Manager4MemberContract.Presenter {

    /**
     * Typed as the contract's Model, so any implementation of that interface could be assigned
     * here.
     */
    DiscountDetail2Manager4MemberContract.Model model = new DiscountDetail2Manager4MemberModel();
    {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    // Opens the member's profile using the user id held by the view.
                    case R.id.iv_user_avatar:
                        StartActivityUtils.startPersonActivity(viewRef.get(), viewRef.get().getUserId_2());
                        break;
                    case R.id.tv_to_use:
                        // Only an empty amount string is rejected here; the value's format is not
                        // checked before the dialog opens.
                        if (viewRef.get().getMoney().isEmpty()){
                            viewRef.get().showMsgToast("请输入消费金额");
                        }else {
                            viewRef.get().showConfirmDialog();
                        }
                        break;
                    case R.id.cl_store:
                        if (v.getTag() != null) {
                            // The tag must be the full member-details result set by the view; a
                            // tag of any other type would throw ClassCastException on this cast.
                            MemberDetailsResultBean result = (MemberDetailsResultBean) v.getTag();
                            Intent intent = new Intent();
                            if (result.getHead().getShoptype_id() != 7) {//7以外的类型才打开门店页
                                // Example: a shop type of 2 opens RestaurantActivity, 5 opens
                                // StoreActivity, and 7 starts nothing at all.
                                if (result.getHead().getShoptype_id() == 2) {
                                    intent.setClass(v.getContext(), RestaurantActivity.class);//2-餐饮
                                } else {
                                    intent.setClass(v.getContext(), StoreActivity.class);
                                }
                                // Only the shop id is passed, under the extra key id, whichever of
                                // the two screens is chosen.
                                intent.putExtra("id",result.getHead().getShop_id());
                                viewRef.get().startActivity(intent);
                            }
                        }
                        break;

                    case R.id.top_bar_btn_back:
                        viewRef.get().finish();
                        break;
                    case R.id.tv_positive:
                        toConsumeMoney();
                        break;
                }
            }
        };
    }

    private void toConsumeMoney() {
        // Every consume parameter, including the typed amount, comes from the view in one map.
        Map<String, String> params = viewRef.get().getConsumeParams();
        model.memberConsume(params)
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
                        // On 200 the dialog is dismissed before the delayed finish; on any other
                        // code the message is toasted and the dialog stays open, so the request
                        // can be sent again.
                        if (value.getCode()==200){
                            viewRef.get().dismissConfirmDialog();
                            viewRef.get().delayFinish();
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

    @Override
    public void init(Context context) {
        // The null is handed over before the request is subscribed, so it reaches the view whether
        // or not the load succeeds.
        viewRef.get().setCouponData(null);
        model.getMemberDetails(viewRef.get().getMemberDetailParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<MemberDetailsResultBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberDetailsResultBean result) {
                        // A non-200 code leaves the details unrendered: the message is shown, a
                        // delayed move to the map is scheduled and the view is blocked.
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
