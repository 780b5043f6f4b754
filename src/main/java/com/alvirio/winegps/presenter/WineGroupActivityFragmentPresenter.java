/*
 * Presenter for a paged, pull-to-refresh feed of mixed posts shown in a fragment. The feed is
 * fetched from the model, and each result either replaces the list or is appended to it. The
 * constructor wires the adapter's row clicks and the pull layout's refresh and load-more callbacks
 * into loadData, followUser and dislike. Those three methods send requests through the model with
 * RxJava and update the shared list and adapter on the main thread. Fields page, hasMore and
 * isQuering carry the paging state between calls, and ControlUtils' flag links detail-screen
 * launches to the next showing().
 */
package com.alvirio.winegps.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.WineGroupAdapter;
import com.alvirio.winegps.bean.BaseHttpResultBean;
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
 * Also acts as the adapter's picture-click listener, so tapping an image in a row reaches
 * clickPosition.
 */
public class WineGroupActivityFragmentPresenter extends BasePullRvLayoutViewPresenter<PullRvLayoutPresenterFragment> implements WineGroupFragmentContract.Presenter, PictureUtils.OnClickPicPositionListener {

    int page = 1; //表示要请求的页数
    boolean hasMore = true; //表示是否还有更多数据可以加载
    /**
     * Holds the most recently shown report popup so that dislike's success handler can dismiss it.
     */
    PopupWindow popupWindow;
    /**
     * True from the start of loadData until its response or error arrives. Refreshes are skipped
     * while it is set.
     */
    private boolean isQuering = false;
    WineGroupFragmentContract.Model model;

    public WineGroupActivityFragmentPresenter() {
        model = new WineGroupFragmentModel();
        // The adapter is built on the model's list, and every later change to the model here is
        // followed by notifyDataSetChanged.
        adapter = new WineGroupAdapter(model.getDataList());
        ((WineGroupAdapter) adapter).setOnClickPicPositionListener(this);
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Ignored while a request is in flight. Otherwise it resets paging, empties the
                // visible list right away and requests page 1 with action 21, which replaces the
                // list.
                if (!isQuering) {
                    page = 1;
                    model.clearDataList();
                    adapter.notifyDataSetChanged();
                    hasMore = true;
                    loadData(21);
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Action 20 appends the next page. Once an empty page has cleared hasMore, the
                // layout is completed at once with status 0 and no request is sent.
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
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_focus:
                    case R.id.tv_focus:
                        // Following needs a logged-in user; the check shows the login prompt
                        // otherwise and returns false.
                        if (ToLoginDialogUtils.checkAndShowToLogin(viewRef.get().getActivity())) {
                            // For the follow views the tag holds the row position as an Integer.
                            // For cl_root the tag is the item bean itself.
                            int position = (int) view.getTag();
                            followUser(position);
                        }
                        break;
                    case R.id.iv_unlike:
                        final String wtype;
                        String tmp_string = "";
                        final int position = (int) view.getTag();
                        WineGroupItemDataBean itemDataBean = model.getDataList().get(position);
                        wtype = itemDataBean.getType();
                        final String fuserId = itemDataBean.getUser_id();
                        // The item type is a numeric string. Types 1 and 2 share the news id. Any
                        // other type, including 7, leaves tmp_string empty, so the break below
                        // shows no popup.
                        switch (Integer.parseInt(itemDataBean.getType())) {
                            case 1:
                            case 2:
                                tmp_string = itemDataBean.getNews().getNews_id();
                                break;
                            case 4:
                                tmp_string = itemDataBean.getGoods_talk().getGoods_talk_id();
                                break;
                            case 5:
                                tmp_string = itemDataBean.getActivity().getActivity_id();
                                break;
                        }
                        final String shieldId = tmp_string;
                        if (shieldId.isEmpty())
                            break;
                        // Three of the popup's reasons send the item's own type with an empty
                        // author. bt_user sends wtype "7" with the post's id and its author's id.
                        showPupopWindow(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.bt_unsuit:
                                    case R.id.bt_unlike:
                                    case R.id.bt_porn:
                                        dislike(wtype, shieldId, "", position);
                                        break;
                                    case R.id.bt_user:
                                        dislike("7", shieldId, fuserId, position);
                                        break;
                                }
                            }
                        });
                        break;
                    case R.id.cl_root:
                        // Stays null for types without a case, so nothing is launched for them.
                        Intent intent = null;
                        WineGroupItemDataBean itemDataBean1 = (WineGroupItemDataBean) view.getTag();
                        switch (Integer.parseInt(itemDataBean1.getType())) {
                            case 1://发布文章消息
                                intent = new Intent(viewRef.get().getActivity(), ArticleDetailActivity.class);
                                intent.putExtra("id",itemDataBean1.getNews().getNews_id());
                                intent.putExtra("user_id",GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                                break;
                            case 2://发布动态消息
                                intent = new Intent(viewRef.get().getActivity(), DynamicDetailActivity.class);
                                intent.putExtra("id", itemDataBean1.getNews().getNews_id());
                                // Only the dynamic detail screen checks for stored user info
                                // before adding user_id. The other cases add it unconditionally.
                                if(GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()) != null)
                                    intent.putExtra("user_id",GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                                break;
                            case 4: //发布品鉴笔记
                                intent = new Intent(viewRef.get().getActivity(), WineNotesDetailActivity.class);
                                intent.putExtra("id",itemDataBean1.getGoods_talk().getGoods_id());
                                intent.putExtra("goods_talk_id",itemDataBean1.getGoods_talk().getGoods_talk_id());
                                intent.putExtra("user_id",GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                                break;
                            case 5://发布葡萄酒活动
                                intent = new Intent(viewRef.get().getActivity(), ActivityDetailActivity.class);
                                intent.putExtra("activity_id",itemDataBean1.getActivity().getActivity_id());
                                intent.putExtra("user_id",GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                                break;
                            case 7:
                                intent = new Intent(viewRef.get().getActivity(), WebView4LoginActivity.class);
                                intent.putExtra("url", itemDataBean1.getInfo().getUrl());
                                intent.putExtra("title", "");
                                break;
                        }
                        if (intent != null) {
                            viewRef.get().getActivity().startActivity(intent);
                            // Marks that a detail screen was opened, so the next showing() keeps
                            // the current list instead of refreshing.
                            ControlUtils.setNotRefreshData(true);
                        }
                        break;
                }
            }
        };
        ((WineGroupAdapter) adapter).setOnClickListener(onClickListener);
    }

    /**
     * Sends a report or dislike for one row. On code 200 it removes that row by the position
     * captured when the popup opened, then closes the popup. The server message is toasted in
     * every case.
     */
    private void dislike(String wtype, String shieldId, String yuserId, final int position) {
        Map<String, String> params = new HashMap<>();
        params = ParamsUtils.getParams(params);
        // user_id is added only when user info is stored; token, shield_id, wtype and yuser_id are
        // always sent, with yuser_id possibly empty.
        if (GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()) != null)
            params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get().getActivity()));
        params.put("token", ParamsUtils.getToken(viewRef.get().getActivity()));
        params.put("shield_id", shieldId);
        params.put("wtype", wtype);
        params.put("yuser_id", yuserId);
        // The request runs on the io scheduler and results arrive on the main thread. The
        // lifecycle binding disposes the stream when the activity is destroyed, so callbacks stop
        // after that.
        model.dislikeItem(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.<BaseHttpResultBean>bind(viewRef.get().getActivity())
                        .<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        if (baseHttpResultBean.getCode() == 200) {
                            model.getDataList().remove(position);
                            viewRef.get().dismissPopupWindow(popupWindow);
                            adapter.notifyDataSetChanged();
                        }
                        showToast(baseHttpResultBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are reported to Bugly and toasted, and the list is left
                        // unchanged.
                        CrashReport.postCatchedException(e);
                        showToast(viewRef.get().getContext().getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Toggles following of the author of row pos. It is reached only after the login check, so
     * user_id is put unconditionally before the base parameters are merged.
     */
    private void followUser(final int pos) {
        final WineGroupItemDataBean itemDataBean = model.getDataList().get(pos);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
        params.put("fuser_id", itemDataBean.getUser_id());//被关注人的id
        params = baseParams(params);

        model.followUser(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.<BaseHttpResultBean>bind(viewRef.get().getActivity())
                        .<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean followResultBean) {
                        if (followResultBean.getCode() == 200) {
                            // Every row by the same author is flipped, not just the tapped one, so
                            // all their posts show the same follow state. For example, isfollow 1
                            // becomes 0 and 0 becomes 1.
                            String user_id = model.getDataList().get(pos).getUser_id();
                            for (int i = 0; i < model.getDataList().size(); i++) {
                                if (user_id.equals(model.getDataList().get(i).getUser_id())) {
                                    int isFollow = model.getDataList().get(i).getIsfollow();
                                    model.getDataList().get(i).setIsfollow(isFollow == 1 ? 0 : 1);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                        showToast(followResultBean.getMsg());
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

    @Override
    public void onCreateView() {
    }

    @Override
    public void onResume() {

    }

    /**
     * Called when the fragment becomes visible. If the flag from a detail launch is set, this one
     * refresh is skipped and the flag cleared, so returning from a detail screen keeps the list.
     * The next showing() refreshes again.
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
    public void clearData() {
        if (model != null) {
            model.clearDataList();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.ToastShow(viewRef.get().getContext(), msg);
    }

    /**
     * Merges the common request parameters through ParamsUtils. Callers use the returned map
     * rather than assuming the argument was changed in place.
     */
    @Override
    public Map<String, String> baseParams(Map<String, String> params) {
        return ParamsUtils.getParams(params);
    }

    @Override
    public void setPullLoadMoreCompleted(int action, int status) {
        viewRef.get().setPullLoadMoreCompleted(action, status);
    }

    @Override
    public void showPupopWindow(View.OnClickListener onClickListener) {

        // Inflated with no parent and shown full screen and focusable. Tapping the dimmed root
        // dismisses it, and each reason button calls the listener passed in.
        PopupwindowBanlistSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewRef.get().getActivity()), R.layout.popupwindow_banlist_select, null, false);
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        binding.clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewRef.get().dismissPopupWindow(popupWindow);
            }
        });

        binding.btPorn.setOnClickListener(onClickListener);
        binding.btUnlike.setOnClickListener(onClickListener);
        binding.btUnsuit.setOnClickListener(onClickListener);
        binding.btUser.setOnClickListener(onClickListener);

        // Shown centred with no offset through the fragment, which also handles dismissal.
        viewRef.get().showPopupWindow(popupWindow, Gravity.CENTER, 0, 0);

    }

    @Override
    public void refreshData() {
        if (!isQuering) {
            viewRef.get().showllLoading();
            page = 1;
            hasMore = true;
            loadData(21);
        }
    }

    /**
     * Requests the page held in the page field. Action 21 means replace and any other value means
     * append. The same action is echoed to setPullLoadMoreCompleted when the request ends.
     */
    private void loadData(final int action) {
        isQuering = true;
        Map<String, String> params = new HashMap<>();
        params = baseParams(params);
        params.put("page", String.valueOf(page));
        // user_id is sent only when stored user info has a non-empty id, so users who are not
        // logged in still get the feed.
        if (GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()) != null && GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID() != null && !TextUtils.isEmpty(GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID()))
            params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
        // wtype is fixed at "5" for this feed, and the device coordinates from LocationUtils go
        // with every page request.
        params.put("wtype", "5");
        params.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        params.put("latitude", String.valueOf(LocationUtils.getLatitude()));

        model.getWineGroupData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.<WineGroupHttpResultBean>bind(viewRef.get().getActivity())
                        .<WineGroupHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<WineGroupHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WineGroupHttpResultBean followResultBean) {
                        // Cleared first so a non-200 answer also unblocks later refreshes.
                        isQuering = false;
                        setPullLoadMoreCompleted(action, 0);
                        if (followResultBean.getCode() == 200) {
                            // An empty or missing page ends paging. On a refresh it also passes
                            // null to the model as the new list, so an empty feed shows no rows.
                            if (followResultBean.getData() == null || followResultBean.getData().size() <= 0) { //无更多数据
                                if (action == 21) {
                                    model.setDataList(null);
                                    adapter.notifyDataSetChanged();
                                }
                                hasMore = false;
                            } else {
                                if (action == 21)
                                    model.setDataList(followResultBean.getData());
                                else
                                    model.addDataList(followResultBean.getData());
                                // Incremented only after a non-empty page. For example, a refresh
                                // that returns rows moves page from 1 to 2, so the next load-more
                                // asks for page 2.
                                page++;
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A non-200 code leaves the list, page and hasMore unchanged and only
                            // shows the server message.
                            showToast(followResultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure a refresh clears the list. A failed load-more keeps its rows
                        // and does not advance page, so retrying requests the same page.
                        isQuering = false;
                        setPullLoadMoreCompleted(action, 1);
                        if (action == 21) {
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

    @Override
    public void clickPosition(List<PictureData> list, int position) {
        PictureUtils.showPicture(viewRef.get().getActivity(), list, position);
    }
}
