/*
 * Lets the user search goods by keyword and hands the chosen item back to the caller as JSON under
 * the "content" extra. Typing into the search field requests suggestions, and their goods names
 * fill the suggestion list. Picking a suggestion, pressing the IME search key or tapping the
 * top-bar button runs a paged search into the result list. currentKeyword, searchPage and
 * resultHasMore hold the paging state shared by the first search and later load-more requests, and
 * they reset whenever a keyword is set or cleared. A result row returns its item directly, while
 * the add-info link opens ModifyAddWineInfoActivity and forwards whatever JSON that screen
 * returns.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.SelectListAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.bean.GoodsSearchResultBean;
import com.alvirio.winegps.databinding.ActivitySearchWineListBinding;
import com.alvirio.winegps.merchant.store.adapter.GoodsSearchAdapter;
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

public class SearchWineListActivity extends BaseActivity implements View.OnClickListener {
    ActivitySearchWineListBinding binding;
    RetrofitServiceInterface.SearchService service;
    SelectListAdapter selectListAdapter;
    GoodsSearchAdapter adapter;
    /**
     * Keyword sent by every paged search request. Only toSearchKeyword sets it to a typed value,
     * so load-more keeps querying it even after the edit field changes.
     */
    String currentKeyword;
    /**
     * Next page to request, starting at 1. It only advances after a non-empty page arrives, so a
     * failed or empty request is retried with the same number.
     */
    int searchPage = 1;
    /**
     * Request code that onActivityResult matches for the add-goods screen.
     */
    final int TO_ADD_WINE = 0x0b;
    /**
     * Cleared once the server returns an empty page. While it is false, load-more shows a toast
     * instead of sending a request.
     */
    private boolean resultHasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_wine_list);
        init();
    }

    private void init() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.SearchService.class);
        selectListAdapter = new SelectListAdapter(this);
        selectListAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The suggestion adapter stores each row's position as its view tag, which is read
                // back here to pick the suggested name.
                int pos = (int) (v.getTag());
                String data = selectListAdapter.getDataList().get(pos);
                toSearchKeyword(data);
            }
        });
        binding.lvSearchItem.setAdapter(selectListAdapter);
        binding.lvSearchItem.setLayoutManager(new LinearLayoutManager(this));
        binding.tvToAddInfo.setVisibility(View.VISIBLE);
        binding.tvToAddInfo.setOnClickListener(this);
        // Pulling down is disabled, which is why onRefresh can stay empty; only the load-more
        // gesture does work.
        binding.ptr.setCanPull(false);
        binding.ptr.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Example: after pages 1 and 2 have arrived, searchPage is 3. If page 3 comes back
                // empty, resultHasMore drops, and further pulls only finish the gesture with a
                // toast.
                if (resultHasMore) {
                    searchKeyword();
                } else {
                    ToastUtils.ToastShow(SearchWineListActivity.this, "到底啦");
                    binding.ptr.loadmoreFinish(0);
                }
            }
        });
        adapter = new GoodsSearchAdapter();
        binding.prv.setAdapter(adapter);
        // layoutEmpty is the view the result list shows when it has no rows.
        binding.prv.setmEmptyView(binding.layoutEmpty);
        binding.prv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setItemClickListener(new GoodsSearchAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                returnData(pos);
            }
        });
        binding.topBarBtnBack.setOnClickListener(this);
        binding.topBarRightTvButton.setOnClickListener(this);
        binding.etSearch.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // An IME action may arrive without a key event; it searches directly.
                if ((actionId == EditorInfo.IME_ACTION_SEND) || (actionId == EditorInfo.IME_ACTION_SEARCH)
                                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter sends both a down and an up event. Acting only on
                    // ACTION_UP, or on an IME action with no event, runs one search per press, and
                    // returning true consumes both events.
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        String keyword = binding.etSearch.getText().toString();
                        toSearchKeyword(keyword);
                    }
                    return true;
                }
                return false;
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text, including clearKeyword's setText(""), skips the suggestion
                // request. Each non-empty edit sends one request, and nothing orders their
                // responses.
                if (s.length() != 0) {
                    selectListAdapter.getDataList().clear();
                    selectListAdapter.notifyDataSetChanged();
                    binding.rlLoading.setVisibility(View.VISIBLE);
                    binding.lvSearchItem.setVisibility(View.VISIBLE);
                    getKeywordForKeyword(s.toString());
                }
            }
        });
        binding.btnCancelItem.setOnClickListener(this);
    }

    private void toSearchKeyword(String data) {
        String keyword = data;
        if (keyword.isEmpty()) {
            ToastUtils.ToastShow(this, "请输入要搜索的商品名称");
        } else {
            // Results and paging are reset before searchKeyword, so the new keyword starts at page
            // 1 in an empty list. The suggestion list and edit field are hidden while the keyword
            // chip shows the term.
            currentKeyword = keyword;
            binding.llItem.setVisibility(View.VISIBLE);
            binding.tvCancelItem.setText(keyword);
            binding.rlLoading.setVisibility(View.VISIBLE);
            binding.lvSearchItem.setVisibility(View.GONE);
            adapter.setDataList(null);
            resultHasMore = true;
            searchPage = 1;
            adapter.notifyDataSetChanged();
            SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
            binding.etSearch.setVisibility(View.GONE);
            searchKeyword();
        }
    }

    /**
     * Serializes the tapped result with Gson, so the caller gets the same "content" extra as
     * returnData(String) provides.
     */
    private void returnData(int pos) {
        Intent intent = new Intent();
        GoodsBean goodsBean = adapter.getDataList().get(pos);
        intent.putExtra("content", new Gson().toJson(goodsBean));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Passes the JSON from the add screen through unchanged.
     */
    private void returnData(String json) {
        Intent intent = new Intent();
        intent.putExtra("content", json);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_bar_btn_back:
                finish();
                break;
            case R.id.btn_cancel_item:
                clearKeyword();
                break;
            case R.id.top_bar_right_tv_button:
                toSearchKeyword(getKeyword());
                break;
            case R.id.tv_to_add_info:
                Intent intent = new Intent(SearchWineListActivity.this,
                        ModifyAddWineInfoActivity.class);
                // Opens the add screen with type 3; its result comes back through onActivityResult
                // under TO_ADD_WINE.
                intent.putExtra("type", 3);
                startActivityForResult(intent, TO_ADD_WINE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
    }

    /**
     * Returns the screen to input mode: it drops the keyword, empties both lists, resets paging
     * and reopens the keyboard on the emptied edit field.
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
     * Requests page searchPage of currentKeyword and appends the returned goods to the result
     * list.
     */
    private void searchKeyword() {
        binding.rlLoading.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        map.put("keyword", currentKeyword);
        // getParams returns the map used from here on, so the location, page and user fields go
        // into its result rather than the original map.
        map = ParamsUtils.getParams(map);
        map.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        map.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        map.put("page", String.valueOf(searchPage));
        // user_id is sent only when checkLogin passes.
        if (ToLoginDialogUtils.checkLogin(this)) {
            map.put("user_id", GetUserInfoUtils.getUserID(this));
        }
        // The call runs on the IO scheduler and delivers on the main thread. It is disposed on
        // DESTROY, so the callbacks stop touching the binding once the activity is gone.
        service.searchGoods(ParamsUtils.Map2RequestBodyMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen
                        (LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsSearchResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsSearchResultBean value) {
                        binding.rlLoading.setVisibility(View.GONE);
                        // Code 200 is treated as success; any other code shows the server message.
                        // loadmoreFinish gets 0 on the success paths and 1 on the failure paths.
                        if (value.getCode() == 200) {
                            if (value.getGoods() == null || value.getGoods().size() <= 0) {
                                resultHasMore = false;
                                binding.ptr.loadmoreFinish(0);
                            } else {
                                // Pages are appended. For example, two pages of 10 goods give 20
                                // rows and leave searchPage at 3.
                                adapter.addDataList(value.getGoods());
                                adapter.notifyDataSetChanged();
                                searchPage++;
                                binding.ptr.loadmoreFinish(0);
                            }
                        } else {
                            ToastUtils.ToastShow(SearchWineListActivity.this, value.getMsg());
                            binding.ptr.loadmoreFinish(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.rlLoading.setVisibility(View.GONE);
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(SearchWineListActivity.this);
                        binding.ptr.loadmoreFinish(1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches suggestions from the same search endpoint with the typed text and the current
     * searchPage. It keeps only each goods name and replaces the suggestion list instead of
     * appending to it.
     */
    private void getKeywordForKeyword(String keyword) {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map = ParamsUtils.getParams(map);
        map.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        map.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        map.put("page", String.valueOf(searchPage));
        if (ToLoginDialogUtils.checkLogin(this)) {
            map.put("user_id", GetUserInfoUtils.getUserID(this));
        }
        service.searchGoods(ParamsUtils.Map2RequestBodyMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen
                        (LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsSearchResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsSearchResultBean value) {
                        binding.rlLoading.setVisibility(View.GONE);
                        if (value.getCode() == 200) {
                            List<String> stringList = new ArrayList<>();
                            // A successful response with null goods yields an empty suggestion
                            // list.
                            if (value.getGoods() != null) {
                                for (GoodsBean bean : value.getGoods()) {
                                    stringList.add(bean.getGoodsname());
                                }
                            }
                            selectListAdapter.setDataList(stringList);
                            selectListAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.ToastShow(SearchWineListActivity.this, value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.rlLoading.setVisibility(View.GONE);
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(SearchWineListActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or an add screen that did not return RESULT_OK, leave this screen
        // open.
        if (requestCode == TO_ADD_WINE && resultCode == RESULT_OK) {
            returnData(data.getStringExtra("content"));
        }
    }
}
