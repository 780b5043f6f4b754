/*
 * Drives the pay-password screen: a click listener built in the constructor routes button taps
 * either to view methods or to the password update, and requestVerifyCode asks the server for a
 * verification code for a phone number. Both network calls build a string map, let the view add
 * its base parameters, run on the io scheduler, deliver on the main thread and are disposed when
 * the view is destroyed. A server code of 200 counts as success; any other code shows the server's
 * message, and transport errors show the network-error string and are reported to Bugly.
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
import com.alvirio.winegps.contract.SetPayPasswordContract;
import com.alvirio.winegps.model.SetPayPasswordModel;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.SetPayPasswordActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SetPayPasswordPresenter extends BasePresenterImp<SetPayPasswordActivity> implements SetPayPasswordContract.Presenter {
    SetPayPasswordContract.Model model;

    public SetPayPasswordPresenter() {
        super();
        model = new SetPayPasswordModel();
        // Replaces the inherited onClickListener field; view ids not listed in the switch fall
        // through and do nothing.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.bt_get_code: {
                        // The get-code button only moves to the captcha step when it carries a
                        // tag; with a null tag the tap is ignored.
                        if (view.getTag() != null) {
                            viewRef.get().toCaptcha();
                        }
                        break;
                    }
                    case R.id.bt_return: {
                        returnActivity();
                        break;
                    }
                    case R.id.bt_set_money_verify_phone: {
                        viewRef.get().verifyToSetPayPassword();
                        break;
                    }
                    case R.id.btn_set_pay_password_next: {
                        // The keyboard is hidden first, then the code and password currently in
                        // the view are read and sent.
                        SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(viewRef.get());
                        updatePayPassword();
                        break;
                    }
                }
            }
        };
    }

    private void returnActivity() {
        viewRef.get().toMyWalletActivity();
    }

    private void updatePayPassword() {
        // user_id is put before baseParams, and the map baseParams returns replaces params, so
        // code and paypassword are added to whatever map the view hands back.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        params = viewRef.get().baseParams(params);
        params.put("code",viewRef.get().getCode());
        params.put("paypassword",viewRef.get().getPassword());
        model.updatePassword(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        // On 200 the view switches to its step 3; on any other code the server
                        // message is toasted and the view is sent back to the verify step.
                        if (baseHttpResultBean.getCode() == 200) {
                            viewRef.get().switchView(3);
                        }else{
                            viewRef.get().showMsgToast(baseHttpResultBean.getMsg());
                            viewRef.get().backToVerify();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error leaves the view on its current step; no progress
                        // indicator was shown for this request, so none is dismissed.
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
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

    /**
     * Shows a progress indicator, then requests a code for the given phone with type "2"; both the
     * result and error paths dismiss the indicator before anything else.
     */
    public void requestVerifyCode(String phone) {
        viewRef.get().showProgress("正在获取");
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", "2");
        params = viewRef.get().baseParams(params);
        model.getCode(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        viewRef.get().dismissProgress();
                        if (baseHttpResultBean.getCode() == 200) {
                            // Only a 200 starts the view's timer through getedCodeTimer; the
                            // server's message is toasted in both branches.
                            viewRef.get().getedCodeTimer();
                            viewRef.get().showMsgToast(baseHttpResultBean.getMsg());
                        } else {
                            viewRef.get().showMsgToast(baseHttpResultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
