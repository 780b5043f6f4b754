/*
 * Drives a pull-to-refresh feed that always requests entries with wtype "4", loading pages through
 * the model and rendering them with a WineGroupAdapter built over the model's list. The
 * constructor wires refresh and load-more callbacks plus one click listener that dispatches by
 * view id: opening a detail screen chosen by the item's type, following its author, toggling a
 * like, or opening a popup to hide the item. Each network call runs on the io scheduler, delivers
 * on the main thread and is disposed when the host activity is destroyed. The fields page, hasMore
 * and isQuering are shared between the refresh paths, load-more and the response handlers, and a
 * refresh is ignored while isQuering is set.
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
import com.alvirio.winegps.bean.GoodsZanResultBean;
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
 * Presenter for a fragment holding a pull-to-refresh list; also receives picture taps from the
 * adapter through clickPosition.
 */
public class WineGroupWineNotesFragmentPresenter extends BasePullRvLayoutViewPresenter<PullRvLayoutPresenterFragment>
        implements WineGroupFragmentContract.Presenter , PictureUtils.OnClickPicPositionListener {

    /**
     * Owns the feed list; the adapter is constructed over model.getDataList(), so every change
     * made here is followed by an adapter notify call.
     */
    WineGroupFragmentContract.Model model;

    /**
     * Holds the most recently shown hide popup so a successful dislike can dismiss it.
     */
    PopupWindow popupWindow;

    /**
     * Set at the start of loadData and cleared in both onNext and onError, so a second refresh
     * cannot start while a page request is still running.
     */
    private boolean isQuering;

    /**
     * Next page to request, starting at 1. It is reset to 1 on refresh and incremented only after
     * a successful non-empty page; after a refresh that returns items it is 2, so the next
     * load-more asks for page 2.
     */
    int page = 1;

    /**
     * Cleared when a successful response carries null or empty data; load-more then stops calling
     * the server until a refresh sets it back to true.
     */
    boolean hasMore = true;

    /**
     * Sets up the model, the adapter, the pull callbacks and the item click listener; viewRef is
     * only dereferenced later, inside callbacks.
     */
    public WineGroupWineNotesFragmentPresenter() {

        model = new WineGroupFragmentModel();

        // The adapter is built before any listener is attached to it, and this presenter is
        // registered as its picture-click receiver.
        adapter = new WineGroupAdapter(model.getDataList());

        ((WineGroupAdapter)adapter).setOnClickPicPositionListener(this);

        // Pull-to-refresh callbacks; action type 21 makes loadData replace the list and 20 makes
        // it append.
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Skipped entirely while a request is running. Otherwise paging is reset and the
                // list is emptied and redrawn before the reload, so old items disappear at once.
                if (!isQuering) {
                    page = 1;
                    hasMore = true;
                    model.clearDataList();
                    adapter.notifyDataSetChanged();
                    loadData(21);
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // With no more pages the server is not called; completion is still reported with
                // status 0 so the load-more indicator stops.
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
                // One listener serves every clickable view in the rows and dispatches by view id.
                switch (view.getId()) {
                    case R.id.cl_root:
                        // For cl_root the tag is the item bean itself, while the other ids below
                        // carry the row position as an Integer tag.
                        WineGroupItemDataBean wineGroupItemDataBean = (WineGroupItemDataBean) view.getTag();
                        Intent intent = null;
                        // The type string is parsed as an int, and a non-numeric type makes
                        // parseInt throw. Types 1 and 2 pass the news id, 4 the goods_talk id, 5
                        // the activity id and 6 the video id; any other type leaves intent null
                        // and nothing opens.
                        switch (Integer.parseInt(wineGroupItemDataBean.getType())) {
                            case 1:
                                intent = new Intent(viewRef.get().getActivity(), ArticleDetailActivity.class);
                                intent.putExtra("id", wineGroupItemDataBean.getNews().getNews_id());
                                intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                                break;
                            case 2:
                                intent = new Intent(viewRef.get().getActivity(), DynamicDetailActivity.class);
                                intent.putExtra("id", wineGroupItemDataBean.getNews().getNews_id());
                                intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                                break;
                            case 4:
                                intent = new Intent(viewRef.get().getActivity(), WineNotesDetailActivity.class);
                                intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                                intent.putExtra("goods_talk_id", wineGroupItemDataBean.getGoods_talk().getGoods_talk_id());
                                break;
                            case 5:
                                intent = new Intent(viewRef.get().getActivity(), ActivityDetailActivity.class);
                                intent.putExtra("activity_id", wineGroupItemDataBean.getActivity().getActivity_id());
                                intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                                break;
                            case 6:
                                intent = new Intent(viewRef.get().getActivity(), VideoDetailActivity.class);
                                // Unlike the other branches, the video screen gets no user_id
                                // extra.
                                intent.putExtra("id", wineGroupItemDataBean.getVideo().getVideo_id());
                                break;
                        }
                        if (intent != null) {
                            viewRef.get().getActivity().startActivity(intent);
                            // Marks that the next showing() call should skip its reload, so
                            // returning from the detail screen keeps the list and scroll position.
                            ControlUtils.setNotRefreshData(true);
                        }
                        break;
                    case R.id.iv_focus:
                    case R.id.tv_focus:
                        // Following runs only when checkAndShowToLogin returns true.
                        if(ToLoginDialogUtils.checkAndShowToLogin(viewRef.get().getActivity())){
                            int focus_position = (int) view.getTag();
                            followUser(focus_position);
                        }
                        break;
                    case R.id.iv_zan:
                    case R.id.ll_like:
                    case R.id.tv_zan:
                        if(ToLoginDialogUtils.checkAndShowToLogin(viewRef.get().getActivity())){
                            int zanPosition = (int) view.getTag();
                            // Only types 4 and 6 have a like request; a like tap on any other type
                            // does nothing.
                            WineGroupItemDataBean dataBean = model.getDataList().get(zanPosition);
                            switch (Integer.parseInt(dataBean.getType())) {
                                case 4:
                                    zanWineNotes(dataBean.getGoods_talk().getGoods_talk_id(), zanPosition);
                                    break;
                                case 6:
                                    zanVideo(dataBean.getVideo().getVideo_id(), zanPosition);
                                    break;
                                default:
                            }
                        }
                        break;
                    case R.id.iv_unlike:
                        // Unlike follow and like, hiding an item is not gated by the login check.
                        int position = (int) view.getTag();
                        WineGroupItemDataBean wine = model.getDataList().get(position);
                        String wtype = wine.getType();
                        String fuserId = wine.getUser_id();
                        // Starts empty and stays empty for unrecognised types, which makes the
                        // method return below without showing the popup.
                        String shieldId = "";
                        switch (Integer.parseInt(wine.getType())) {
                            case 1:
                                shieldId = wine.getNews().getNews_id();
                                break;
                            case 2:
                                shieldId = wine.getNews().getNews_id();
                                break;
                            case 4:
                                shieldId = wine.getGoods_talk().getGoods_talk_id();
                                break;
                            case 5:
                                shieldId = wine.getActivity().getActivity_id();
                                break;
                            case 6:
                                shieldId = wine.getVideo().getVideo_id();
                                break;
                            default:
                        }
                        if (shieldId.isEmpty()) {
                            return;
                        }
                        // Copied into a final local so the anonymous popup listener can capture
                        // it.
                        final String finalShieldId = shieldId;
                        // The bt_user button hides everything from the author, sending wtype "7"
                        // and the author's id. The other three buttons hide only this item,
                        // sending its own type and an empty yuser_id.
                        showPupopWindow(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.bt_user:
                                        dislike("7", finalShieldId, fuserId, position);
                                        break;
                                    case R.id.bt_unlike:
                                    case R.id.bt_unsuit:
                                    case R.id.bt_porn:
                                        dislike(wtype, finalShieldId, "", position);
                                        break;
                                }
                            }
                        });
                        break;
                }
            }
        };
        ((WineGroupAdapter) adapter).setOnClickListener(onClickListener);
    }

    /**
     * Empties only the model's list; the adapter is not notified here.
     */
    @Override
    public void clearData() {
        if (model != null)
            model.clearDataList();
    }

    /**
     * Reloads on every showing unless the flag set when a detail screen was opened is present; in
     * that case the flag is consumed and the reload is skipped once. Example: open a detail, come
     * back, no reload; show again later, reload.
     */
    @Override
    public void showing() {
        if (model != null) {
            if (!ControlUtils.isNotRefreshData())
                refreshData();
            else
                ControlUtils.setNotRefreshData(false);
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onCreateView() {
    }

    /**
     * Every toast in this presenter goes through the view's context.
     */
    @Override
    public void showToast(String msg) {
        ToastUtils.ToastShow(viewRef.get().getContext(), msg);

    }

    @Override
    public Map<String, String> baseParams(Map<String, String> map) {
        return ParamsUtils.getParams(map);
    }

    /**
     * Forwards the action type and status to the fragment; 0 is passed on success or no data, 1 on
     * a network error.
     */
    @Override
    public void setPullLoadMoreCompleted(int actionType, int i) {
        viewRef.get().setPullLoadMoreCompleted(actionType, i);
    }

    /**
     * Inflates a new popup layout on each call and shows it full screen, focusable and centred.
     * Tapping the background root dismisses it, and the four choice buttons all share the caller's
     * listener.
     */
    @Override
    public void showPupopWindow(View.OnClickListener onClickListener) {
        PopupwindowBanlistSelectBinding popupwindowBinding =
                DataBindingUtil.inflate(LayoutInflater.from(viewRef.get().getActivity())
                        , R.layout.popupwindow_banlist_select, null, false);

        popupWindow = new PopupWindow(popupwindowBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupwindowBinding.clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewRef.get().dismissPopupWindow(popupWindow);
            }
        });
        popupwindowBinding.btPorn.setOnClickListener(onClickListener);
        popupwindowBinding.btUnlike.setOnClickListener(onClickListener);
        popupwindowBinding.btUnsuit.setOnClickListener(onClickListener);
        popupwindowBinding.btUser.setOnClickListener(onClickListener);

        viewRef.get().showPopupWindow(popupWindow,Gravity.CENTER,0,0);
    }

    /**
     * Unlike the pull refresh, this shows the loading view and keeps the current items until the
     * response replaces them.
     */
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
     * Builds the request for the current page and applies the result; actionType 21 replaces the
     * list and any other value appends.
     */
    private void loadData(final int actionType) {
        isQuering = true;
        Map<String, String> map = baseParams(new HashMap<String,String>());
        map.put("page", String.valueOf(page));
        // user_id is added only when user info exists and its id is non-empty, so logged-out users
        // still receive the feed.
        if(GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext())!=null){
            if(GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID()!=null && !TextUtils.isEmpty(GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID())){
                map.put("user_id",GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID());
            }
        }
        // The feed type is fixed at "4", and the current longitude and latitude from LocationUtils
        // are sent with every page.
        map.put("wtype", "4");
        map.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        map.put("latitude", String.valueOf(LocationUtils.getLatitude()));

        // The subscription is tied to the activity's DESTROY event, so callbacks stop after the
        // activity is destroyed.
        model.getWineGroupData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).<WineGroupHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<WineGroupHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WineGroupHttpResultBean wineGroupHttpResultBean) {
                        // The flag is cleared and completion reported before the code is checked,
                        // so the indicator stops even on a non-200 reply.
                        isQuering = false;
                        setPullLoadMoreCompleted(actionType, 0);
                        if (wineGroupHttpResultBean.getCode() == 200) {

                            if (wineGroupHttpResultBean.getData() != null && wineGroupHttpResultBean.getData().size() > 0) {
                                // Refresh replaces the list with page 1; load-more appends. page
                                // advances only on this non-empty path.
                                if (actionType == 21)
                                    model.setDataList(wineGroupHttpResultBean.getData());
                                else
                                    model.addDataList(wineGroupHttpResultBean.getData());
                                page++;
                                adapter.notifyDataSetChanged();

                            } else {
                                // An empty first page sets the list to null through the model and
                                // redraws to show nothing; an empty later page keeps existing
                                // items. Both stop further load-more.
                                if (actionType == 21) {
                                    model.setDataList(null);
                                    adapter.notifyDataSetChanged();
                                }
                                hasMore = false;
                            }
                        } else {
                            // A non-200 code shows the server message and leaves the list, page
                            // and hasMore unchanged.
                            showToast(wineGroupHttpResultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isQuering = false;
                        // Reports status 1. A failed refresh empties the list, while a failed
                        // load-more keeps it; page is unchanged, so the next load-more retries the
                        // same page.
                        setPullLoadMoreCompleted(actionType, 1);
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
     * 关注
     */

    private void followUser(final int position) {
        // Sends user_id and fuser_id for the author of the tapped row. The id is read from user
        // info without a null check, so the login gate in the click listener must run first.
        final WineGroupItemDataBean fusers = model.getDataList().get(position);
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID());
        stringMap.put("fuser_id", fusers.getUser_id());
        Map<String, String> followUserMap = baseParams(stringMap);

        model.followUser(followUserMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        // On success every row by the same author flips isfollow between 1 and 0,
                        // so several posts by one user show the same state; example: isfollow 0 on
                        // two rows becomes 1 on both.
                        if (baseHttpResultBean.getCode() == 200) {
                            String fuserId = model.getDataList().get(position).getUser_id();
                            for (int i = 0; i < model.getDataList().size(); i++) {
                                String thisfuserId = model.getDataList().get(i).getUser_id();
                                if (fuserId.equals(thisfuserId)) {
                                    int isFollow = model.getDataList().get(i).getIsfollow();
                                    isFollow = (isFollow == 1 ? 0 : 1);
                                    model.getDataList().get(i).setIsfollow(isFollow);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // The server message is shown whether or not the request succeeded.
                        showToast(baseHttpResultBean.getMsg());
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
     * Sends user_id when logged in, the token, the hidden id, the type and yuser_id, which is
     * empty unless the whole author is hidden.
     */
    private void dislike(String wtype, String shieldId, String yuserId, final int position) {
        Map<String, String> params = baseParams(new HashMap<String, String>());
        if (GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()) != null)
            params.put("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()).getUserID());
        params.put("token", ParamsUtils.getToken(viewRef.get().getActivity()));
        params.put("shield_id", shieldId);
        params.put("wtype", wtype);
        params.put("yuser_id", yuserId);
        model.dislikeItem(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        if (baseHttpResultBean.getCode() == 200) {
                            // Removes the row by the index captured when the popup opened, then
                            // dismisses the popup; on a non-200 reply or an error the popup stays
                            // open.
                            model.getDataList().remove(position);
                            viewRef.get().dismissPopupWindow(popupWindow);
                            adapter.notifyDataSetChanged();
                        }
                        showToast(baseHttpResultBean.getMsg());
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
     * 视频点赞
     */

    private void zanVideo(String videoId, final int zanPosition) {
        // Sends video_id and user_id; the reply carries the new like state and count.
        Map<String, String> params = baseParams(new HashMap<String, String>());
        params.put("video_id", videoId);
        params.put("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID());
        model.changeVideoZanState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).<VideoZanResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<VideoZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoZanResultBean commResult) {
                        // The reply message is toasted before the code is checked, so it appears
                        // on failure too.
                        ToastUtils.ToastShow(viewRef.get().getActivity(), commResult.getMsg());
                        if (commResult.getCode() == 200) {
                            // State and count come from the server rather than being toggled
                            // locally, and only this row is redrawn.
                            model.getDataList().get(zanPosition).getVideo().setIszan((commResult.getState()));
                            model.getDataList().get(zanPosition).getVideo().setZan(String.valueOf(commResult.getZan()));
                            adapter.notifyItemChanged(zanPosition);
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
     * 点赞或取消
     */
    private void zanWineNotes(String goodsTalkId, final int zanPosition) {
        // goods_talk_id is put in before baseParams, and user_id is added afterwards through
        // getUserID rather than from the user info bean.
        Map<String, String> map = new HashMap<>();
        map.put("goods_talk_id", goodsTalkId);
        Map<String, String> params = baseParams(map);
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
        model.changeGoodsTalkZanState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).<GoodsZanResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsZanResultBean commResult) {
                        ToastUtils.ToastShow(viewRef.get().getContext(), commResult.getMsg());
                        if (commResult.getCode() == 200) {
                            // Mirrors the video path: the server's state and count are written to
                            // the item's goods_talk and only that row is redrawn.
                            model.getDataList().get(zanPosition).getGoods_talk().setIszan((commResult.getState()));
                            model.getDataList().get(zanPosition).getGoods_talk().setZan(String.valueOf(commResult.getZan()));
                            adapter.notifyItemChanged(zanPosition);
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
     * Picture-tap callback from the adapter; the page parameter shadows the paging field and is
     * only passed on to PictureUtils.showPicture with the list.
     */
    @Override
    public void clickPosition(List<PictureData> pictureDataList, int page) {
        PictureUtils.showPicture(viewRef.get().getActivity(),pictureDataList,page);
    }
}
