/*
 * Drives a screen that verifies the logged-in user's phone before adding an account. A click
 * listener built in the constructor sends button clicks either to a code request, to the
 * add-account request, or to closing the screen. Both requests follow the same path: parameters
 * are built from stored user info and view fields, the model call runs on the IO scheduler, and
 * results come back on the main thread. The subscription is disposed when the view reaches
 * DESTROY. A progress dialog is shown before each request and dismissed on any reply or error; a
 * reply code of 200 takes the success path, and any other code shows the server's message.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.contract.VerifyPhone4AddAccountContract;
import com.alvirio.winegps.model.VerifyPhone4AddAccountModel;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.VerifyPhone4AddAccountActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * All view access goes through viewRef.get(), so each callback assumes the view is still attached
 * when it runs.
 */
public class VerifyPhone4AddAccountPresenter extends BasePresenterImp<VerifyPhone4AddAccountActivity> implements VerifyPhone4AddAccountContract.Presenter {
    VerifyPhone4AddAccountContract.Model model;

    public VerifyPhone4AddAccountPresenter() {
        model = new VerifyPhone4AddAccountModel();
        // Assigns the inherited listener field and routes clicks by view id. Ids other than the
        // three handled here are ignored.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.btn_add_account:
                        addAccount();
                        break;
                    case R.id.top_bar_btn_back:
                        viewRef.get().finish();
                        break;
                    case R.id.btn_get_code:
                        getCode();
                        break;
                }
            }
        };


    }

    /**
     * Requests a verification code for the phone number stored in the user profile, not for a
     * number typed on screen.
     */
    private void getCode() {
        viewRef.get().showProgress("正在获取");
        Map<String, String> params = new HashMap<>();
        params.put("phone", GetUserInfoUtils.getUserInfoBean(viewRef.get()).getPhone());
        params.put("type", "6");
        // Later puts must go into the map that baseParams returns, so params is reassigned before
        // subscribing.
        params = viewRef.get().baseParams(params);
        // The request runs on the IO scheduler and callbacks run on the main thread, so the view
        // can be updated there.
        model.getCode(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean resultBean) {
                        viewRef.get().dismissProgress();
                        // The code button is disabled only after a 200 reply, so a failed request
                        // leaves it usable for a retry.
                        if (resultBean.getCode() == 200) {
                            viewRef.get().disableGetCodeStatus();
                            viewRef.get().showMsgToast("获取成功");
                        } else {
                            viewRef.get().showMsgToast(resultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        viewRef.get().showMsgToast("网络错误，" + e.getMessage());
                        // Network failures are shown to the user and also reported to Bugly.
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Nothing to set up here; the model and listener are created in the constructor.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Only the verification code is checked; an empty code stops the call before the progress
     * dialog appears, while account and name are sent as they are.
     */
    private void addAccount() {
        String code = viewRef.get().getCode();
        if (code == null || TextUtils.isEmpty(code)) {
            viewRef.get().showMsgToast("请输入验证码");
            return;
        }
        viewRef.get().showProgress("正在添加");
        String account = viewRef.get().getAccount();
        String name = viewRef.get().getName();
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        // user_id is added before baseParams, and account, name and code after it, so all of them
        // end up in the returned map.
        params = viewRef.get().baseParams(params);
        params.put("account", account);
        params.put("name", name);
        params.put("code", code);

        model.addAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean resultBean) {

                        viewRef.get().dismissProgress();
                        // On a 200 reply the view moves to account selection; no success toast is
                        // shown.
                        if (resultBean.getCode() == 200) {
                            viewRef.get().toSelectAccountActivity();
                        } else {
                            viewRef.get().showMsgToast(resultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        viewRef.get().showMsgToast("网络错误，" + e.getMessage());
                        CrashReport.postCatchedException(e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


}
