/*
 * Drives a list of followed users, either the current user's own list or another user's, chosen on
 * each request by the view's isAnOther. init and onRefresh reset page and the model's list and
 * call getDatas, which routes to getMyList or getOtherList. Both replies end in dealSuccessData or
 * dealRequestError, which close the pull with an action code and a status and hand the model list
 * to the view. page grows after each non-empty page, and hasMore turns false on an empty one. On
 * one's own list, the follow button changes the follow state of that row's user and removes the
 * row when the server accepts.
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
import com.alvirio.winegps.bean.UserFollowListBean;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.contract.MyFollowedContract;
import com.alvirio.winegps.model.MyFollowedModel;
import com.alvirio.winegps.utils.SendBroadcastUtil;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.MyFollowedActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

/**
 * @描述 我的关注P层
 */
public class MyFollowedPresenter extends BasePresenterImp<MyFollowedActivity> implements MyFollowedContract.Presenter {
    MyFollowedContract.Model model;
    /**
     * Next page to request. init and onRefresh reset it to 1, and it is raised only after a
     * non-empty 200 reply.
     */
    int page = 1;
    /**
     * Set true by onRefresh and by every non-empty reply, and false by an empty one. init does not
     * touch it.
     */
    boolean hasMore = true;

    public MyFollowedPresenter() {
        model = new MyFollowedModel();
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow button acts only on one's own list and carries the row position as
                // its tag. Any other tapped view carries the row's UserInfoListItemBean and opens
                // that user's page.
                if (v.getId() == R.id.bt_focus) {
                    if (!viewRef.get().isAnOther()) {
                        int position = (int) v.getTag();
                        UserInfoListItemBean itemBean = model.getFollowList().get(position);
                        changeFollowState(position);
                    }
                } else {
                    UserInfoListItemBean itemBean = (UserInfoListItemBean) v.getTag();
                    viewRef.get().toPersonPage(itemBean.getUser_id());
                }
            }
        };
        // 21 = refresh, 20 = load more; 0 = success, 1 = failure
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout layout) {
                // The model's list is pushed to the view right after it is cleared, before the
                // request for page 1 is sent with code 21.
                page = 1;
                model.setFollowList(null);
                hasMore = true;
                viewRef.get().setDatas(model.getFollowList());
                getDatas(21);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout layout) {
                // With no more pages, pulling up just closes the load with success status and
                // sends no request.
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
        // Starts over from page 1 with refresh code 21. hasMore keeps its current value.
        model.setFollowList(null);
        page = 1;
        getDatas(21);
    }

    /**
     * Asks the view to show a dialog for the row's user and runs changeFollowState only when the
     * dialog's button is tapped.
     */
    private void showChangeFocusDialog(final int position) {
        UserInfoListItemBean follow = model.getFollowList().get(position);
        viewRef.get().showChangeFocusDialog(follow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeFollowState(position);
            }
        });
    }

    /**
     * The follow state changes with no confirmation. On 200 the row of that user is removed,
     * found by user id when the reply arrives.
     */
    private void changeFollowState(final int position) {
        final UserInfoListItemBean bean = model.getFollowList().get(position);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        params.put("fuser_id", bean.getUser_id());
        // The current user's id and the followed user's id are set before baseParams, and the
        // request uses the map it returns.
        Map<String, String> map = viewRef.get().baseParams(params);
        model.changeFollowStatus(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean resultBean) {
                        if (resultBean.getCode() == 200) {
                            viewRef.get().showMsgToast(resultBean.getMsg());
                            // Matching by id means that a list refreshed or shortened while the
                            // request ran still loses the right row, or no row if that user is no
                            // longer listed. Only the first match is removed.
                            List<?> list = model.getFollowList();
                            for (int i = 0; i < list.size(); i++) {
                                if (bean.getUser_id().equals(((UserInfoListItemBean) list.get(i)).getUser_id())) {
                                    list.remove(i);
                                    break;
                                }
                            }
                            viewRef.get().notifyDataSetChanged();
                            // After a 200 the whole list is redrawn and SendBroadcastUtil's
                            // hard-refresh broadcast is sent with 20.
                            SendBroadcastUtil.sendHardRefreshWineGroup(viewRef.get(), 20);
                        } else {
                            viewRef.get().showMsgToast(resultBean.getMsg());
                        }
                    }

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

    private void getDatas(final int action_type) {
        // isAnOther is read on every request, so a refresh and each load more after it follow the
        // view's current answer.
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
        // myuser_id is added only when ToLoginDialogUtils.checkLogin returns true. user_id here is
        // the other user's id, taken from the view.
        if (ToLoginDialogUtils.checkLogin(viewRef.get())) {
            map.put("myuser_id", GetUserInfoUtils.getUserID(viewRef.get()));
        }
        map.put("page", String.valueOf(page));
        // Replies arrive on the main thread, and the request is disposed when the activity is
        // destroyed.
        model.getUserFollowDatas(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<UserFollowListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserFollowListBean followListBean) {
                        dealSuccessData(action_type, followListBean);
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
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        Map<String, String> map = viewRef.get().baseParams(params);
        map.put("page", String.valueOf(page));
        model.getMyFollowDatas(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<UserFollowListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserFollowListBean followListBean) {
                        dealSuccessData(action_type, followListBean);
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
     * A network or parse failure closes the pull with status 1, shows the generic network error
     * string and reports the exception to Bugly. page and hasMore stay unchanged.
     */
    private void dealRequestError(int actionType, Throwable e) {
        viewRef.get().setCompleted(actionType, 1);
        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
        CrashReport.postCatchedException(e);
    }

    private void dealSuccessData(int actionType, UserFollowListBean followListBean) {
        // Non-200 closes with status 1 and shows the server message. A non-empty page is appended,
        // hasMore is set true and page advances, so page 1 with ten users leaves page at 2. An
        // empty page sets hasMore false. In both 200 cases the model list is pushed to the view,
        // whatever the action code.
        if (followListBean.getCode() != 200) {
            viewRef.get().setCompleted(actionType, 1);
            viewRef.get().showMsgToast(followListBean.getMsg());
        } else if (!(followListBean.getUserfollow() == null || followListBean.getUserfollow().size() == 0)) {
            viewRef.get().setCompleted(actionType, 0);
            model.addFollowList(followListBean.getUserfollow());
            hasMore = true;
            viewRef.get().setDatas(model.getFollowList());
            page++;
        } else {
            viewRef.get().setCompleted(actionType, 0);
            hasMore = false;
            viewRef.get().setDatas(model.getFollowList());
        }
    }
}
