/*
 * Drives the reset of a payment password through a phone verification code. The click listener
 * from the instance initializer routes three buttons: back goes to the wallet screen, get-code
 * sends the phone number held in the button's tag, and the confirm button sends the code and new
 * password for the current user. Both requests run on io, deliver on the main thread and are
 * disposed on DESTROY. Code 200 counts as success, and a network failure shows the
 * request_network_error string. updatePayPassword itself does not check that a code was fetched
 * first.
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
import com.alvirio.winegps.contract.ForgetPayPasswordContract;
import com.alvirio.winegps.model.ForgetPayPasswordModel;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ForgetPayPasswordActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ForgetPayPasswordPresenter extends BasePresenterImp<ForgetPayPasswordActivity> implements ForgetPayPasswordContract.Presenter {

    /**
     * Typed as the contract's Model and built with the presenter, so both requests share one
     * instance.
     */
    ForgetPayPasswordContract.Model model = new ForgetPayPasswordModel();

    {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.bt_return:
                        returnActivity();
                        break;
                    case R.id.bt_get_code:
                        // The tag carries the phone number as a String; with no tag set, no code
                        // is requested and no progress is shown.
                        if (v.getTag()!=null) {
                            String text = (String) v.getTag();
                            requestVerifyCode(text);
                        }
                        break;
                    case R.id.bt_set_money_verify_phone:
                        updatePayPassword();
                        break;
                }
            }
        };
    }

    private void returnActivity() {
        viewRef.get().toMyWalletActivity();
    }

    private void updatePayPassword() {
        Map<String, String> params = new HashMap<>();
        // user_id goes into the map before baseParams is called, and code and paypassword are
        // added to whatever map baseParams returns, so that map is the one sent.
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        Map<String, String> params1 = viewRef.get().baseParams(params);
        params1.put("code",viewRef.get().getCode());
        params1.put("paypassword",viewRef.get().getPassword());
        model.updatePassword(params1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean result) {
                        if (result.getCode()==200){
                            // On 200 the view is changed through switchView; on any other code
                            // only the server message is shown.
                            viewRef.get().switchView(3);
                        }else {
                            viewRef.get().showMsgToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Builds the error text from a string resource instead of the RequestFail
                        // toast the discount presenters use.
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void requestVerifyCode(String phoneNumber) {
        // The progress indicator is shown before the request, so both onNext and onError dismiss
        // it first; skipping either would leave it on screen.
        viewRef.get().showProgress("正在获取");
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNumber);
        // The same fixed type value goes with every code request from this screen.
        params.put("type", "2");
        Map<String, String> params1 = viewRef.get().baseParams(params);
        model.getCode(params1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean value) {
                        viewRef.get().dismissProgress();
                        // Only a 200 response starts the view's code timer; the server message is
                        // toasted in both branches.
                        if (value.getCode() == 200) {
                            viewRef.get().getedCodeTimer();
                            viewRef.get().showMsgToast(value.getMsg());
                        } else {
                            viewRef.get().showMsgToast(value.getMsg());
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

    /**
     * Empty because the model and listener are already set up at construction.
     */
    @Override
    public void init(Context context) {

    }
}
