/*
 * Loads a person's profile for PersonPageActivity and lets the viewer follow or unfollow that
 * person. init shows a progress indicator and requests the profile for the id the activity
 * supplies, adding the viewer's id when someone is logged in. A successful response hands the user
 * record to the activity; a failure dismisses progress, shows a toast and sets an empty state. The
 * follow button first checks login, then sends the viewer and target ids; on success the follow
 * flag and fan count are flipped locally and pushed to the activity. Responses arrive on the main
 * thread and are disposed when the activity is destroyed.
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
import com.alvirio.winegps.bean.PersonInfoBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.contract.PersonPageContract;
import com.alvirio.winegps.model.PersonPageModel;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.PersonPageActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PersonPagePresenter extends BasePresenterImp<PersonPageActivity> implements PersonPageContract.Presenter {
    /**
     * Created in the constructor; it serves both the profile request and the follow request.
     */
    PersonPageContract.Model model;

    public PersonPagePresenter() {
        model = new PersonPageModel();
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_follow:
                        if (ToLoginDialogUtils.checkAndShowToLogin(viewRef.get())) {
                            // The follow button's tag holds the UserInfoBean being shown; that
                            // same object is changed in place after a successful toggle.
                            UserInfoBean userInfoBean = (UserInfoBean) v.getTag();
                            changeFollowState(userInfoBean);
                        }
                        break;
                }
            }
        };
    }

    /**
     * 改变关注状态
     */
    private void changeFollowState(final UserInfoBean userInfoBean) {
        // user_id is the logged-in viewer and fuser_id is the profile owner; the activity's
        // baseParams adds the common request fields.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        maps.put("fuser_id", userInfoBean.getUser_id());
        model.changeFollowStatus(viewRef.get().baseParams(maps))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        if (baseHttpResultBean.getCode() == 200) {
                            viewRef.get().showMsgToast(baseHttpResultBean.getMsg());
                            // Flips the local state without refetching: isfollow 0 becomes 1 and
                            // fans go from 10 to 11; any other value becomes 0 and fans drop by
                            // one.
                            if (userInfoBean.getIsfollow() == 0) {
                                userInfoBean.setIsfollow(1);
                                userInfoBean.getShow().setFans(userInfoBean.getShow().getFans() + 1);
                            } else {
                                userInfoBean.setIsfollow(0);
                                userInfoBean.getShow().setFans(userInfoBean.getShow().getFans() - 1);
                            }
                            viewRef.get().changeFollowStateShow(userInfoBean.getIsfollow(), userInfoBean.getShow().getFans());
                        } else {
                            viewRef.get().showMsgToast(baseHttpResultBean.getMsg());
                        }
                    }

                    // A failure only shows a toast and reports the error; the displayed follow
                    // state is unchanged.
                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void init(Context mContext) {
        // Shows the progress indicator, then starts the profile request.
        viewRef.get().showProgress("正在加载");
        loadUserInfo();
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // The profile owner's id comes from the activity.
        String userID = viewRef.get().getUserId_2();
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", userID);

        //如果用户已登录传入字段yuser_id
        maps = viewRef.get().baseParams(maps);
        // yuser_id is added after baseParams, and only when a logged-in user's info exists.
        if (GetUserInfoUtils.getUserInfoBean(viewRef.get()) != null) {
            maps.put("yuser_id", GetUserInfoUtils.getUserID(viewRef.get()));
        }

        model.getPersonInfo(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).<PersonInfoBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<PersonInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PersonInfoBean personInfoBean) {
                        if (personInfoBean.getCode() == 200) {
                            // On code 200 the user record goes to the activity; the failure and
                            // error paths here dismiss the progress indicator themselves.
                            viewRef.get().setDatas(personInfoBean.getUser());
                        } else {
                            viewRef.get().dismissProgress();
                            viewRef.get().showMsgToast(personInfoBean.getMsg());
                            viewRef.get().setEmptyDatas();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        CrashReport.postCatchedException(e);
                        viewRef.get().showMsgToast(viewRef.get().getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
