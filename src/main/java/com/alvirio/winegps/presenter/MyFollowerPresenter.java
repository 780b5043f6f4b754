/*
 * Drives a list of a user's fans, either the current user's own or another user's, chosen on each
 * request by the view's isAnOther. init and onRefresh reset page and the model's fan list and call
 * getDatas, which routes to getMyList or getOtherList. Every reply ends in dealSuccessData or
 * dealRequestError, which close the pull with an action code and a status and give the model list
 * to the view. Tapping a row opens that user's page.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.bean.UsersInfoListBean;
import com.alvirio.winegps.contract.MyFollowerContract;
import com.alvirio.winegps.model.MyFollowerModel;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.MyFollowerActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

/**
 * @描述 我的粉丝p层
 */
public class MyFollowerPresenter extends BasePresenterImp<MyFollowerActivity> implements MyFollowerContract.Presenter {
    MyFollowerContract.Model model;
    /**
     * page is the next page to send and is raised after each non-empty 200 reply. hasMore stops
     * load more after an empty reply and is set true again by onRefresh or by a non-empty reply,
     * not by init.
     */
    int page = 1;
    boolean hasMore = true;

    public MyFollowerPresenter() {
        model = new MyFollowerModel();
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tapped view must carry its row's UserInfoListItemBean as its tag; that
                // bean's user id opens the personal page.
                UserInfoListItemBean itemBean = (UserInfoListItemBean) v.getTag();
                viewRef.get().toPersonPage(itemBean.getUser_id());
            }
        };
        // 21 = refresh, 20 = load more; 0 = success, 1 = failure
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout layout) {
                // The cleared list is handed to the view before the request goes out, and the
                // refresh then loads page 1 with code 21.
                page = 1;
                model.setFanList(null);
                hasMore = true;
                viewRef.get().setDatas(model.getFansList());
                getDatas(21);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout layout) {
                // Pulling up after an empty page closes the load with success status and sends
                // nothing.
                if (hasMore) {
                    getDatas(20);
                } else {
                    viewRef.get().setCompleted(20, 0);
                }
            }
        };
    }

    @Override
    public void init(Context context) {
        model.setFanList(null);
        page = 1;
        getDatas(21);
    }

    private void getDatas(final int action_type) {
        if (viewRef.get().isAnOther()) {
            getOtherList(action_type);
        } else {
            getMyList(action_type);
        }
    }

    private void getOtherList(final int action_type) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", viewRef.get().other_user_id());
        Map<String, String> map = viewRef.get().baseParams(params);
        // myuser_id goes in only when ToLoginDialogUtils.checkLogin returns true. user_id is the
        // other user's id, taken from the view.
        if (ToLoginDialogUtils.checkLogin(viewRef.get())) {
            map.put("myuser_id", GetUserInfoUtils.getUserID(viewRef.get()));
        }
        map.put("page", String.valueOf(page));
        model.getUserFansDatas(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<UsersInfoListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UsersInfoListBean fansListBean) {
                        dealSuccessData(action_type, fansListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dealRequestError(action_type, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getMyList(final int action_type) {
        Map<String, String> params = new HashMap<>();
        // For one's own fans, user_id is the current user's id, and page is added to the map that
        // baseParams returns.
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        Map<String, String> map = viewRef.get().baseParams(params);
        map.put("page", String.valueOf(page));
        model.getMyFansDatas(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<UsersInfoListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UsersInfoListBean fansListBean) {
                        dealSuccessData(action_type, fansListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dealRequestError(action_type, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Failures close the pull with status 1, show the network error string and report the
     * exception to Bugly. page and hasMore stay unchanged.
     */
    private void dealRequestError(int actionType, Throwable e) {
        viewRef.get().setCompleted(actionType, 1);
        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
        CrashReport.postCatchedException(e);
    }

    private void dealSuccessData(int actionType, UsersInfoListBean fansListBean) {
        // Non-200 closes with status 1 and shows the server message. A non-empty page is appended
        // and page advances, so after init two non-empty replies make the next request ask for
        // page 3. An empty reply sets hasMore false and still hands the list to the view.
        if (fansListBean.getCode() != 200) {
            viewRef.get().setCompleted(actionType, 1);
            viewRef.get().showMsgToast(fansListBean.getMsg());
        } else if (!(fansListBean.getFans() == null || fansListBean.getFans().size() == 0)) {
                viewRef.get().setCompleted(actionType, 0);
                model.addFanList(fansListBean.getFans());
                hasMore = true;
                viewRef.get().setDatas(model.getFansList());
                page++;
        } else {
            viewRef.get().setCompleted(actionType, 0);
            hasMore = false;
            viewRef.get().setDatas(model.getFansList());
        }
    }
}
