/*
 * Runs a pull-to-refresh list of feed items for the logged-in user, and handles taps on those
 * items. loadData fills the model's data list, which the WineGroupAdapter renders from the same
 * list, so every change to the list is followed by an adapter notify call. The fields page,
 * hasMore and isQuering carry the paging state between a refresh (action 21, which restarts at
 * page 1) and a load-more (action 20, which asks for the next page). Click handling goes through
 * one shared listener. It can like an item, shield an item or its author through a popup, or open
 * a detail screen; after a detail screen opens, the next showing() skips its reload.
 */
package com.alvirio.winegps.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.WineGroupAdapter;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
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
 * Presenter bound to a PullRvLayoutPresenterFragment through viewRef. It also receives picture
 * taps from the adapter through OnClickPicPositionListener.
 */
public class WineGroupFollowFragmentPresenter extends BasePullRvLayoutViewPresenter<PullRvLayoutPresenterFragment>
        implements WineGroupFragmentContract.Presenter, PictureUtils.OnClickPicPositionListener {
    /**
     * Holds the list shared with the adapter and sends the network calls. It is created in the
     * constructor, so showing() and clearData() find it set unless construction failed.
     */
    WineGroupFragmentContract.Model model;
    /**
     * Next page to request, starting at 1. Each non-empty successful response adds one: after the
     * first refresh it is 2, so the next load-more asks for page 2.
     */
    int page = 1;
    /**
     * Set to false once a successful response brings no items. After that, load-more shows a toast
     * and sends no request until a refresh sets it back to true.
     */
    boolean hasMore = true;
    /**
     * The shield popup currently shown. dislike() dismisses whatever this holds when its request
     * succeeds, and each showPupopWindow call replaces it.
     */
    PopupWindow popupWindow;
    /**
     * True from the start of loadData until its onNext or onError runs. Refresh paths check it so
     * that a second page-1 request is not sent while one is pending.
     */
    boolean isQuering = false;

    /**
     * Wires the model, the adapter and both listeners together. The adapter receives the model's
     * own list, so changes made through the model show up once the adapter is notified.
     */
    public WineGroupFollowFragmentPresenter() {
        model = new WineGroupFragmentModel();
        adapter = new WineGroupAdapter(model.getDataList());
        ((WineGroupAdapter) adapter).setOnClickPicPositionListener(this);

        // Listener passed to the pull layout. Both callbacks first check for a stored user, and
        // report completion with result 1 and a login toast when there is none.
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Paging resets and the list empties before the login check, so a pull while
                // logged out still leaves the list empty.
                page = 1;
                model.clearDataList();
                adapter.notifyDataSetChanged();
                hasMore = true;
                if (GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()) != null) {
                    // When a query is already running, no new request is sent and
                    // setPullLoadMoreCompleted is not called here either; the running request's
                    // callback reports completion later.
                    if (!isQuering) {
                        loadData(21);
                    }
                } else {
                    setPullLoadMoreCompleted(21, 1);
                    showToast("请先登录");
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()) != null) {
                    // With no more pages, completion is still reported (result 0) so the pull
                    // layout stops its load-more animation.
                    if (hasMore) {
                        loadData(20);
                    } else {
                        showToast("暂无更多数据");
                        setPullLoadMoreCompleted(20, 0);
                    }
                } else {
                    // Logged out: load-more finishes with result 1 and shows the login prompt.
                    setPullLoadMoreCompleted(20, 1);
                    showToast("请先登录");
                }
            }
        };

        // One listener for every clickable view in the adapter's rows, dispatched by view id. Tags
        // differ per case: the unlike and like views carry the row position as an Integer, while
        // cl_root carries the WineGroupItemDataBean itself.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_unlike:
                        // The position is captured now and used later by dislike(), after the
                        // popup choice and the network reply.
                        final int position = (int) view.getTag();
                        final WineGroupItemDataBean dataBean = model.getDataList().get(position);
                        final String wtype = dataBean.getType();
                        final String fuserId = dataBean.getUser_id();
                        String shieldId = "";
                        // Picks the id of the item's content from its type. Types 1 and 2 both use
                        // the news id; any other type leaves shieldId empty. Integer.parseInt
                        // throws if the type is not numeric.
                        switch (Integer.parseInt(dataBean.getType())) {
                            case 1:
                                shieldId = dataBean.getNews().getNews_id();
                                break;
                            case 2:
                                shieldId = dataBean.getNews().getNews_id();
                                break;
                            case 4:
                                shieldId = dataBean.getGoods_talk().getGoods_talk_id();
                                break;
                            case 5:
                                shieldId = dataBean.getActivity().getActivity_id();
                                break;
                            case 6:
                                shieldId = dataBean.getVideo().getVideo_id();
                                break;
                        }
                        final String finalShieldId = shieldId;
                        // Only the listed types can be shielded; for any other type no popup is
                        // shown.
                        if (finalShieldId.isEmpty()) break;
                        // The popup's buttons report back here. Three of them shield the item
                        // under its own type; bt_user sends type "7" along with the item's author
                        // id instead.
                        showPupopWindow(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.bt_unlike:
                                    case R.id.bt_unsuit:
                                    case R.id.bt_porn:
                                        dislike(wtype, finalShieldId, "", position);
                                        break;
                                    case R.id.bt_user:
                                        dislike("7", finalShieldId, fuserId, position);
                                        break;
                                }
                            }
                        });
                        break;

                    case R.id.tv_zan:
                    case R.id.iv_zan:
                    case R.id.ll_like:
                        // The like request runs only when checkAndShowToLogin returns true. The
                        // zan methods depend on this, because they read the user id without a null
                        // check.
                        if (ToLoginDialogUtils.checkAndShowToLogin(viewRef.get().getActivity())) {
                            int clickPosition = (int) view.getTag();
                            WineGroupItemDataBean itemDataBean = model.getDataList().get(clickPosition);
                            // Type 5 has no like branch, so a like tap on such an item does
                            // nothing. Types 1 and 2 both send the news id, but to different
                            // methods.
                            switch (Integer.parseInt(itemDataBean.getType())) {
                                case 1:
                                    zanArticles(itemDataBean.getNews().getNews_id(), clickPosition);
                                    break;
                                case 2:
                                    zanDynamic(itemDataBean.getNews().getNews_id(), clickPosition);
                                    break;
                                case 4:
                                    zanWineNotes(itemDataBean.getGoods_talk().getGoods_talk_id(), clickPosition);
                                    break;
                                case 6:
                                    zanVideo(itemDataBean.getVideo().getVideo_id(), clickPosition);
                                    break;
                            }
                        }
                        break;

                    case R.id.cl_root:
                        // This tag is the data bean, not a position, so the cast differs from the
                        // other cases.
                        WineGroupItemDataBean dataBeanRoot = (WineGroupItemDataBean) view.getTag();

                        Intent intent = null;
                        // Chooses the detail screen and the extras it needs from the item type.
                        // Key names differ per screen: "id", "goods_talk_id" or "activity_id".
                        // Type 6 passes no user id.
                        switch (Integer.parseInt(dataBeanRoot.getType())) {
                            case 1:
                                intent = new Intent(viewRef.get().getActivity(), ArticleDetailActivity.class);
                                intent.putExtra("id", dataBeanRoot.getNews().getNews_id());
                                intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));


                                break;
                            case 2:
                                intent = new Intent(viewRef.get().getActivity(), DynamicDetailActivity.class);
                                intent.putExtra("id", dataBeanRoot.getNews().getNews_id());
                                // Dynamic details are the only case that adds user_id only when a
                                // stored user exists.
                                if (GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()) != null)
                                    intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));


                                break;
                            case 4:
                                intent = new Intent(viewRef.get().getActivity(), WineNotesDetailActivity.class);
                                intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                                intent.putExtra("goods_talk_id", dataBeanRoot.getGoods_talk().getGoods_talk_id());

                                break;
                            case 5:
                                intent = new Intent(viewRef.get().getActivity(), ActivityDetailActivity.class);
                                intent.putExtra("activity_id", dataBeanRoot.getActivity().getActivity_id());
                                intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));

                                break;
                            case 6:
                                intent = new Intent(viewRef.get().getActivity(), VideoDetailActivity.class);
                                intent.putExtra("id", dataBeanRoot.getVideo().getVideo_id());

                                break;
                        }
                        // Types without a branch leave the intent null, and nothing opens.
                        if (intent != null) {
                            viewRef.get().getActivity().startActivity(intent);
                            // Sets the flag that showing() reads, so coming back from the detail
                            // screen does not reload the list and lose its scroll position.
                            ControlUtils.setNotRefreshData(true);
                        }
                        break;
                }
            }
        };
        ((WineGroupAdapter) adapter).setOnClickListener(onClickListener);

    }

    /**
     * Toggles the like on an article and writes the server's returned state and count into the
     * row. Only the changed row is redrawn.
     */
    private void zanArticles(String newsId, final int clickPosition) {
        Map<String, String> map = new HashMap<>();
        map.put("news_id", newsId);
        // news_id goes in before ParamsUtils.getParams, and user_id is added to the returned map
        // afterwards. getUserInfoBean must not be null here; the login check in the click handler
        // ensures this.
        Map<String, String> params = ParamsUtils.getParams(map);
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
                    public void onNext(NewsZanResultBean newsZanResultBean) {
                        ToastUtils.ToastShow(viewRef.get().getActivity(), newsZanResultBean.getMsg());
                        if (newsZanResultBean.getCode() == 200) {
                            // The list is indexed by the position saved at click time. The
                            // server's like state and count replace the local values, and the
                            // numeric count is stored as a String.
                            model.getDataList().get(clickPosition).getNews().setIszan(newsZanResultBean.getState());
                            model.getDataList().get(clickPosition).getNews().setZan(String.valueOf(newsZanResultBean.getZan()));
                            adapter.notifyItemChanged(clickPosition);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows a generic failure toast and reports the exception
                        // to Bugly. The row is left as it was.
                        ToastUtils.RequestFail(viewRef.get().getActivity());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as zanArticles, but for a video, sent through changeVideoZanState. The result
     * updates the item's video object.
     */
    private void zanVideo(String videoId, final int clickPosition) {
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = ParamsUtils.getParams(map);
        // Here video_id is put into the map that getParams returned, not into the map passed to
        // it.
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
                    public void onNext(VideoZanResultBean newsZanResultBean) {
                        ToastUtils.ToastShow(viewRef.get().getActivity(), newsZanResultBean.getMsg());
                        if (newsZanResultBean.getCode() == 200) {
                            model.getDataList().get(clickPosition).getVideo().setIszan(newsZanResultBean.getState());
                            model.getDataList().get(clickPosition).getVideo().setZan(String.valueOf(newsZanResultBean.getZan()));
                            adapter.notifyItemChanged(clickPosition);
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
     * Like toggle for a wine note (goods talk) item. Its toasts use the fragment's context rather
     * than the activity.
     */
    private void zanWineNotes(String goodsTalkId, final int clickPosition) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_talk_id", goodsTalkId);
        Map<String, String> params = ParamsUtils.getParams(map);
        // User id comes from the getUserID helper, unlike the other zan methods, which read it
        // from the user bean.
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
        model.changeGoodsTalkZanState(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsZanResultBean goodsZanResultBean) {
                        ToastUtils.ToastShow(viewRef.get().getContext(), goodsZanResultBean.getMsg());
                        if (goodsZanResultBean.getCode() == 200) {
                            model.getDataList().get(clickPosition).getGoods_talk().setIszan(goodsZanResultBean.getState());
                            model.getDataList().get(clickPosition).getGoods_talk().setZan(String.valueOf(goodsZanResultBean.getZan()));
                            adapter.notifyItemChanged(clickPosition);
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
     * Like toggle for a dynamic item. It uses the same news endpoint as zanArticles and updates
     * the same news object.
     */
    private void zanDynamic(String newsID, final int clickPosition) {
        Map<String, String> map = new HashMap<>();
        map.put("news_id", newsID);
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID());
        model.changeNewsZanState(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsZanResultBean goodsZanResultBean) {
                        ToastUtils.ToastShow(viewRef.get().getActivity(), goodsZanResultBean.getMsg());
                        if (goodsZanResultBean.getCode() == 200) {
                            model.getDataList().get(clickPosition).getNews().setIszan(goodsZanResultBean.getState());
                            model.getDataList().get(clickPosition).getNews().setZan(String.valueOf(goodsZanResultBean.getZan()));

                            adapter.notifyItemChanged(clickPosition);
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
     * Sends a shield request for one item or its author. On success it removes the row at the
     * given position and closes the popup. yuserId is empty except in the author case.
     */
    private void dislike(String wtype, String shieldId, String yuserId, final int position) {
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = ParamsUtils.getParams(map);
        // user_id is added only when a user is stored. The token is always sent.
        if (GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()) != null)
            params.put("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()).getUserID());
        params.put("token", ParamsUtils.getToken(viewRef.get().getActivity()));
        params.put("shield_id", shieldId);
        params.put("wtype", wtype);
        params.put("yuser_id", yuserId);
        // In RxJava the position of subscribeOn does not matter: the request still runs on the io
        // scheduler and observeOn delivers results on the main thread. The lifecycle binding
        // disposes the subscription when the activity is destroyed.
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
                        // Removing by index shifts every later row up, so the full notify is used
                        // to rebind all remaining positions.
                        if (baseHttpResultBean.getCode() == 200) {
                            model.getDataList().remove(position);
                            viewRef.get().dismissPopupWindow(popupWindow);
                            adapter.notifyDataSetChanged();
                        }
                        // The server's message is shown whether the shield succeeded or not. On
                        // failure the popup stays open.
                        showToast(baseHttpResultBean.getMsg());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the popup stays open, and a network-error string
                        // resource is shown.
                        CrashReport.postCatchedException(e);
                        showToast(viewRef.get().getContext().getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onCreateView() {

    }


    /**
     * Called when the fragment becomes visible. It reloads unless a detail screen was just opened,
     * and in that case only clears the flag, so only one showing() is skipped.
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

    @Override
    public void onResume() {

    }

    /**
     * Empties the shared list without notifying the adapter; the caller must refresh the view.
     */
    @Override
    public void clearData() {
        if (model != null) model.clearDataList();
    }

    /**
     * All presenter toasts go through the fragment's context.
     */
    @Override
    public void showToast(String message) {
        ToastUtils.ToastShow(viewRef.get().getContext(), message);
    }

    /**
     * Every request map goes through this wrapper. loadData then adds its own keys to the map it
     * returns.
     */
    @Override
    public Map<String, String> baseParams(Map<String, String> map) {
        return ParamsUtils.getParams(map);
    }

    /**
     * Forwards completion to the fragment. Callers here pass 0 after a response and 1 after an
     * error or a missing login.
     */
    @Override
    public void setPullLoadMoreCompleted(int action, int resule) {
        viewRef.get().setPullLoadMoreCompleted(action, resule);
    }

    /**
     * Builds a full-screen, focusable popup from the data-binding layout. The four reason buttons
     * share the caller's listener.
     */
    @Override
    public void showPupopWindow(final View.OnClickListener listener) {
        PopupwindowBanlistSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewRef.get().getActivity()), R.layout.popupwindow_banlist_select, null, false);
        popupWindow = new PopupWindow(binding.getRoot(), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // A tap on the root layout, outside the buttons, closes the popup without sending
        // anything.
        binding.clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewRef.get().dismissPopupWindow(popupWindow);
            }
        });
        binding.btPorn.setOnClickListener(listener);
        binding.btUnlike.setOnClickListener(listener);
        binding.btUnsuit.setOnClickListener(listener);
        binding.btUser.setOnClickListener(listener);
        // Centered with no offset; the fragment decides how to show it.
        viewRef.get().showPopupWindow(popupWindow, Gravity.CENTER, 0, 0);

    }

    /**
     * Reload triggered by code rather than by a pull gesture. It needs a logged-in user, and it
     * shows the fragment's loading view before requesting page 1.
     */
    @Override
    public void refreshData() {
        if (ToLoginDialogUtils.checkAndShowToLogin(viewRef.get().getActivity())) {
            // Unlike onRefresh, this path leaves the current list in place until the response
            // replaces it.
            if (!isQuering) {
                page = 1;
                hasMore = true;
                viewRef.get().showllLoading();
                loadData(21);
            }
        }
    }

    // actionType: 21 = refresh, 20 = load more
    private void loadData(final int actionType) {
        // Set before the request is built. Every path through onNext or onError clears it, so a
        // lost callback, for example after disposal on DESTROY, would leave it true.
        isQuering = true;
        Map<String, String> map = new HashMap<>();
        map = baseParams(map);
        map.put("page", String.valueOf(page));
        // user_id is sent only when a stored user has a non-empty id; otherwise the request goes
        // without it.
        if (GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()) != null && GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID() != null && !TextUtils.isEmpty(GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID())) {
            map.put("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID());
        }
        // The fixed wtype selects which feed the server returns. Current location from
        // LocationUtils is sent as strings with every page.
        map.put("wtype", "3");
        map.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        map.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        model.getWineGroupData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<WineGroupHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WineGroupHttpResultBean wineGroupHttpResultBean) {
                        // The flag is cleared and the pull layout is told to stop before the
                        // result is read, so a non-200 code also ends the spinner with result 0.
                        isQuering = false;
                        setPullLoadMoreCompleted(actionType, 0);
                        if (wineGroupHttpResultBean.getCode() == 200) {
                            // A refresh replaces the list and a load-more appends to it. Either
                            // way, page then moves on by one.
                            if (wineGroupHttpResultBean.getData() != null && wineGroupHttpResultBean.getData().size() > 0) {
                                if (actionType == 21) {
                                    model.setDataList(wineGroupHttpResultBean.getData());
                                } else {
                                    model.addDataList(wineGroupHttpResultBean.getData());
                                }
                                page++;
                                adapter.notifyDataSetChanged();

                            } else {
                                // An empty refresh passes null to the model and redraws. An empty
                                // load-more keeps the existing rows. Both stop further paging
                                // through hasMore.
                                if (actionType == 21) {
                                    model.setDataList(null);
                                    adapter.notifyDataSetChanged();
                                }
                                hasMore = false;
                            }

                        } else {
                            // A non-200 code shows the server message and leaves page, hasMore and
                            // the list unchanged.
                            showToast(wineGroupHttpResultBean.getMsg());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        isQuering = false;
                        setPullLoadMoreCompleted(actionType, 1);
                        // A failed refresh empties the list so old rows are not shown as current.
                        // A failed load-more keeps what was already loaded, and page is not
                        // advanced, so the next load-more asks for the same page again.
                        if (actionType == 21) {
                            model.clearDataList();
                            adapter.notifyDataSetChanged();
                        }
                        showToast(viewRef.get().getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Picture taps from a row open the picture viewer at the tapped index of that row's picture
     * list.
     */
    @Override
    public void clickPosition(List<PictureData> pictureList, int position) {
        PictureUtils.showPicture(viewRef.get().getActivity(), pictureList, position);

    }
}
