/*
 * Presenter for a pull-to-refresh list of one user's videos on a profile page. The constructor
 * builds the adapter over the model's video list and wires the refresh, load-more and click
 * listeners. loadData pages through the server using the shared page counter and hasMore flag, and
 * is driven by refresh, load-more and showing(). Item clicks either toggle a like (zanVideo), open
 * a dislike popup (dislike) or start the detail activity. setUserInfoBean must be called before
 * any load, because loadData reads the stored bean's user id. Action code 21 means refresh and 20
 * means load more; both are reported through setPullLoadMoreCompleted.
 */
package com.alvirio.winegps.presenter;

import android.content.Intent;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.PersonVideoAdapter;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.MyVideoResultBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.bean.VideoBean;
import com.alvirio.winegps.bean.VideoZanResultBean;
import com.alvirio.winegps.common.BasePullRvLayoutViewPresenter;
import com.alvirio.winegps.contract.PersonInfoFragmentContract;
import com.alvirio.winegps.contract.PersonPageContract;
import com.alvirio.winegps.model.PersonPageModel;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PopupWindowUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.VideoDetailActivity;
import com.alvirio.winegps.view.fragments.PullRvLayoutPresenterFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class PersonVideoPresenter extends BasePullRvLayoutViewPresenter<PullRvLayoutPresenterFragment> implements PersonInfoFragmentContract.Presenter {


    /**
     * Optional layout set through setPullLoadMoreLayout; while it is null, only the fragment is
     * told that a refresh or load-more has finished.
     */
    PullToRefreshLayout pullToRefreshLayout;
    /**
     * Next page to request: reset to 1 on refresh and incremented only when a successful response
     * carries at least one video.
     */
    int page = 1;
    /**
     * Cleared when a successful response returns no videos; after that, load-more only shows a
     * toast until the next refresh sets it back to true.
     */
    boolean hasMore = true;

    public PersonVideoPresenter() {
        //初始化Adapter
        adapter = new PersonVideoAdapter(model.getVideoBeanList());

        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Page and list are reset before loadData(21) so the first page replaces the old
                // rows instead of being appended; the notify clears the stale rows right away.
                page = 1;
                model.setVideoBeanList(null);
                adapter.notifyDataSetChanged();
                hasMore=true;
                loadData(21);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // With no more data, no request is made, but completion is still reported as
                // action 20 with state 0 so the load-more indicator stops.
                if (hasMore) {
                    loadData(20);
                } else {
                    showToast("暂无更多数据");
                    setPullLoadMoreCompleted(20,0);
                }

            }
        };

        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_like:
                        // The like view's tag holds the adapter position as an Integer, while the
                        // default branch expects a VideoBean tag, so the tag type depends on the
                        // view id.
                        int position = (int) view.getTag();
                        String video_id = model.getVideoBeanList().get(position).getVideo_id();
                        zanVideo(video_id,position);
                        break;
                    case R.id.iv_unlike:
                        //关闭视频
                        int unlikePosition = (int) view.getTag();
                        VideoBean videoBean1 = model.getVideoBeanList().get(unlikePosition);
                        String shieldId = videoBean1.getVideo_id();
                        String fuserId = videoBean1.getUser_id();
                        // The popup opens only for a non-empty video id. bt_unlike, bt_unsuit and
                        // bt_porn send wtype 6 with an empty fuser_id; bt_user sends 7 with the
                        // video author's id.
                        if (!shieldId.isEmpty()) {
                            PopupWindowUtils.showUnlikePupopWindow(viewRef.get().getActivity(), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    switch (view.getId()) {
                                        case R.id.bt_unlike:
                                        case R.id.bt_unsuit:
                                            dislike("6", shieldId, "", unlikePosition);
                                            break;
                                        case R.id.bt_user:
                                            dislike("7", shieldId, fuserId, unlikePosition);
                                            break;
                                        case R.id.bt_porn:
                                            dislike("6", shieldId, "", unlikePosition);
                                            break;
                                    }
                                }
                            });
                        }
                        break;
                    default:
                        //点开视频播放
                        VideoBean videoBean = (VideoBean) view.getTag();
                        Intent intent = new Intent(viewRef.get().getActivity(), VideoDetailActivity.class);
                        intent.putExtra("id", videoBean.getVideo_id());
                        view.getContext().startActivity(intent);
                        break;
                }
            }
        };

        //给适配器中布局绑定监听事件
        ((PersonVideoAdapter) adapter).setOnClickListener(onClickListener);
    }

    PersonPageContract.Model model = new PersonPageModel();
    UserInfoBean userInfoBean;

    @Override
    public void clearData() {

    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Stores the bean for loadData and passes head image, name and user type to the adapter so
     * rows can show the profile owner's details.
     */
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        ((PersonVideoAdapter) adapter).setHeadImg(userInfoBean.getHeadimg());
        ((PersonVideoAdapter) adapter).setName(userInfoBean.getName());
        ((PersonVideoAdapter) adapter).setUserType(userInfoBean.getUsertype());
    }

    /**
     * 不喜欢当前Item
     *
     * @param wtype：6/7
     * @param shield_id
     */
    private void dislike(String wtype, String shield_id, String fuser_id, int position) {


        // user_id is added only when stored user info exists; the token is always sent.
        Map params = ParamsUtils.getParams(new HashMap());
        if (GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()) != null) {
            params.put("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()).getUserID());
        }
        params.put("token", ParamsUtils.getToken(viewRef.get().getActivity()));
        params.put("shield_id", shield_id);//屏蔽视频id
        params.put("wtype", wtype);//个人：7，视频：6
        params.put("fuser_id", fuser_id);//用户Id String 个人页id  视频页为视频的user_id


        // The request runs on the io scheduler and results are delivered on the main thread; the
        // subscription is disposed when the activity reaches DESTROY.
        model.dislikeItem(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        if (baseHttpResultBean.getCode() == 200) {
                            PopupWindowUtils.dismissUnlikePupopWindow(viewRef.get().getActivity());
                            // On code 200 the popup is dismissed; for wtype 6 the row at position
                            // is removed, while for wtype 7 the list is kept. The server message
                            // is shown whatever the code.
                            if (!wtype.equals("7")) {
                                model.getVideoBeanList().remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        showToast(baseHttpResultBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reported to Bugly and shown as a generic network-error
                        // toast; the popup stays open.
                        CrashReport.postCatchedException(e);
                        showToast(viewRef.get().getContext().getString(R.string.request_network_error));

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    private void loadData(final int actionType) {

        // The request map starts from ParamsUtils.getParams through baseParams, then adds the
        // profile owner's id and the current page.
        Map map = baseParams(new HashMap());

        //添加对应的请求参数
        map.put("user_id", userInfoBean.getUser_id());
        map.put("page", String.valueOf(page));


        // yuser_id, the viewer's own id, is sent only when the viewer is logged in.
        if (ToLoginDialogUtils.checkLogin(viewRef.get().getActivity())) {
            map.put("yuser_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
        }

        model.getVideoBean(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<MyVideoResultBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(MyVideoResultBean myVideoResultBean) {
                        if (myVideoResultBean.getCode() == 200) {
                            //请求成功
                            setPullLoadMoreCompleted(actionType, 0);
                            if (null != myVideoResultBean.getVideo() && myVideoResultBean.getVideo().size() > 0) {
                                model.addVideoBeanList(myVideoResultBean.getVideo());
                                page++;
                                adapter.notifyDataSetChanged();
                            } else {
                                //不需要添加数据
                                hasMore = false;
                            }
                        } else {
                            // A non-200 code reports state 1 and leaves page unchanged, so the
                            // next attempt requests the same page again.
                            setPullLoadMoreCompleted(actionType, 1);
                            showToast(myVideoResultBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        setPullLoadMoreCompleted(actionType, 1);
                        // Network errors are treated like a failed code: state 1, an error toast,
                        // and a Bugly report.
                        showToast(viewRef.get().getResources().getString(R.string.request_network_error));
                        //上传异常信息
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void showing() {
        // The first load happens only while the list is empty, so showing the page again with data
        // already loaded does not refetch.
        if (null != model && model.isVideoListEmpty()) {
            loadData(21);
        }
    }


    /**
     * 赞 接口
     *
     * @param zanPosition
     */
    private void zanVideo(String video_id, final int zanPosition) {

        // user_id is taken from stored user info, and this method makes no login check of its own.
        Map map = ParamsUtils.getParams(new HashMap());
        map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
        map.put("video_id", video_id);

        model.changeVideoZanState(map).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<VideoZanResultBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(VideoZanResultBean videoZanResultBean) {
                        ToastUtils.ToastShow(viewRef.get().getContext(), videoZanResultBean.getMsg());

                        // The toast is shown before the code check; on 200, only the clicked row's
                        // like state and count are updated, and only that item is redrawn.
                        if (videoZanResultBean.getCode() == 200) {
                            model.getVideoBeanList().get(zanPosition).setIszan(videoZanResultBean.getState());
                            model.getVideoBeanList().get(zanPosition).setZan(String.valueOf(videoZanResultBean.getZan()));
                            adapter.notifyItemChanged(zanPosition);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(viewRef.get().getContext());
                        //上传异常信息
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @Override
    public void showToast(String msg) {
        ToastUtils.ToastShow(viewRef.get().getContext(), msg);
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> map) {
        return ParamsUtils.getParams(map);
    }

    @Override
    public void setPullLoadMoreCompleted(int actionType, int state) {
        // The fragment is always notified; the layout is finished only if one was set, with 21
        // calling refreshFinish and any other action calling loadmoreFinish, passing state 0 for
        // success and 1 for failure.
        viewRef.get().setPullLoadMoreCompleted(actionType, state);
        //对view进行刷新的后续业务
        if (null != pullToRefreshLayout) {
            if (actionType == 21) {
                //刷新
                pullToRefreshLayout.refreshFinish(state);
            } else {
                //加载更多
                pullToRefreshLayout.loadmoreFinish(state);

            }
        }
    }

    /**
     * Gives the presenter the layout it finishes in setPullLoadMoreCompleted.
     */
    public void setPullLoadMoreLayout(PullToRefreshLayout pullLoadMoreLayout) {
        this.pullToRefreshLayout = pullLoadMoreLayout;
    }
}
