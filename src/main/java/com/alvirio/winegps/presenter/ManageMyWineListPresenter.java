/*
 * Presenter for a screen that lists the user's goods in two lists: a paged main list and a paged
 * search list. Each list has its own ManageWineInfoAdapter, page counter and "has more" flag. The
 * model requests run on the IO scheduler and return on the main thread, where the callbacks fill
 * or edit the matching adapter and move the paging state forward. Row buttons in either list send
 * a position and a list selector (DATA or SEARCH_DATA) to shared handlers. These handlers toggle
 * the market or top state, delete the row after a confirm dialog, or open the edit screen. init
 * must run after the view is attached, because every step reads the view through viewRef.get().
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.ManageWineInfoAdapter;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.bean.ManageGoodsListBean;
import com.alvirio.winegps.bean.StoreShopsBean;
import com.alvirio.winegps.contract.ManageMyWineListContract;
import com.alvirio.winegps.model.ManageMyWineListModel;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ManageMyWineListActivity;
import com.alvirio.winegps.view.ModifyAddWineInfoActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class ManageMyWineListPresenter extends BasePresenterImp<ManageMyWineListActivity> implements ManageMyWineListContract.Presenter {
    /**
     * Selector passed to the row-action handlers to pick the main adapter (DATA) or the search
     * adapter (SEARCH_DATA); any value other than SEARCH_DATA falls back to the main adapter.
     */
    static final int DATA = 0x01;
    static final int SEARCH_DATA = 0x02;
    /**
     * Next page to request for the main list, starting at 1; it is raised only after a response
     * that carries at least one goods row.
     */
    int page = 1;
    int searchPage = 1;
    /**
     * Cleared when a successful response comes back with no goods, which makes the load-more
     * gesture end at once instead of sending a request; refreshData sets it back to true.
     */
    boolean hasMore = true;
    private boolean searchHasMore = true;
    ManageMyWineListContract.Model model = new ManageMyWineListModel();

    /**
     * Field initializers and instance initializer blocks run in source order before this body, so
     * both adapters, onClickListener and onClickListener4Search already exist here even though
     * they are declared further down.
     */
    public ManageMyWineListPresenter() {
        adapter.setOnClickListener(onClickListener);
        searchAdapter.setOnClickListener(onClickListener4Search);
    }

    ManageWineInfoAdapter adapter = new ManageWineInfoAdapter();
    ManageWineInfoAdapter searchAdapter = new ManageWineInfoAdapter();

    @Override
    public void init(Context context) {
        // Both adapters are handed to the view before the first load, so rows added by loadData
        // have somewhere to show; 21 is only passed on as the load type to completePullAction.
        viewRef.get().setAdapter(adapter);
        viewRef.get().setSearchAdapter(searchAdapter);
        loadData(createParams(), 21);
    }

    /**
     * Builds the main-list request: user_id is added first, then the view's shopIdParams adds its
     * fields and returns the map to use. The current page is put on that returned map, so page 3
     * sends "page"="3".
     */
    private Map<String, String> createParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        Map<String, String> basePrams = viewRef.get().shopIdParams(params);
        basePrams.put("page", String.valueOf(page));
        return basePrams;
    }

    // pullLoadMoreListener is inherited from BasePresenterImp
    {
        // Assigns the inherited pull listener; a refresh restarts from page 1, while load-more
        // asks for the next page only while hasMore is true.
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (hasMore) {
                    loadData(createParams(), 20);
                } else {
                    // With nothing more to load, the pull gesture is closed right away with status
                    // 0 and no request is sent.
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }
        };
    }
    /**
     * Listener for the search list; only load-more does anything, and it follows the same
     * hasMore/page rule as the main list but uses searchHasMore and searchPage.
     */
    public PullToRefreshLayout.OnRefreshListener searchPullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        }

        @Override
        public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            if (searchHasMore) {
                loadSearchData(createSearchParams(), 20);
            } else {
                pullToRefreshLayout.loadmoreFinish(0);
            }
        }
    };

    /**
     * Fetches one page of the main list and appends it; loadType is passed through to the view's
     * completePullAction so the view can close the right gesture. The subscription is disposed
     * when the view reaches DESTROY, so no callback runs on a destroyed screen.
     */
    private void loadData(Map<String, String> params, final int loadType) {
        model.getManageGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<ManageGoodsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ManageGoodsListBean storeShopsBean) {
                        // The progress indicator and the pull gesture are closed before the result
                        // code is checked, so they end even when the server returns an error
                        // message.
                        viewRef.get().dismissProgress();
                        viewRef.get().completePullAction(loadType, 0);
                        if (storeShopsBean.getCode() == 200) {
                            // Category data is passed to the view only when it is non-empty; an
                            // empty or missing list leaves what the view already shows.
                            if (storeShopsBean.getType() != null && storeShopsBean.getType().size() > 0) {
                                viewRef.get().setDatas(storeShopsBean.getType());
                            }
                            // A non-empty page is appended and moves the counter on (page 2
                            // becomes 3). An empty page clears hasMore and leaves page alone. A
                            // non-200 code only shows the server message and changes neither
                            // field.
                            if (storeShopsBean.getGoods() != null && storeShopsBean.getGoods().size() > 0) {
                                adapter.addDataList(storeShopsBean.getGoods());
                                adapter.notifyDataSetChanged();
                                page++;
                                hasMore = true;
                            } else {
                                hasMore = false;
                            }
                        } else {
                            viewRef.get().showMsgToast(storeShopsBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request leaves page and hasMore as they were, so the next
                        // load-more asks for the same page again; the error goes to Bugly and the
                        // gesture is closed with status 1.
                        viewRef.get().dismissProgress();
                        ToastUtils.RequestFail(viewRef.get());
                        CrashReport.postCatchedException(e);
                        viewRef.get().completePullAction(loadType, 1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void refreshData() {
        // Empties the main list and resets paging before loading page 1 again. Without the reset,
        // the new request would carry the old page number and append after stale rows.
        viewRef.get().showProgress("正在获取");
        adapter.setDataList(null);
        adapter.notifyDataSetChanged();
        page = 1;
        hasMore = true;
        loadData(createParams(), 21);
    }

    @Override
    public void refreshSearchWine() {
        // Same reset for the search list: the rows are dropped, the page goes back to 1,
        // searchHasMore is set again, and the first search page is requested.
        searchAdapter.setDataList(null);
        searchAdapter.notifyDataSetChanged();
        searchPage = 1;
        searchHasMore = true;
        loadSearchData(createSearchParams(), 21);
    }

    @Override
    public void clearSearchData() {
        // Drops the held search rows only; searchPage and searchHasMore keep their values until
        // refreshSearchWine resets them.
        searchAdapter.setDataList(null);
    }


    // onClickListener is inherited from BasePresenterImp
    {
        // Handles the row buttons of the main list. Each button's tag must hold the row position
        // as an Integer: the (int) cast throws ClassCastException for any other type and
        // NullPointerException for null.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_market_info: {
                        int position = (int) v.getTag();
                        marketStateChange(position, DATA);
                        break;
                    }
                    case R.id.ll_top_info: {
                        int position = (int) v.getTag();
                        topStateChange(position, DATA);
                        break;
                    }
                    case R.id.ll_modify_info: {
                        int position = (int) v.getTag();
                        modifyWineInfo(position, DATA);
                        break;
                    }
                    case R.id.ll_delete_info: {
                        // The position is read now and held by the dialog's listener, so the
                        // delete runs on the row that was tapped only when the user confirms.
                        final int delPosition = (int) v.getTag();
                        viewRef.get().showDeleteDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteStateChange(delPosition, DATA);
                            }
                        });
                        break;
                    }
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Mirror of the main-list click handler that sends SEARCH_DATA, so every action works on the
     * search adapter's rows.
     */
    View.OnClickListener onClickListener4Search = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_market_info: {
                    int position = (int) v.getTag();
                    marketStateChange(position, SEARCH_DATA);
                    break;
                }
                case R.id.ll_top_info: {
                    int position = (int) v.getTag();
                    topStateChange(position, SEARCH_DATA);
                    break;
                }
                case R.id.ll_modify_info: {
                    int position = (int) v.getTag();
                    modifyWineInfo(position, SEARCH_DATA);
                    break;
                }
                case R.id.ll_delete_info: {
                    final int delPosition = (int) v.getTag();
                    viewRef.get().showDeleteDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteStateChange(delPosition, SEARCH_DATA);
                        }
                    });
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Sends a delete for the selected row's goods_id and removes that index from the local list
     * only when the server answers with code 200. For any other code the row stays, and the server
     * message is shown either way.
     */
    private void deleteStateChange(final int position, final int searchData) {
        viewRef.get().dismissDeleteDialog();
        viewRef.get().showProgress("正在删除");
        GoodsBean goodsBean = searchData == SEARCH_DATA ? searchAdapter.getDataList().get(position) : adapter.getDataList().get(position);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        Map<String, String> baseParams = viewRef.get().baseParams(params);
        baseParams.put("goods_id", goodsBean.getGoods_id());
        // observeOn placed before subscribeOn still gives the same threading: the request is
        // subscribed on IO and the result is delivered on the main thread.
        model.deleteWine(baseParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        viewRef.get().dismissProgress();
                        viewRef.get().showMsgToast(baseHttpResultBean.getMsg());
                        if (baseHttpResultBean.getCode() == 200) {
                            if (searchData == SEARCH_DATA) {
                                // The whole list is redrawn because removing an item shifts the
                                // positions of every row after it.
                                searchAdapter.getDataList().remove(position);
                                searchAdapter.notifyDataSetChanged();
                            } else {
                                adapter.getDataList().remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(viewRef.get());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Flips the row's top flag on the server. The requested value is "2" when the current value is
     * "1", and "1" for any other value, null included. The new value is written to the local bean
     * only after a 200 response.
     */
    private void topStateChange(final int position, final int searchData) {
        viewRef.get().showProgress("正在操作");
        GoodsBean goodsBean = searchData == SEARCH_DATA ? searchAdapter.getDataList().get(position) : adapter.getDataList().get(position);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        Map<String, String> baseParams = viewRef.get().baseParams(params);
        baseParams.put("goods_id", goodsBean.getGoods_id());
        // Worked example: getTop() "1" sends istop "2"; getTop() "2" or null sends istop "1". The
        // same final string is stored back on success, so the next tap flips it again.
        final String istop = "1".equals(goodsBean.getTop()) ? "2" : "1";
        baseParams.put("istop", istop);
        model.setWineTopState(baseParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        viewRef.get().dismissProgress();
                        viewRef.get().showMsgToast(baseHttpResultBean.getMsg());
                        if (baseHttpResultBean.getCode() == 200) {
                            if (searchData == SEARCH_DATA) {
                                // Only the changed row is redrawn, since positions do not move.
                                searchAdapter.getDataList().get(position).setTop(istop);
                                searchAdapter.notifyItemChanged(position);
                            } else {
                                adapter.getDataList().get(position).setTop(istop);
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(viewRef.get());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same toggle rule as topStateChange, applied to the grounding field. The new value is sent
     * under the key "whether", and it is written to the local bean and its row only after a 200
     * response.
     */
    private void marketStateChange(final int position, final int searchData) {
        viewRef.get().showProgress("正在操作");
        GoodsBean goodsBean = searchData == SEARCH_DATA ? searchAdapter.getDataList().get(position) : adapter.getDataList().get(position);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        Map<String, String> baseParams = viewRef.get().baseParams(params);
        baseParams.put("goods_id", goodsBean.getGoods_id());
        final String grounding = "1".equals(goodsBean.getGrounding()) ? "2" : "1";
        baseParams.put("whether", grounding);
        model.setWineMarkerState(baseParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        viewRef.get().dismissProgress();
                        viewRef.get().showMsgToast(baseHttpResultBean.getMsg());
                        if (baseHttpResultBean.getCode() == 200) {
                            if (searchData == SEARCH_DATA) {
                                searchAdapter.getDataList().get(position).setGrounding(grounding);
                                searchAdapter.notifyItemChanged(position);
                            } else {
                                adapter.getDataList().get(position).setGrounding(grounding);
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(viewRef.get());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Opens the edit screen with the selected row serialized to JSON under "msg", plus fixed
     * extras type=1 and handle=2. No request is made here, and the list is not changed when the
     * screen returns.
     */
    private void modifyWineInfo(int position, int searchData) {
        GoodsBean goodsBean = searchData == SEARCH_DATA ? searchAdapter.getDataList().get(position) : adapter.getDataList().get(position);
        Intent intent = new Intent(viewRef.get(), ModifyAddWineInfoActivity.class);
        intent.putExtra("msg", new Gson().toJson(goodsBean));
        intent.putExtra("type", 1);
        intent.putExtra("handle", 2);
        viewRef.get().startActivity(intent);
    }


    /**
     * Search filters come from the view's searchParams, and the current searchPage is added on
     * top, so a second load-more after page 1 sends "page"="2".
     */
    private Map<String, String> createSearchParams() {
        Map<String, String> params = viewRef.get().searchParams();
        params.put("page", String.valueOf(searchPage));
        return params;
    }

    /**
     * Search counterpart of loadData. Results go to searchAdapter and the paging fields are
     * searchPage and searchHasMore; the search gesture is closed through completeSearchPullAction
     * with the given loadType.
     */
    private void loadSearchData(Map<String, String> params, final int loadType) {
        model.searchGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<StoreShopsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StoreShopsBean storeShopsBean) {
                        viewRef.get().dismissProgress();
                        viewRef.get().completeSearchPullAction(loadType, 0);
                        if (storeShopsBean.getCode() == 200) {
                            // A non-empty page is appended and moves searchPage on; an empty page
                            // clears searchHasMore so later load-more gestures close at once.
                            if (storeShopsBean.getGoods() != null && storeShopsBean.getGoods().size() > 0) {
                                searchAdapter.addDataList(storeShopsBean.getGoods());
                                searchAdapter.notifyDataSetChanged();
                                searchPage++;
                                searchHasMore = true;
                            } else {
                                searchHasMore = false;
                            }
                        } else {
                            viewRef.get().showMsgToast(storeShopsBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(viewRef.get());
                        // On failure searchPage stays where it was, so the next load-more asks for
                        // the same search page again.
                        viewRef.get().completeSearchPullAction(loadType, 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
