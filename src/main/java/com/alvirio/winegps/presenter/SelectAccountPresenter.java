/*
 * Loads the user's accounts for selection and routes taps either to adding an account or to
 * returning a chosen one. init requests the list with the user id and base params. On code 200 the
 * view receives the list and the model remembers its first entry. Clickable views are told apart
 * by an Integer tag of ADD_ACCOUNT or SELECT_ACCOUNT, and selecting hands the view whichever
 * account the model holds at that moment.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.MyAliAccountBean;
import com.alvirio.winegps.contract.SelectAccountContract;
import com.alvirio.winegps.model.SelectAccountModel;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.SelectAccountActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SelectAccountPresenter extends BasePresenterImp<SelectAccountActivity> implements SelectAccountContract.Presenter {
    SelectAccountContract.Model model;
    /**
     * Tag values set on clickable views; a null tag or any other value makes the click do nothing.
     */
    public static final int ADD_ACCOUNT = 1;
    public static final int SELECT_ACCOUNT = 2;

    public SelectAccountPresenter() {
        model = new SelectAccountModel();
        onClickListener = (v)->{
            if (v.getTag() != null) {
                int type = (int) v.getTag();
                if (type == ADD_ACCOUNT) {
                    viewRef.get().toAddAccountActivity();
                } else if (type == SELECT_ACCOUNT) {
                    // Passes the bean last stored through setAccountBean, so the result depends on
                    // a list having loaded first.
                    viewRef.get().selectedAccount( model.getAccountBean());
                }
            }
        };
    }

    @Override
    public void init(Context context) {
        viewRef.get().showProgress("正在获取");
        String userID = GetUserInfoUtils.getUserID(viewRef.get());
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id",userID);
        // The user id is put in the map before baseParams, and the map returned by baseParams is
        // what gets sent.
        model.selectAccount(viewRef.get().baseParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<MyAliAccountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyAliAccountBean value) {
                        viewRef.get().dismissProgress();
                        if (value.getCode() == 200){
                            viewRef.get().setDatas(value.getAccounts());
                            // Only the first account becomes the stored selection; a null or empty
                            // list leaves whatever the model already held.
                            if (value.getAccounts() != null && value.getAccounts().size() != 0) {
                                model.setAccountBean(value.getAccounts().get(0));
                            }
                        }else {
                            viewRef.get().showMsgToast(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        // Errors show the exception's message after a fixed prefix and are then
                        // reported to Bugly.
                        viewRef.get().showMsgToast("网络错误，"+e.getMessage());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
