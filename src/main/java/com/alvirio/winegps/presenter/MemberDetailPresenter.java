/*
 * Drives a shop's member detail screen. It loads the shop's member and coupon data, lets the user
 * claim or use a coupon, and routes taps to store pages or dialogs. The constructor puts a click
 * listener and a pull-to-refresh listener into the base-class fields, and init starts the first
 * load. Every request subscribes on the io scheduler, delivers on the main thread, is disposed
 * when the view is destroyed, and pushes its result back through viewRef. Coupon rows are
 * addressed by list position: the ll_get tag holds an int that getDataBean resolves, and a
 * successful claim later marks that same position as state 2.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.content.Intent;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.DiscountDetailResultBean;
import com.alvirio.winegps.bean.MemberCouponResultBean;
import com.alvirio.winegps.bean.ShowPrivilegeCouponBean;
import com.alvirio.winegps.contract.MemberDetailContract;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;
import com.alvirio.winegps.model.MemberDetailModel;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.DiscountDetail2UserActivity;
import com.alvirio.winegps.view.MemberDetailActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class MemberDetailPresenter extends BasePresenterImp<MemberDetailActivity> implements MemberDetailContract.Presenter {

    /**
     * All network requests go through this model, and each returns an observable that the methods
     * below subscribe to.
     */
    MemberDetailContract.Model model = new MemberDetailModel();

    public MemberDetailPresenter() {
        // The view id picks the action, and the view's tag carries the data the action needs: a
        // result bean, a code string or a row position.
        onClickListener = v -> {
            switch (v.getId()) {
                case R.id.cl_store:
                    if (v.getTag() != null) {
                        MemberCouponResultBean tag = (MemberCouponResultBean) v.getTag();
                        Intent intent = new Intent();
                        // A shop type of 7 leads nowhere, 2 opens RestaurantActivity, and any
                        // other type opens StoreActivity. For example, shoptype_id 2 starts
                        // RestaurantActivity with the extra "id" set to the head's shop_id.
                        if (tag.getHead().getShoptype_id() != 7) {
                            if (tag.getHead().getShoptype_id() == 2) {
                                intent.setClass(v.getContext(), RestaurantActivity.class);
                            } else {
                                intent.setClass(v.getContext(), StoreActivity.class);
                            }
                            intent.putExtra("id", tag.getHead().getShop_id());
                            viewRef.get().startActivity(intent);
                        }
                    }
                    break;
                case R.id.icon_code_button:
                    // The tag is cast straight to String and handed to the view, which shows it in
                    // the code dialog.
                    String tag = (String) v.getTag();
                    viewRef.get().showCodeDialog(tag);
                    break;
                case R.id.ll_get:
                    if (v.getTag() != null) {
                        // The tag is the row's position in the view's list and is used again below
                        // to fetch and update the same row.
                        int tag1 = (int) v.getTag();
                        ShowPrivilegeCouponBean dataBean = viewRef.get().getDataBean(tag1);
                        // Only rows of view type 0 react to a tap. State 1 sends a claim request,
                        // and any other state asks whether the coupon can be used. Because a
                        // successful claim sets the state to 2, a second tap on that row takes the
                        // toAskIsUseable path.
                        if (dataBean.getViewType() == 0) {
                            if (dataBean.getCouponBean().getState() == 1) {
                                getCoupon(tag1);
                            } else {
                                toAskIsUseable(dataBean);
                            }
                        }
                    }
                    break;
                case R.id.tv_to_more:
                    viewRef.get().showToMoreDialog();
                    break;
            }
        };

        // A pull-down refresh clears the coupon data and reloads it. Load-more has no paging
        // behind it, so it ends at once with result 0.
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                refreshCouponData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                pullToRefreshLayout.loadmoreFinish(0);
            }
        };
    }

    /**
     * 询问是否可以使用该优惠券
     */
    private void toAskIsUseable(ShowPrivilegeCouponBean bean) {
        // The progress shown here is dismissed in both onNext and onError, so every reply closes
        // it. The request sends type "2" together with the coupon's shop_id and discount_id and
        // the current coordinates.
        viewRef.get().showProgress("正在使用");
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        params.put("shop_id", bean.getCouponBean().getShop_id());
        params.put("discount_id", bean.getCouponBean().getDiscount_id());
        params.put("type", "2");
        // user_id is added only when checkLogin passes. Otherwise the request goes out without it.
        if (ToLoginDialogUtils.checkLogin(viewRef.get())) {
            params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        }
        params.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        params.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        model.drawDiscount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<DiscountDetailResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DiscountDetailResultBean result) {
                        viewRef.get().dismissProgress();
                        // A code of 200 opens the user-side discount detail page for the same
                        // discount and shop. Any other code only shows the server's message.
                        if (result.getCode() == 200) {
                            Intent intent = new Intent(viewRef.get(), DiscountDetail2UserActivity.class);
                            intent.putExtra("id", bean.getCouponBean().getDiscount_id());
                            intent.putExtra("shop_id", bean.getCouponBean().getShop_id());
                            viewRef.get().startActivity(intent);
                        } else {
                            viewRef.get().showMsgToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(viewRef.get());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取优惠券
     */
    private void getCoupon(int position) {
        // Unlike toAskIsUseable, this starts from the view's baseParams, shows no progress and
        // sends type "1".
        Map<String, String> map = viewRef.get().baseParams(new HashMap<>());
        ShowPrivilegeCouponBean dataBean = viewRef.get().getDataBean(position);
        map.put("discount_id", dataBean.getCouponBean().getDiscount_id());
        map.put("shop_id", dataBean.getCouponBean().getShop_id());
        map.put("type", "1");
        if (ToLoginDialogUtils.checkLogin(viewRef.get())) {
            map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        }
        model.getCoupon(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<DiscountDetailResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DiscountDetailResultBean bean) {
                        // The server message is shown for every reply. Only code 200 sets the
                        // row's state to 2 and redraws the item at the position captured when the
                        // tap happened.
                        viewRef.get().showMsgToast(bean.getMsg());
                        if (bean.getCode() == 200) {
                            viewRef.get().getDataBean(position).getCouponBean().setState(2);
                            viewRef.get().notifyItemDataChanged(position);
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


    /**
     * 刷新所有数据
     */
    private void refreshCouponData() {
        // The coupon data is cleared first so the view drops the old coupons before loadData(0)
        // delivers fresh data through setDatas.
        viewRef.get().setCouponData(null);
        loadData(0);
    }

    /**
     * 加载数据
     */
    private void loadData(int type) {

        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        // user_id is included only when isIsLogin reports a logged-in user. The shop id comes from
        // the view, and the coordinates come from LocationUtils.
        if (GetUserInfoUtils.isIsLogin()) {
            params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        }
        params.put("shop_id", viewRef.get().getShopId());
        params.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        params.put("latitude", String.valueOf(LocationUtils.getLatitude()));

        model.getMemberJoin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<MemberCouponResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberCouponResultBean bean) {
                        // The refresh indicator is stopped with 0 for every reply, before the code
                        // is checked, so a non-200 reply also ends the spinner and then shows its
                        // message.
                        viewRef.get().refreshFinished(0);
                        if (bean.getCode() == 200) {
                            // Type 1 hands the result to setCouponData. Any other value, as used
                            // by init and refresh, hands it to setDatas. An error marks the
                            // refresh as failed for every type.
                            if (type == 1) {
                                viewRef.get().setCouponData(bean);
                            } else {
                                viewRef.get().setDatas(bean);
                            }
                        } else {
                            viewRef.get().showMsgToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request stops the refresh with 1, shows the generic
                        // request-failure toast and reports the exception.
                        viewRef.get().refreshFinished(1);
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
        // The first load uses type 0, the same path as a pull-down refresh, except that the coupon
        // data is not cleared first.
        loadData(0);
    }
}
