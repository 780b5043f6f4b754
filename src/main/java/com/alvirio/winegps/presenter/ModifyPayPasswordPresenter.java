/*
 * Handles the screen for changing the payment password. On the next button, the view validates its
 * input through checkPayPassword. A null result sends the request, a non-empty string is shown as
 * a toast, and an empty string is ignored. The request carries user_id merged with the view's
 * baseParams. The reply shows the server message and switches the view to 3 on code 200 or to 4
 * otherwise. init does nothing, so all work starts from the button.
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
import com.alvirio.winegps.contract.ModifyPayPasswordContract;
import com.alvirio.winegps.model.ModifyPayPasswordModel;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ModifyPayPasswordActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ModifyPayPasswordPresenter extends BasePresenterImp<ModifyPayPasswordActivity> implements ModifyPayPasswordContract.Presenter {

    ModifyPayPasswordContract.Model model = new ModifyPayPasswordModel();

    public ModifyPayPasswordPresenter() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_set_pay_password_next) {
                    // Null means the input passed validation. A non-null value is an error
                    // message, shown only when it is non-empty.
                    String srr = viewRef.get().checkPayPassword();
                    if (srr == null) {
                        toModifyPassword();
                    } else {
                        if (!TextUtils.isEmpty(srr))
                            viewRef.get().showMsgToast(srr);
                    }
                }
            }
        };
    }

    /**
     * 设置密码
     */
    private void toModifyPassword() {
        viewRef.get().showProgress("正在修改");
        // user_id is put in first, and the map that baseParams returns replaces obj, so whatever
        // that call adds is what gets sent.
        Map<String, String> obj = new HashMap<>();
        obj.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        obj = viewRef.get().baseParams(obj);
        model.updataPassword(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean bean) {
                        viewRef.get().dismissProgress();
                        // The message is shown in both branches. Only the view number differs: 3
                        // after code 200, 4 for any other code.
                        if (bean.getCode() == 200) {
                            viewRef.get().showMsgToast(bean.getMsg());
                            viewRef.get().swichView(3);
                        } else {
                            viewRef.get().showMsgToast(bean.getMsg());
                            viewRef.get().swichView(4);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        // A failed request shows the network-error string from resources instead
                        // of the shared ToastUtils failure toast.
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
}
