/*
 * Drives a pull-to-refresh feed list: it requests pages of feed items filtered with wtype "1",
 * keeps them in the model's list and redraws the adapter that shares that list. The constructor
 * wires two listeners. The refresh/load-more listener calls loadData, and the click listener opens
 * detail screens or sends like, follow or dislike requests. The fields page, hasMore and isQuering
 * are shared between refresh, load-more and loadData's callbacks. Every request runs on the io
 * scheduler, delivers on the main thread and is disposed when the activity is destroyed.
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
import com.alvirio.winegps.bean.NewsZanResultBean;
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
 * Presenter for the feed fragment; it also receives picture taps from the adapter so it can open
 * the large-image viewer.
 */
public class WineGroupArticleFragmentPresenter extends BasePullRvLayoutViewPresenter<PullRvLayoutPresenterFragment>
        implements WineGroupFragmentContract.Presenter, PictureUtils.OnClickPicPositionListener{
    /**
     * Holds the most recent popup from showPupopWindow, so that a successful dislike can dismiss
     * it.
     */
    PopupWindow popupWindow;
    WineGroupFragmentContract.Model model;
    /**
     * Next page number to request; it is reset to 1 on refresh and advanced only after a
     * successful, non-empty page.
     */
    int page = 1;
    /**
     * Cleared when a successful response carries no items; only a refresh sets it back to true.
     */
    boolean hasMore = true;
    /**
     * Set at the start of loadData and cleared in onNext or onError; onRefresh and refreshData
     * skip loading while it is true, but onLoadMore does not check it.
     */
    boolean isQuering = false;

    public WineGroupArticleFragmentPresenter() {
        model = new WineGroupFragmentModel();
        // The adapter is built on the model's own list, so every model change below must be
        // followed by an adapter notify.
        adapter = new WineGroupAdapter(model.getDataList());
        ((WineGroupAdapter)adapter).setOnClickPicPositionListener(this);
        /**
         * 显示Adapter的刷新加载更多监听
         */
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // When no query is running, the list is cleared and redrawn at once, so old rows
                // vanish before the first page arrives.
                if(!isQuering){
                    page = 1;
                    model.clearDataList();
                    adapter.notifyDataSetChanged();
                    hasMore = true;
                    // Type 21 makes loadData replace the list; type 20 from load-more makes it
                    // append.
                    loadData(21);
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if(hasMore){
                    loadData(20);
                }else{
                    // With nothing left to load, the load-more spinner is still completed (result
                    // 0) so it does not hang.
                    showToast("暂无更多数据");
                    setPullLoadMoreCompleted(20,0);
                }
            }
        };

        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.cl_root:
                        // For the row root, the view tag must be the item bean itself. Its type
                        // string is parsed as an int, so a non-numeric type throws
                        // NumberFormatException.
                        WineGroupItemDataBean dataBean = (WineGroupItemDataBean) view.getTag();
                        Intent intent = null;
                        // Types 1, 2, 4 and 5 each open their own detail screen; any other type
                        // leaves intent null and nothing starts.
                        switch (Integer.parseInt(dataBean.getType())){
                            case 1:
                                intent = new Intent(viewRef.get().getActivity(), ArticleDetailActivity.class);
                                intent.putExtra("id",dataBean.getNews().getNews_id());
                                intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                                break;
                            case 2:
                                intent = new Intent(viewRef.get().getActivity(), DynamicDetailActivity.class);
                                intent.putExtra("id",dataBean.getNews().getNews_id());
                                // Type 2 adds user_id only when user info exists, while the other
                                // types always put it.
                                if(GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()) != null){
                                    intent.putExtra("user_id",GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                                }
                                break;
                            case 4:
                                intent = new Intent(viewRef.get().getActivity(),WineNotesDetailActivity.class);
                                intent.putExtra("user_id",GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                                intent.putExtra("goods_talk_id",dataBean.getGoods_talk().getGoods_talk_id());
                                break;
                            case 5:
                                intent = new Intent(viewRef.get().getActivity(),ActivityDetailActivity.class);
                                intent.putExtra("activity_id",dataBean.getActivity().getActivity_id());
                                intent.putExtra("user_id",GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                        }
                        if (intent != null) {
                            viewRef.get().getActivity().startActivity(intent);
                            // Tells the next showing() call to skip one refresh, so the list is
                            // kept as it was when the user returns from the detail screen.
                            ControlUtils.setNotRefreshData(true);
                        }
                        break;
                    case R.id.iv_zan:
                    case R.id.ll_like:
                    case R.id.tv_zan:
                        if(ToLoginDialogUtils.checkAndShowToLogin(viewRef.get().getActivity())){
                            // For the like views, the tag is the row position (an Integer) rather
                            // than the bean; the code runs only when checkAndShowToLogin returns
                            // true.
                            int position = (int) view.getTag();
                            WineGroupItemDataBean dataBean1 = model.getDataList().get(position);
                            // Only type 1 (news) sends a like request; taps on other types do
                            // nothing.
                            switch (Integer.parseInt(dataBean1.getType())){
                                case 1:
                                    zanArticles(dataBean1.getNews().getNews_id(),position);
                                    break;
                            }
                        }
                        break;
                    case R.id.iv_focus:
                    case R.id.tv_focus:
                        if(ToLoginDialogUtils.checkAndShowToLogin(viewRef.get().getActivity())) {
                            int position = (int) view.getTag();
                            followUser(position);
                        }
                        break;
                    case R.id.iv_unlike:
                        // Picks the id to hide according to the item's type, using the same type
                        // values as the detail switch above.
                        final int position = (int) view.getTag();
                        WineGroupItemDataBean itemDataBean = model.getDataList().get(position);
                        final String wtype = itemDataBean.getType();
                        final String fuserId = itemDataBean.getUser_id();
                        String shieldId = "";
                        switch (Integer.parseInt(itemDataBean.getType())) {
                            case 1:
                                shieldId = itemDataBean.getNews().getNews_id();
                                break;
                            case 2:
                                shieldId = itemDataBean.getNews().getNews_id();
                                break;
                            case 4:
                                shieldId = itemDataBean.getGoods_talk().getGoods_talk_id();
                                break;
                            case 5:
                                shieldId = itemDataBean.getActivity().getActivity_id();
                                break;
                        }
                        // An unrecognised type leaves shieldId empty, so no popup is shown.
                        if(shieldId.isEmpty()) return;
                        final String finalShieldId = shieldId;
                        // The popup's buttons reuse the position, type and ids captured here, at
                        // the moment of the tap.
                        showPupopWindow(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()){
                                    case R.id.bt_unlike:
                                        // The three content reasons send the same request: the
                                        // item's own type and no author id.
                                        dislike(wtype,finalShieldId,"",position);
                                        break;
                                    case R.id.bt_unsuit:
                                        dislike(wtype,finalShieldId,"",position);
                                        break;
                                    case R.id.bt_porn:
                                        dislike(wtype,finalShieldId,"",position);
                                        break;
                                    case R.id.bt_user:
                                        // Hiding the author sends type "7" together with the
                                        // author's user id as yuser_id.
                                        dislike("7",finalShieldId,fuserId,position);
                                        break;
                                }
                            }
                        });
                        break;
                }
            }
        };
        ((WineGroupAdapter)adapter).setOnClickListener(onClickListener);
    }

    /**
     * Sends a hide request for one item; on code 200 it removes that row and closes the popup, and
     * the server message is shown in every case.
     */
    private void dislike(String wtype,String shield_id,String yuser_id,final int position) {
        Map<String, String> map = new HashMap<>();
        map = ParamsUtils.getParams(map);
        // user_id is added only when user info exists, but the token is always sent.
        if(GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity())!=null){
            map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get().getActivity()));
        }
        map.put("token", ParamsUtils.getToken(viewRef.get().getActivity()));
        map.put("shield_id",shield_id);
        map.put("wtype",wtype);
        map.put("yuser_id",yuser_id);

        // subscribeOn takes effect wherever it sits in the chain, so the request still runs on io
        // and onNext still runs on the main thread.
        model.dislikeItem(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(RxLifecycle.bind(viewRef.get().getActivity())
                .disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean result) {
                        if(result.getCode() == 200){
                            // Removes by the position captured at tap time, then redraws the whole
                            // list because the later rows shift up.
                            model.getDataList().remove(position);
                            viewRef.get().dismissPopupWindow(popupWindow);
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
     * Toggles the like on a news item; news_id is put before the common params are merged and
     * user_id after.
     */
    private void zanArticles(String news_id, final int zanPosition) {
        Map<String, String> map = new HashMap<>();
        map.put("news_id", news_id);
        map = ParamsUtils.getParams(map);
        map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
        model.changeNewsZanState(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle
                .bind(viewRef.get().getActivity())
                .disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsZanResultBean result) {
                        ToastUtils.ToastShow(viewRef.get().getActivity(), result.getMsg());
                        if (result.getCode() == 200) {
                            // The new like state and count come from the response rather than
                            // being flipped locally, and only that row is redrawn.
                            model.getDataList().get(zanPosition).getNews().setIszan(result.getState());
                            model.getDataList().get(zanPosition).getNews().setZan(String.valueOf(result.getZan()));
                            adapter.notifyItemChanged(zanPosition);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request, a request-failure toast is shown and the error is
                        // sent to the crash reporter; the row is left as it was.
                        ToastUtils.RequestFail(viewRef.get().getActivity());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Toggles following the author of the row at position; user_id and fuser_id are put before
     * baseParams merges the common params.
     */
    private void followUser(final int position) {
        WineGroupItemDataBean itemDataBean = model.getDataList().get(position);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
        map.put("fuser_id",itemDataBean.getUser_id());
        map = baseParams(map);
        model.followUser(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).compose(RxLifecycle.bind(viewRef.get().getActivity())
                .disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean result) {
                        if(result.getCode() == 200){
                            // Flips isfollow on every row by the same author, so all of that
                            // author's posts agree. For example, an author with three rows that
                            // are all 1 ends with all three at 0.
                            String userId = model.getDataList().get(position).getUser_id();
                            for(int i=0;i<model.getDataList().size();i++){
                                if(userId.equals(model.getDataList().get(i).getUser_id())){
                                    // Any value other than 1 becomes 1.
                                    int isfollow = model.getDataList().get(i).getIsfollow()==1?0:1;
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

    @Override
    public void clearData() {
        if(model != null){
            model.clearDataList();
        }
    }

    @Override
    public void showing() {
        if(model != null){
            if(!ControlUtils.isNotRefreshData()){
                refreshData();
            }else{
                ControlUtils.setNotRefreshData(false);
            }
        }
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
    public void setPullLoadMoreCompleted(int type,int result) {
        viewRef.get().setPullLoadMoreCompleted(type,result);
    }


    @Override
    public void showPupopWindow(View.OnClickListener onClickListener) {
        PopupwindowBanlistSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewRef.get().getActivity()),R.layout.popupwindow_banlist_select,null,false);
        popupWindow = new PopupWindow(binding.getRoot(),ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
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
        viewRef.get().showPopupWindow(popupWindow, Gravity.CENTER,0,0);
    }

    @Override
    public void refreshData() {
        if(!isQuering){
            viewRef.get().showllLoading();
            page = 1;
            hasMore = true;
            loadData(21);
        }
    }

    /**
     * Requests the page in page. The type is passed back to the view when loading completes, and
     * type 21 decides replace versus append.
     */
    private void loadData(final int type){
        isQuering = true;
        Map<String,String> map = new HashMap<String,String>();
        map = baseParams(map);
        map.put("page",String.valueOf(page));
        // user_id is sent only when user info exists and its id is non-empty, so guests get the
        // feed without it.
        if(GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity())!=null&&GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()).getUserID()!=null&& !TextUtils.isEmpty(GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID())) {
            map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
        }
        map.put("wtype","1");
        // The current coordinates from LocationUtils are sent with every page request.
        map.put("longitude",String.valueOf(LocationUtils.getLongitude()));
        map.put("latitude",String.valueOf(LocationUtils.getLatitude()));
        model.getWineGroupData(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).compose(RxLifecycle.bind(viewRef.get().getActivity())
                .disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<WineGroupHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WineGroupHttpResultBean result) {
                        // The flag is cleared first, and the pull is completed with result 0 even
                        // for a non-200 code, so the spinner always stops.
                        isQuering = false;
                        setPullLoadMoreCompleted(type,0);
                        if(result.getCode()==200){
                            if(result.getData()!=null && result.getData().size() >0){
                                // For example, a refresh loads page 1 and replaces the list, then
                                // page becomes 2; the next load-more appends page 2 and sets page
                                // to 3.
                                if(type==21){
                                    model.setDataList(result.getData());
                                }else{
                                    model.addDataList(result.getData());
                                }
                                page++;
                                adapter.notifyDataSetChanged();
                            }else{
                                if(type==21){
                                    // An empty first page empties the list; in both the refresh
                                    // and load-more cases, hasMore turns false.
                                    model.setDataList(null);
                                    adapter.notifyDataSetChanged();
                                }
                                hasMore = false;
                            }
                        }else{
                            // A non-200 code changes neither page nor hasMore, so the next
                            // load-more asks for the same page again.
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isQuering = false;
                        // A failed request reports result 1. A replace load clears the list, while
                        // a failed load-more keeps the rows already shown.
                        setPullLoadMoreCompleted(type,1);
                        if(type==21){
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
     *查看大图
     * @param photoList
     * @param position
     */
    @Override
    public void clickPosition(List<PictureData> photoList, int position) {
        // Opens the large-image viewer at the tapped index of the item's picture list.
        PictureUtils.showPicture(viewRef.get().getActivity(),photoList,position);
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void onResume() {

    }
}
