/*
 * Drives a paged feed of posts with a message header. It loads pages from the model into a
 * header-capable adapter and turns taps on list rows into detail screens, likes, follows and
 * dislike reports. Pull-to-refresh and refreshData both reset page to 1 and call loadData(21) plus
 * getNewMsg(), while pull-up calls loadData(20) to append the next page. The isQuering, page and
 * hasMore fields are shared by these paths and decide whether a refresh may start, which page is
 * requested and whether pull-up asks the server at all. Every request runs on the IO scheduler,
 * delivers on the main thread and is disposed on activity DESTROY; successful responses edit the
 * model list before the adapter is notified.
 */
package com.alvirio.winegps.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.WineGroupAdapter;
import com.alvirio.winegps.adapter.WineGroupAdapterForMessageHeader;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.NewMessageResultBean;
import com.alvirio.winegps.bean.NewsZanResultBean;
import com.alvirio.winegps.bean.VideoZanResultBean;
import com.alvirio.winegps.bean.WineGroupHttpResultBean;
import com.alvirio.winegps.bean.WineGroupItemDataBean;
import com.alvirio.winegps.common.BasePullRvLayoutViewPresenter;
import com.alvirio.winegps.contract.WineGroupFragmentContract;
import com.alvirio.winegps.databinding.PopupwindowBanlistSelectBinding;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.model.WineGroupFragmentModel;
import com.alvirio.winegps.utils.ControlUtils;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ActivityDetailActivity;
import com.alvirio.winegps.view.ArticleDetailActivity;
import com.alvirio.winegps.view.DynamicDetailActivity;
import com.alvirio.winegps.view.VideoDetailActivity;
import com.alvirio.winegps.view.WebView4LoginActivity;
import com.alvirio.winegps.view.WineNotesDetailActivity;
import com.alvirio.winegps.view.fragments.PullRvLayoutPresenterFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

/**
 * Describe：最热的presenter
 */

public class WineGroupHotFragmentPresenter extends BasePullRvLayoutViewPresenter<PullRvLayoutPresenterFragment>
        implements WineGroupFragmentContract.Presenter,
        PictureUtils.OnClickPicPositionListener {

    /**
     * The popup last built by showPupopWindow, kept in a field so a successful dislike response
     * can dismiss it; each new popup overwrites it.
     */
    PopupWindow popupWindow;
    /**
     * Next page number to request. Refresh resets it to 1 and loadData increments it only after a
     * page returns at least one item, so requests go 1, 2, 3 as pages keep arriving.
     */
    int page = 1;
    /**
     * Set false when a response carries a null or empty data list; while false, pull-up only
     * toasts and completes instead of requesting.
     */
    boolean hasMore = true;
    /**
     * True from the start of loadData until its observer gets onNext or onError; both refresh
     * paths do nothing while it is set, so two page-1 requests never overlap.
     */
    boolean isQuering = false;
    /**
     * Lets onResume trigger the initial load once only.
     */
    private boolean isFirst = true;
    /**
     * Owns the feed list that the adapter shows; every position-based handler below indexes into
     * model.getDataList(), so positions are only valid against the current list.
     */
    WineGroupFragmentContract.Model model = new WineGroupFragmentModel();

    /**
     * Builds the adapter over the model's list, then wires the pull listener and one click
     * listener that the adapter attaches to row views; the handler tells taps apart by view id and
     * reads either the row bean or the row position from the view tag.
     */
    public WineGroupHotFragmentPresenter() {
        adapter = new WineGroupAdapterForMessageHeader(model.getDataList());
        ((WineGroupAdapter) adapter).setOnClickPicPositionListener(this);
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            // Refresh clears the list and the header first so stale rows are not shown while
            // loading, resets paging and then asks for page 1 and the message header; it is
            // ignored while any loadData request is pending.
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                if (!isQuering) {
                    page = 1;
                    model.clearDataList();
                    adapter.notifyDataSetChanged();
                    ((WineGroupAdapterForMessageHeader) adapter).setNewBean(null);
                    ((WineGroupAdapterForMessageHeader) adapter).setMessnum(0);
                    hasMore = true;
                    // Type 21 makes loadData replace the list; any other type appends to it.
                    loadData(21);
                    getNewMsg();
                }
            }

            // Load more requests the current page as type 20. After an empty page no request is
            // made, and the pull is completed at once with state 0 so the footer stops.
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (hasMore) {
                    loadData(20);
                } else {
                    showToast("暂无更多数据");
                    setPullLoadMoreCompleted(20, 0);
                }
            }
        };
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    // Row taps carry the WineGroupItemDataBean as tag. The numeric type picks the
                    // screen: 1 ArticleDetailActivity, 2 DynamicDetailActivity, 4
                    // WineNotesDetailActivity, 5 ActivityDetailActivity, 6 VideoDetailActivity, 7
                    // WebView4LoginActivity. Any other value leaves intent null, so nothing opens;
                    // a non-numeric type makes parseInt throw.
                    case R.id.cl_root:
                        //两栏item监听
                        WineGroupItemDataBean item = (WineGroupItemDataBean) v.getTag();
                        Intent intent = null;
                        switch (Integer.parseInt(item.getType())) {
                            case 1:
                                //文章详情
                                intent = new Intent(viewRef.get().getActivity(), ArticleDetailActivity.class);
                                intent.putExtra("id", item.getNews().getNews_id());
                                intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                                break;
                            case 2:
                                //动态详情
                                intent = new Intent(viewRef.get().getActivity(), DynamicDetailActivity.class);
                                intent.putExtra("id", item.getNews().getNews_id());
                                // Here user_id is only added when user info exists, while the
                                // article, wine note and activity cases always put
                                // GetUserInfoUtils.getUserID.
                                if (GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()) != null)
                                    intent.putExtra("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID());
                                break;
                            case 4:
                                //酒评详情
                                intent = new Intent(viewRef.get().getActivity(), WineNotesDetailActivity.class);
                                intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                                intent.putExtra("goods_talk_id", item.getGoods_talk().getGoods_talk_id());
                                break;
                            case 5:
                                //活动详情
                                intent = new Intent(viewRef.get().getActivity(), ActivityDetailActivity.class);
                                intent.putExtra("activity_id", item.getActivity().getActivity_id());
                                intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                                break;
                            case 6:
                                //视频
                                intent = new Intent(viewRef.get().getActivity(), VideoDetailActivity.class);
                                intent.putExtra("id", item.getVideo().getVideo_id());
                                break;
                            case 7:
                                //网页跳转
                                intent = new Intent(viewRef.get().getActivity(), WebView4LoginActivity.class);
                                intent.putExtra("url", item.getInfo().getUrl());
                                intent.putExtra("title", "");//标题传空
                                break;
                        }

                        // Raising the flag makes the next showing() call skip its reload and clear
                        // the flag, so coming back from the detail screen keeps the current list
                        // instead of reloading page 1.
                        if (intent != null) {
                            viewRef.get().getActivity().startActivity(intent);
                            ControlUtils.setNotRefreshData(true);
                        }
                        break;
                    // Focus taps carry the row position as tag; following only runs when the login
                    // check passes.
                    case R.id.iv_focus:
                    case R.id.tv_focus:
                        if (ToLoginDialogUtils.checkAndShowToLogin(viewRef.get().getActivity())) {
                            int position = (int) v.getTag();

                            followUser(position);
                        }
                        break;
                    // Dislike taps carry the row position. The shield id is taken from the news,
                    // goods talk, activity or video id according to the row type; type 7 and any
                    // unknown type keep it empty, so no popup is shown for them.
                    case R.id.iv_unlike:
                        int position = (int) v.getTag();
                        // The position, the row type and the author id are kept in final locals
                        // because the popup listener runs later, after this handler has returned.
                        final int finalPosition = position;
                        WineGroupItemDataBean wineGroupItemDataBean = model.getDataList().get(position);
                        String wtype = wineGroupItemDataBean.getType();
                        String fuserId = wineGroupItemDataBean.getUser_id();
                        String shieldId = "";
                        switch (Integer.parseInt(wineGroupItemDataBean.getType())) {
                            case 1:
                                shieldId = wineGroupItemDataBean.getNews().getNews_id();
                                break;
                            case 2:
                                shieldId = wineGroupItemDataBean.getNews().getNews_id();
                                break;
                            case 4:
                                shieldId = wineGroupItemDataBean.getGoods_talk().getGoods_talk_id();
                                break;
                            case 5:
                                shieldId = wineGroupItemDataBean.getActivity().getActivity_id();
                                break;
                            case 6:
                                shieldId = wineGroupItemDataBean.getVideo().getVideo_id();
                                break;
                        }

                        // The three content buttons (porn, unlike, unsuit) send identical requests
                        // with the row's own type and an empty yuser_id; the user button sends
                        // wtype "7" with the row's author id as yuser_id.
                        if (!shieldId.isEmpty()) {
                            String finalShieldId = shieldId;
                            showPupopWindow(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.bt_porn:
                                            dislike(wtype, finalShieldId, "", finalPosition);
                                            break;
                                        case R.id.bt_unlike:
                                            dislike(wtype, finalShieldId, "", finalPosition);
                                            break;
                                        case R.id.bt_unsuit:
                                            dislike(wtype, finalShieldId, "", finalPosition);
                                            break;
                                        case R.id.bt_user:
                                            dislike("7", finalShieldId, fuserId, finalPosition);
                                            break;
                                    }
                                }
                            });
                        }

                        break;
                    // Like taps require login and carry the row position. Types 1 and 2 go to the
                    // news like endpoint, 4 to goods talk and 6 to video; types 5 and 7 have no
                    // like action here, so those taps do nothing.
                    case R.id.ll_like:
                    case R.id.iv_zan:
                    case R.id.tv_zan:
                        if (ToLoginDialogUtils.checkAndShowToLogin(viewRef.get().getActivity())) {
                            int zanPosition = (int) v.getTag();
                            WineGroupItemDataBean wineGroupItemDataBean2 = model.getDataList().get(zanPosition);

                            switch (Integer.parseInt(wineGroupItemDataBean2.getType())) {
                                case 1:
                                    //文章点赞接口
                                    zanArticles(wineGroupItemDataBean2.getNews().getNews_id(), zanPosition);
                                    break;
                                case 2:
                                    //动态点赞接口
                                    zanDynamic(wineGroupItemDataBean2.getNews().getNews_id(), zanPosition);
                                    break;
                                case 4:
                                    //酒评点赞接口
                                    zanWineNotes(wineGroupItemDataBean2.getGoods_talk().getGoods_talk_id(), zanPosition);
                                    break;
                                case 6:
                                    //视频点赞接口
                                    zanVideo(wineGroupItemDataBean2.getVideo().getVideo_id(), zanPosition);
                                    break;
                            }
                        }
                        break;
                }
            }
        };
        ((WineGroupAdapterForMessageHeader) adapter).setOnClickListener(onClickListener);
    }

    /**
     * 获取新消息
     */
    private void getNewMsg() {

        // Only logged-in users query the header. On code 200 the header shows the first
        // getNewuser() entry with its messnum when that entry has a non-empty user_id, otherwise
        // it is cleared. For logged-out users any previous header bean is cleared, but no adapter
        // notify happens on that path.
        if (ToLoginDialogUtils.checkLogin(viewRef.get().getContext())) {
            Map<String, String> params = ParamsUtils.getParams(null);
            params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));

            model.getNewMsg(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .subscribe(new Observer<NewMessageResultBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(NewMessageResultBean newMessageResultBean) {
                            if (newMessageResultBean.getCode() == 200) {
                                //请求成功
                                if (newMessageResultBean.getNewuser() != null && newMessageResultBean.getNewuser().size() > 0 && newMessageResultBean.getNewuser().get(0).getUser_id() != null && !newMessageResultBean.getNewuser().get(0).getUser_id().isEmpty()) {
                                    ((WineGroupAdapterForMessageHeader) adapter).setNewBean(newMessageResultBean.getNewuser().get(0));
                                    ((WineGroupAdapterForMessageHeader) adapter).setMessnum(newMessageResultBean.getMessnum());
                                } else {
                                    ((WineGroupAdapterForMessageHeader) adapter).setNewBean(null);
                                    ((WineGroupAdapterForMessageHeader) adapter).setMessnum(0);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are only reported to the crash service; the header keeps
                            // what it showed before.
                            CrashReport.postCatchedException(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            if (((WineGroupAdapterForMessageHeader) adapter).getNewBean() != null) {
                ((WineGroupAdapterForMessageHeader) adapter).setNewBean(null);
                ((WineGroupAdapterForMessageHeader) adapter).setMessnum(0);
            }
        }
    }

    /**
     * Toggles a news like: news_id goes through getParams, then the current user id is added. The
     * server msg is toasted whatever the code; on 200 the row's iszan state and zan count (stored
     * as a string) come from the response and only that row is redrawn through changeItem.
     */
    private void zanArticles(String news_id, final int zanPosition) {
        Map<String, String> param = new HashMap<>();
        param.put("news_id", news_id);
        Map<String, String> params = ParamsUtils.getParams(param);
        // getUserInfoBean is dereferenced without a null check, so this relies on the click
        // handler's login check having passed.
        params.put("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID());
        model.changeNewsZanState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NewsZanResultBean newsTalkZanResultBean) {
                        ToastUtils.ToastShow(viewRef.get().getActivity(), newsTalkZanResultBean.getMsg());
                        if (newsTalkZanResultBean.getCode() == 200) {
                            model.getDataList().get(zanPosition).getNews().setIszan(newsTalkZanResultBean.getState());
                            model.getDataList().get(zanPosition).getNews().setZan(String.valueOf(newsTalkZanResultBean.getZan()));
                            ((WineGroupAdapterForMessageHeader) adapter).changeItem(zanPosition);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(viewRef.get().getActivity());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as zanArticles for a wine note, using the goods talk endpoint and the row's goods
     * talk fields; it takes the id through getUserID and toasts with the context rather than the
     * activity.
     */
    private void zanWineNotes(String goods_talk_id, final int zanPosition) {
        Map<String, String> param = new HashMap<>();
        param.put("goods_talk_id", goods_talk_id);
        Map<String, String> params = ParamsUtils.getParams(param);
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
        model.changeGoodsTalkZanState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GoodsZanResultBean newsTalkZanResultBean) {
                        ToastUtils.ToastShow(viewRef.get().getContext(), newsTalkZanResultBean.getMsg());
                        if (newsTalkZanResultBean.getCode() == 200) {
                            model.getDataList().get(zanPosition).getGoods_talk().setIszan(newsTalkZanResultBean.getState());
                            model.getDataList().get(zanPosition).getGoods_talk().setZan(String.valueOf(newsTalkZanResultBean.getZan()));
                            ((WineGroupAdapterForMessageHeader) adapter).changeItem(zanPosition);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(viewRef.get().getContext());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same request to changeNewsZanState as zanArticles, because both article and
     * dynamic rows keep their id and like fields in the row's news object.
     */
    private void zanDynamic(String news_id, final int zanPosition) {
        Map<String, String> param = new HashMap<>();
        param.put("news_id", news_id);
        Map<String, String> params = ParamsUtils.getParams(param);
        params.put("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID());
        model.changeNewsZanState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NewsZanResultBean newsTalkZanResultBean) {
                        ToastUtils.ToastShow(viewRef.get().getActivity(), newsTalkZanResultBean.getMsg());
                        if (newsTalkZanResultBean.getCode() == 200) {
                            model.getDataList().get(zanPosition).getNews().setIszan(newsTalkZanResultBean.getState());
                            model.getDataList().get(zanPosition).getNews().setZan(String.valueOf(newsTalkZanResultBean.getZan()));
                            ((WineGroupAdapterForMessageHeader) adapter).changeItem(zanPosition);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(viewRef.get().getActivity());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Like toggle for a video row; video_id and user_id are put into the map returned by
     * getParams, and on 200 the row's video iszan and zan values are replaced from the response.
     */
    private void zanVideo(String videoId, final int zanPosition) {
        Map<String, String> param = new HashMap<>();
        Map<String, String> params = ParamsUtils.getParams(param);
        params.put("video_id", videoId);

        params.put("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID());
        model.changeVideoZanState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<VideoZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VideoZanResultBean newsTalkZanResultBean) {
                        ToastUtils.ToastShow(viewRef.get().getActivity(), newsTalkZanResultBean.getMsg());
                        if (newsTalkZanResultBean.getCode() == 200) {
                            model.getDataList().get(zanPosition).getVideo().setIszan(newsTalkZanResultBean.getState());
                            model.getDataList().get(zanPosition).getVideo().setZan(String.valueOf(newsTalkZanResultBean.getZan()));
                            ((WineGroupAdapterForMessageHeader) adapter).changeItem(zanPosition);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(viewRef.get().getActivity());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a shield request with the optional user id, the token, shield_id, wtype and yuser_id.
     * On code 200 the row at position is removed, the popup is dismissed and the whole list is
     * redrawn; otherwise the popup stays open. The server msg is toasted in both cases, and a
     * network failure toasts the generic error string.
     */
    private void dislike(String wtype, String shieldId, String yuserId, final int position) {
        Map<String, String> param = new HashMap<>();

        Map<String, String> params = ParamsUtils.getParams(param);
        if (GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()) != null)
            params.put("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()).getUserID());
        params.put("token", ParamsUtils.getToken(viewRef.get().getActivity()));
        params.put("shield_id", shieldId);
        params.put("wtype", wtype);
        params.put("yuser_id", yuserId);

        model.dislikeItem(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseHttpResultBean bean) {
                        if (bean.getCode() == 200) {
                            // The row is removed by the index captured when the popup opened, so
                            // the list must not have changed since then for the right row to go.
                            model.getDataList().remove(position);
                            viewRef.get().dismissPopupWindow(popupWindow);
                            adapter.notifyDataSetChanged();
                        }
                        showToast(bean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                        showToast(viewRef.get().getContext().getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Empties only the model list; the adapter is not notified here, so the view changes only on
     * its next notify.
     */
    @Override
    public void clearData() {
        if (model != null) {
            model.clearDataList();
        }
    }

    /**
     * Follows or unfollows the author of the row at position, sending the current user as user_id
     * and the author as fuser_id through baseParams. The server msg is toasted on every response,
     * and failures toast the generic network error.
     */
    private void followUser(int position) {
        WineGroupItemDataBean wineGroupItemDataBean = model.getDataList().get(position);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID());
        mapParams.put("fuser_id", wineGroupItemDataBean.getUser_id());
        Map<String, String> requestParams = baseParams(mapParams);

        model.followUser(requestParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseHttpResultBean result) {
                        if (result.getCode() == 200) {
                            // The author is read again from the list when the response arrives, so
                            // position must still point at the same row.
                            String userId = model.getDataList().get(position).getUser_id();
                            // One author can have several rows, so every row with the same user_id
                            // is toggled. Example: rows 0 and 3 by the same user with isfollow 0
                            // both become 1; a second tap turns both back to 0.
                            for (int i = 0; i < model.getDataList().size(); i++) {
                                if (userId.equals(model.getDataList().get(i).getUser_id())) {
                                    int isfollow = model.getDataList().get(i).getIsfollow() == 1 ? 0 : 1;
                                    model.getDataList().get(i).setIsfollow(isfollow);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                        showToast(result.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                        showToast(viewRef.get().getContext().getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only the first resume does anything: the flag is cleared first so showing() really reloads
     * instead of just consuming a flag left over from elsewhere.
     */
    @Override
    public void onResume() {
        if (isFirst) {
            ControlUtils.setNotRefreshData(false);
            showing();
            isFirst = false;
        }
    }

    /**
     * Reloads unless the not-refresh flag is set, in which case it only clears the flag; one
     * skipped reload per flag raise, as set after opening a detail screen.
     */
    @Override
    public void showing() {
        if (model != null) {
            if (!ControlUtils.isNotRefreshData()) {
                refreshData();
            } else {
                ControlUtils.setNotRefreshData(false);
            }
        }
    }

    /**
     * Toasts through the view's context.
     */
    @Override
    public void showToast(String msg) {
        ToastUtils.ToastShow(viewRef.get().getContext(), msg);
    }

    /**
     * All requests built by this presenter go through ParamsUtils.getParams, either here or
     * directly.
     */
    @Override
    public Map<String, String> baseParams(Map<String, String> params) {
        return ParamsUtils.getParams(params);
    }

    /**
     * Forwards to the view. Callers pass type 21 for refresh and 20 for load more, and state 0
     * after a success path or 1 after a failure.
     */
    @Override
    public void setPullLoadMoreCompleted(int type, int state) {
        viewRef.get().setPullLoadMoreCompleted(type, state);
    }

    /**
     * Builds a full-screen, focusable popup from the ban-list layout and stores it in popupWindow.
     * The four reason buttons share the caller's listener, and the popup is shown centred through
     * the view.
     */
    @Override
    public void showPupopWindow(View.OnClickListener onClickListener) {

        PopupwindowBanlistSelectBinding popupwindowBanlistSelectBinding = DataBindingUtil.inflate(LayoutInflater.from(viewRef.get().getActivity()), R.layout.popupwindow_banlist_select, null, false);
        popupWindow = new PopupWindow(popupwindowBanlistSelectBinding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        // Tapping the full-screen root area outside the buttons dismisses the popup without
        // sending anything.
        popupwindowBanlistSelectBinding.clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewRef.get().dismissPopupWindow(popupWindow);
            }
        });

        popupwindowBanlistSelectBinding.btPorn.setOnClickListener(onClickListener);
        popupwindowBanlistSelectBinding.btUnlike.setOnClickListener(onClickListener);
        popupwindowBanlistSelectBinding.btUnsuit.setOnClickListener(onClickListener);
        popupwindowBanlistSelectBinding.btUser.setOnClickListener(onClickListener);

        viewRef.get().showPopupWindow(popupWindow, Gravity.CENTER, 0, 0);
    }

    /**
     * Like pull-to-refresh but shows the loading view and keeps the current rows until the
     * response replaces them; skipped while a load is pending.
     */
    @Override
    public void refreshData() {
        if (!isQuering) {
            viewRef.get().showllLoading();
            page = 1;
            hasMore = true;
            loadData(21);
            getNewMsg();
        }
    }

    /**
     * Requests page number page with the common params, the user id only when logged in with a
     * non-empty id, wtype "0" and the current location. A non-empty result replaces the list for
     * type 21 or appends for other types and advances page; an empty result ends paging.
     */
    private void loadData(int type) {
        isQuering = true;
        Map<String, String> params = new HashMap<String, String>();
        params = baseParams(params);
        params.put("page", String.valueOf(page));
        //当用户登陆了之后，传user_id,没有登录不需要上传
        if (GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()) != null && GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID() != null && !TextUtils.isEmpty(GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID()))
            params.put("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID());
        // This feed always sends wtype "0". Longitude and latitude are read from LocationUtils at
        // call time and sent as strings.
        params.put("wtype", "0");

        //定位信息
        params.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        params.put("latitude", String.valueOf(LocationUtils.getLatitude()));

        // Both branches send the same request. This one completes the pull with state 0 before
        // checking the code and never dismisses the loading view; the other branch dismisses it
        // and reports state 1 when the code is not 200.
        if (viewRef.get().getActivity() != null) {
            //请求数据,更新adapter,页面销毁时由RxLifecycle解除订阅
            model.getWineGroupData(params).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .subscribe(new Observer<WineGroupHttpResultBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(WineGroupHttpResultBean wineGroupHttpResultBean) {
                            isQuering = false;
                            // isQuering is cleared before any branch so a later refresh is never
                            // blocked, even when the code is not 200.
                            setPullLoadMoreCompleted(type, 0);
                            if (wineGroupHttpResultBean.getCode() == 200) {
                                if (wineGroupHttpResultBean.getData() != null && wineGroupHttpResultBean.getData().size() > 0) {
                                    // Example: refresh asks for page 1, it returns items, the list
                                    // is replaced and page becomes 2; the next pull-up asks for
                                    // page 2 and appends.
                                    if (type == 21) {
                                        //下拉刷新
                                        model.setDataList(wineGroupHttpResultBean.getData());
                                    } else {
                                        //上拉加载
                                        model.addDataList(wineGroupHttpResultBean.getData());
                                    }
                                    page++;
                                    adapter.notifyDataSetChanged();
                                } else {
                                    //没有数据处理
                                    if (type == 21) {
                                        // An empty first page leaves an empty feed, and hasMore
                                        // turns false so pull-up does not ask for page 2.
                                        model.setDataList(null);
                                        adapter.notifyDataSetChanged();
                                    }
                                    hasMore = false;
                                }
                            } else {
                                //数据请求失败处理
                                showToast(wineGroupHttpResultBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed refresh empties the list so old rows do not stay on screen
                            // next to the error toast; a failed load more keeps the rows already
                            // shown.
                            isQuering = false;
                            setPullLoadMoreCompleted(type, 1);
                            if (type == 21) {
                                model.clearDataList();
                                adapter.notifyDataSetChanged();
                            }
                            //数据请求失败处理
                            showToast(viewRef.get().getResources().getString(R.string.request_network_error));
                            CrashReport.postCatchedException(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            //请求数据,更新adapter,页面销毁时由RxLifecycle解除订阅
            model.getWineGroupData(params).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .subscribe(new Observer<WineGroupHttpResultBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(WineGroupHttpResultBean wineGroupHttpResultBean) {
                            isQuering = false;
                            // The loading view shown by refreshData is dismissed on every response
                            // in this branch, whatever the code.
                            viewRef.get().dismissllLoading();
                            if (wineGroupHttpResultBean.getCode() == 200) {
                                // The pull is completed with state 0 only for code 200; any other
                                // code falls to state 1 below.
                                setPullLoadMoreCompleted(type, 0);
                                if (wineGroupHttpResultBean.getData() != null && wineGroupHttpResultBean.getData().size() > 0) {
                                    if (type == 21) {
                                        //下拉刷新
                                        model.setDataList(wineGroupHttpResultBean.getData());
                                    } else {
                                        //上拉加载
                                        model.addDataList(wineGroupHttpResultBean.getData());
                                    }
                                    page++;
                                    adapter.notifyDataSetChanged();
                                } else {
                                    //没有数据处理
                                    if (type == 21) {
                                        model.setDataList(null);
                                        adapter.notifyDataSetChanged();
                                    }
                                    hasMore = false;
                                }
                            } else {
                                setPullLoadMoreCompleted(type, 1);
                                //数据请求失败处理
                                showToast(wineGroupHttpResultBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure always clears isQuering and reports state 1 for either
                            // type.
                            isQuering = false;
                            setPullLoadMoreCompleted(type, 1);
                            if (type == 21) {
                                // Only a failed refresh dismisses the loading view and empties the
                                // list; a failed load more keeps the rows already shown.
                                viewRef.get().dismissllLoading();
                                model.clearDataList();
                                adapter.notifyDataSetChanged();
                            }
                            //数据请求失败处理
                            showToast(viewRef.get().getResources().getString(R.string.request_network_error));
                            CrashReport.postCatchedException(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Called by the adapter when a picture in a row is tapped; opens the picture viewer at the
     * tapped index of that row's picture list.
     */
    @Override
    public void clickPosition(List<PictureData> pictures, int position) {
        PictureUtils.showPicture(viewRef.get().getActivity(), pictures, position);
    }

    /**
     * No view setup is needed here; the adapter and listeners are built in the constructor and the
     * first load starts from onResume.
     */
    @Override
    public void onCreateView() {

    }
}
