/*
 * Drives a refund-request screen. It sends form parameters built by the view to the model's refund
 * call, and it loads the order and activity details the screen shows. init needs both the activity
 * id and the order number; it merges two model requests and passes each result to the view. The
 * submit handler sends the refund request and, on code 200, hides the keyboard and finishes. Every
 * chain runs network work on the io scheduler, delivers on the main thread and is disposed when
 * the bound view reaches DESTROY. Failures show a shared network-error toast and are reported to
 * the crash reporter.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.contract.ApplyRefundContract;
import com.alvirio.winegps.model.ApplyRefundModel;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ApplyRefundActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ApplyRefundPresenter extends BasePresenterImp<ApplyRefundActivity> implements ApplyRefundContract.Presenter {

    ApplyRefundContract.Model model = new ApplyRefundModel();

    public ApplyRefundPresenter() {
        super();
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_submit:
                        toSubmitRequest();
                        break;
                }
            }
        };
    }


    private void toSubmitRequest() {

        HashMap<String, String> param = new HashMap<>();
        // The view fills the empty map with the form values. A null result skips the request
        // entirely, so no network call is made.
        Map<String, String> result = viewRef.get().requestParams(param);
        if (result != null) {
            model.requestRefund(result)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .subscribe(new Observer<BaseHttpResultBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseHttpResultBean resultBean) {

                            // The server message is shown whatever the code; only 200 closes the
                            // screen. The cast requires the view to be an AppCompatActivity.
                            viewRef.get().showMsgToast(resultBean.getMsg());
                            if (resultBean.getCode() == 200) {
                                SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity((AppCompatActivity) viewRef.get());
                                viewRef.get().successFinish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dealErrorNetWork(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Shared failure path: it shows the network-error string resource and reports the throwable to
     * the crash reporter without rethrowing.
     */
    private void dealErrorNetWork(Throwable e) {
        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
        CrashReport.postCatchedException(e);
    }

    @Override
    public void init(Context context) {
        // Without both ids neither request is built, and the screen keeps whatever it already
        // shows.
        if (TextUtils.isEmpty(viewRef.get().getActivityId()) || TextUtils.isEmpty(viewRef.get().getOrdernum())) {
            return;
        }
        //获取活动详情
        Map<String, String> params = new HashMap<>();
        params.put("activity_id", viewRef.get().getActivityId());
        // User id and coordinates are added to the map returned by ParamsUtils.getParams, not to
        // the map passed in.
        Map<String, String> paramsActivity = ParamsUtils.getParams(params);
        paramsActivity.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        paramsActivity.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        paramsActivity.put("latitude", String.valueOf(LocationUtils.getLatitude()));

        //获取订单详情
        Map<String, String> paramsBefore = new HashMap<>();
        paramsBefore.put("ordernum", viewRef.get().getOrdernum());
        // The order request gets only the order number plus what getParams returns; it has no user
        // or location fields.
        Map<String, String> paramsOrder = ParamsUtils.getParams(paramsBefore);

        // merge subscribes to both requests at once and emits their results in arrival order.
        // setDatas may therefore see the activity detail before the order detail, and an error
        // from either request ends the whole stream.
        Observable.merge(model.getOrderDetail(paramsOrder), model.getActivityDetail(paramsActivity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<Object
                        >() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Emissions are untyped Objects, so the view must tell the order result
                        // from the activity result itself.
                        viewRef.get().setDatas(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dealErrorNetWork(e);
                        viewRef.get().dismissAllPage();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
