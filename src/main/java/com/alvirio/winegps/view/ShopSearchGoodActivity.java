/*
 * Lets the user search the goods of one shop, first offering goods-name suggestions while they
 * type and then showing a paged result list for the chosen keyword. Typing calls
 * getKeywordForKeyword to fill the suggestion list. Picking a suggestion, pressing send, search or
 * Enter, or tapping the right top-bar button goes through toSearchKeyword, which resets paging and
 * calls searchKeyword. Both requests post the same parameter set to getShopGoods. The paged search
 * shares currentKeyword, searchPage and resultHasMore with the pull layout's load-more, which
 * keeps calling searchKeyword until a page comes back empty. Subscriptions are disposed on the
 * activity's DESTROY event.
 */
package com.alvirio.winegps.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.SelectListAdapter;
import com.alvirio.winegps.adapter.WineItemAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.bean.StoreShopsBean;
import com.alvirio.winegps.databinding.ActivitySearchWineListBinding;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class ShopSearchGoodActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created once in init and used by both the suggestion request and the paged search.
     */
    RetrofitServiceInterface.ManageShopService service;

    SelectListAdapter selectListAdapter;
    WineItemAdapter adapter;
    ActivitySearchWineListBinding binding;

    String shopId;

    /**
     * Next result page to request. It starts at 1, goes back to 1 on a new keyword or a clear, and
     * rises only after a successful non-empty page. The suggestion request also sends this value.
     */
    int searchPage = 1;

    /**
     * Cleared once a successful page has no goods; load-more then stops locally without another
     * request, until a new keyword or a clear sets it back to true.
     */
    private boolean resultHasMore = true;

    /**
     * Keyword sent by searchKeyword. toSearchKeyword sets it and clearKeyword empties it, so
     * load-more always continues the last submitted search rather than the box's current text.
     */
    String currentKeyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_wine_list);
        init();
    }

    private void init() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.ManageShopService.class);

        selectListAdapter = new SelectListAdapter(this);
        selectListAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked suggestion row's tag is read as its index into the adapter's data
                // list.
                int position = (int) view.getTag();

                String keyword = selectListAdapter.getDataList().get(position);

                toSearchKeyword(keyword);
            }
        });

        binding.lvSearchItem.setAdapter(selectListAdapter);
        binding.lvSearchItem.setLayoutManager(new LinearLayoutManager(this));

        // Pull-down refresh is turned off and onRefresh is empty, so this layout is used only for
        // load-more.
        binding.ptr.setCanPull(false);
        binding.ptr.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (resultHasMore) {
                    searchKeyword();
                } else {
                    ToastUtils.ToastShow(ShopSearchGoodActivity.this, "到底啦");
                    // Ends the load-more gesture with the same 0 code the success path passes,
                    // since nothing was fetched.
                    binding.ptr.loadmoreFinish(0);
                }
            }
        });

        adapter = new WineItemAdapter();

        binding.prv.setAdapter(adapter);
        binding.prv.setmEmptyView(binding.layoutEmpty);
        binding.prv.setLayoutManager(new LinearLayoutManager(this));

        binding.topBarBtnBack.setOnClickListener(this);
        binding.topBarRightTvButton.setOnClickListener(this);
        binding.etSearch.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An IME action that arrives without a KeyEvent gives null here; a send or
                // search action then starts a search directly.
                if (event == null) {
                    if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        toSearchKeyword(binding.etSearch.getText().toString());
                        return true;
                    }
                    return false;
                } else if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    switch (event.getAction()) {
                        case KeyEvent.ACTION_DOWN:
                            break;
                        case KeyEvent.ACTION_UP:
                            String keyword = binding.etSearch.getText().toString();
                            toSearchKeyword(keyword);
                            break;
                        default:
                            break;
                    }
                    return true;
                }
                return false;
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied box keeps the previous suggestions. This also makes the setText("")
                // in clearKeyword return here without sending a request.
                if (editable.length() == 0) {
                    return;
                }
                // Old suggestions are cleared and the loading view shown before the new request;
                // onNext in getKeywordForKeyword hides the loading view again.
                selectListAdapter.getDataList().clear();
                selectListAdapter.notifyDataSetChanged();

                binding.rlLoading.setVisibility(View.VISIBLE);
                binding.lvSearchItem.setVisibility(View.VISIBLE);
                getKeywordForKeyword(editable.toString());
            }
        });

        binding.btnCancelItem.setOnClickListener(this);

        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(ShopSearchGoodActivity.this);
    }

    private void initData() {
        // Shop id from the "shop_id" extra, sent as shop_id with every request of this screen.
        shopId = getIntent().getStringExtra("shop_id");
    }

    private void toSearchKeyword(String text) {
        // The text is not trimmed, so only a truly empty string is refused with a toast; nothing
        // else changes in that case.
        if (text.isEmpty()) {
            ToastUtils.ToastShow(this, "请输入要搜索的商品名称");
        } else {
            currentKeyword = text;

            binding.llItem.setVisibility(View.VISIBLE);
            binding.tvCancelItem.setText(text);
            binding.rlLoading.setVisibility(View.VISIBLE);

            binding.lvSearchItem.setVisibility(View.GONE);

            // Results and paging are reset before searchKeyword so the first request asks for page
            // 1 and the list shows only this keyword's goods.
            adapter.setDataList(null);
            resultHasMore = true;
            searchPage = 1;
            adapter.notifyDataSetChanged();

            SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
            // The input is swapped for the llItem row showing the keyword with a cancel button;
            // clearKeyword reverses this swap.
            binding.etSearch.setVisibility(View.GONE);
            searchKeyword();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_cancel_item:
                clearKeyword();
                break;
            case R.id.top_bar_btn_back:
                finish();
                break;
            case R.id.top_bar_right_tv_button:
                // Searches whatever the box holds now, going through the same empty check as the
                // editor actions.
                toSearchKeyword(getKeyword());
                break;
            default:
                break;
        }
    }

    /**
     * Undoes toSearchKeyword: restores the input box, empties suggestions and results, resets
     * paging, and reopens the keyboard.
     */
    private void clearKeyword() {
        currentKeyword = "";

        binding.llItem.setVisibility(View.GONE);
        binding.etSearch.setVisibility(View.VISIBLE);
        binding.etSearch.setText("");
        selectListAdapter.getDataList().clear();
        selectListAdapter.notifyDataSetChanged();
        binding.lvSearchItem.setVisibility(View.VISIBLE);

        resultHasMore = true;
        searchPage = 1;
        adapter.setDataList(null);
        adapter.notifyDataSetChanged();

        binding.etSearch.findFocus();
        SoftKeyboardUtils.openKeybord(binding.etSearch, this);
    }

    private String getKeyword() {
        return binding.etSearch.getText().toString();
    }


    /**
     * Fetches the page searchPage for currentKeyword and appends it to the result list. The pull
     * layout's load-more also calls it.
     */
    private void searchKeyword() {
        binding.rlLoading.setVisibility(View.VISIBLE);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shop_id", shopId);

        // Common parameters come from ParamsUtils.getParams. Location, page and keyword are then
        // added to the returned map, and user_id is added only when checkLogin returns true.
        Map<String, String> params = ParamsUtils.getParams(paramsMap);

        params.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        params.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        params.put("page", String.valueOf(searchPage));
        params.put("keyword", currentKeyword);

        if (ToLoginDialogUtils.checkLogin(this)) {
            params.put("user_id", GetUserInfoUtils.getUserID(this));
        }

        service.getShopGoods(ParamsUtils.Map2RequestBodyMap(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(ShopSearchGoodActivity.this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<StoreShopsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StoreShopsBean storeShopsBean) {
                        binding.rlLoading.setVisibility(View.GONE);

                        // Code 200 is success. For example, after page 1 returns goods, they are
                        // appended and searchPage becomes 2, so the next load-more asks for page
                        // 2. An empty or null goods list instead ends paging through
                        // resultHasMore.
                        if (storeShopsBean.getCode() == 200) {

                            if (storeShopsBean.getGoods() != null && storeShopsBean.getGoods().size() > 0) {
                                adapter.addDataList(storeShopsBean.getGoods());
                                adapter.notifyDataSetChanged();
                                searchPage++;
                                binding.ptr.loadmoreFinish(0);
                            } else {
                                resultHasMore = false;
                                binding.ptr.loadmoreFinish(0);
                            }

                        } else {
                            // On a server error code the message is shown and load-more ends with
                            // 1. searchPage and resultHasMore stay as they were, so another
                            // load-more retries the same page.
                            ToastUtils.ToastShow(ShopSearchGoodActivity.this, storeShopsBean.getMsg());
                            binding.ptr.loadmoreFinish(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.rlLoading.setVisibility(View.GONE);
                        // Network and parsing failures are reported to Bugly, then a generic
                        // failure toast is shown.
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(ShopSearchGoodActivity.this);
                        binding.ptr.loadmoreFinish(1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same request as searchKeyword but with the typed text, and turns the returned
     * goods into a list of names for the suggestion list. It changes no paging state and never
     * touches the pull layout.
     */
    private void getKeywordForKeyword(String keyword) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shop_id", shopId);

        Map<String, String> params = ParamsUtils.getParams(paramsMap);

        params.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        params.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        params.put("page", String.valueOf(searchPage));
        params.put("keyword", keyword);

        if (ToLoginDialogUtils.checkLogin(this)) {
            params.put("user_id", GetUserInfoUtils.getUserID(this));
        }

        service.getShopGoods(ParamsUtils.Map2RequestBodyMap(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(ShopSearchGoodActivity.this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<StoreShopsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StoreShopsBean storeShopsBean) {
                        binding.rlLoading.setVisibility(View.GONE);

                        if (storeShopsBean.getCode() == 200) {
                            // A fresh list replaces the adapter's data, so a null goods list
                            // leaves an empty suggestion list.
                            List<String> dataList = new ArrayList<>();
                            if (storeShopsBean.getGoods() != null) {
                                for (GoodsBean goodsBean : storeShopsBean.getGoods()) {
                                    dataList.add(goodsBean.getGoodsname());
                                }
                            }
                            selectListAdapter.setDataList(dataList);
                            selectListAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.ToastShow(ShopSearchGoodActivity.this, storeShopsBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.rlLoading.setVisibility(View.GONE);
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(ShopSearchGoodActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
