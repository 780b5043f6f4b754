/*
 * Search screen that shows the user's stored keyword history and a grid of hot keywords, and turns
 * typed text into a paged list of matching goods names. onCreate reads the user id and an optional
 * starting keyword, then loads history from preferences and requests hot keywords while a progress
 * dialog is up. Each text change resets page and hasMore and sends a signed search request;
 * replies are dropped unless their keyword still equals currentContent, which is what keeps the
 * paging state consistent. Picking any keyword (suggestion, history chip, hot item, IME action or
 * button) goes through toSearchResultActivity, which records it in history, saves it, opens the
 * result screen and finishes this one.
 */
package com.alvirio.winegps.homepage.search;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huxi.tools.ProgressHUD;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.SearchHotAdapter;
import com.alvirio.winegps.adapter.SelectListAdapter;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.bean.GoodsSearchResultBean;
import com.alvirio.winegps.bean.SearchHotResultBean;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.databinding.ActivitySearchBinding;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SPUtils;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.SearchResultActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import view.refresh.PullToRefreshLayout;

public class SearchActivity extends SwipeBackActivity implements View.OnClickListener {
    /**
     * Preferences file that holds the history; entries inside it are keyed by user id, so each
     * user has a separate list.
     */
    private static final String SEARCH_HISTORY_WINE_CONFIG = "search_wine_history";

    //刷新动作类型
    private static final int PULL_REFRESH = 21;
    /**
     * Action types passed to getContentRecord; they decide whether a reply replaces or extends the
     * list and which pull indicator is released.
     */
    private static final int PULL_LOAD_MORE = 20;
    //刷新状态
    private static final int PULL_SUCCEED = 0;
    /**
     * States handed to the pull layout's refreshFinish/loadmoreFinish.
     */
    private static final int PULL_FAIL = 1;

    private ActivitySearchBinding binding;
    private Dialog hud;

    /**
     * Keyword history, most recent first, parsed from JSON in getHistory and written back by
     * saveHistory.
     */
    private List<String> templeHistoryKeywordList;

    /**
     * The keyword the suggestion list currently belongs to; replies for any other keyword are
     * ignored.
     */
    public String currentContent;
    private String userID;
    private Gson gson = new Gson();

    //内容自动补全
    SelectListAdapter selectAdapter;
    SearchHotAdapter hotAdapter;
    private RetrofitServiceInterface.SearchService service;
    private boolean isClear;
    public boolean isLoading = false;
    /**
     * Next page to request: reset to 1 on a new keyword or refresh and advanced only after a
     * non-empty successful reply.
     */
    private int page = 1;
    /**
     * Cleared when a reply carries no goods, so later load-more gestures just close the indicator.
     */
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // Must run before initView and initData, since both the listeners and the history lookup
        // use service and userID.
        initSetAndData();
        initView();
        initData();
    }

    private void initData() {
        binding.clSearchHistoryHot.setVisibility(View.VISIBLE);
        getHistory();
    }

    private void initSetAndData() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.SearchService.class);
        //设置左滑返回
        getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        userID = GetUserInfoUtils.getUserID(this);
        currentContent = getIntent().getStringExtra("content");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //离开的时候保存数据
        saveHistory();
    }

    private void initView() {
        //返回
        binding.ivBack.setOnClickListener(this);
        //清除历史搜索记录按钮
        binding.llClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearchHistory();
            }
        });
        //热搜列表
        binding.rvHot.setLayoutManager(new GridLayoutManager(this, 2));
        hotAdapter = new SearchHotAdapter();
        hotAdapter.setOnClickListener(this);
        binding.rvHot.setAdapter(hotAdapter);
        binding.rvHot.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.gray_d9), getResources().getDimensionPixelOffset(R.dimen.dp_1)));

        binding.llSearchResult.ptrLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down clears the list and restarts at page 1 for the same keyword.
                keywordRefreshSearchData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (hasMore) {
                    getContentRecord(currentContent, PULL_LOAD_MORE);
                } else {
                    binding.llSearchResult.ptrLayout.loadmoreFinish(PULL_SUCCEED);
                    ToastUtils.ToastShow(SearchActivity.this, "暂无更多数据");
                }
            }
        });
        TextView btn_search_back = findViewById(R.id.btn_search_back);
        btn_search_back.setOnClickListener(this);
        //自动填充内容
        selectAdapter = new SelectListAdapter(this);
        binding.llSearchResult.prv.setAdapter(selectAdapter);
        binding.llSearchResult.ptrLayout.setBackgroundColor(getResources().getColor(R.color.white));
        binding.llSearchResult.prv.setLayoutManager(new LinearLayoutManager(this));
        binding.llSearchResult.layoutEmpty.setVisibility(View.GONE);
        selectAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The suggestion adapter stores each item's list position in the view tag.
                int position = (Integer) v.getTag();
                toSearchResultActivity(selectAdapter.getDataList().get(position));
            }
        });
        addViewEdittext();
    }

    private void keywordRefreshSearchData() {
        // The adapter is emptied at once so stale rows are not shown while the new first page
        // loads.
        selectAdapter.setDataList(null);
        selectAdapter.notifyDataSetChanged();
        hasMore = true;
        page = 1;
        getContentRecord(currentContent, PULL_REFRESH);
    }


    private void addViewEdittext() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                /*
                 * 文字改变时先清空自动补全列表, 再按新关键字搜索
                 */
                selectAdapter.getDataList().clear();
                selectAdapter.notifyDataSetChanged();
                // Empty text hides the loading view and the suggestion panel without sending a
                // request.
                if (s.toString().length() == 0) {
                    if (selectAdapter.getDataList().size() == 0) {
                        selectAdapter.getDataList().clear();

                        binding.rlLoading.setVisibility(View.GONE);
                        binding.llSearchResult.getRoot().setVisibility(View.GONE);
                        isClear = true;
                    }
                } else if (!s.toString().equals(currentContent)) {
                    currentContent = s.toString();
                    binding.rlLoading.setVisibility(View.VISIBLE);
                    // A new keyword starts again from page 1 with paging re-enabled before the
                    // request goes out.
                    page = 1;
                    hasMore = true;
                    binding.llSearchResult.getRoot().setVisibility(View.VISIBLE);
                    getContentRecord(s.toString(), PULL_REFRESH);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // With no key event only the send and search IME actions are handled; this also
                // means event is non-null whenever the key-code test below is reached.
                if (event == null && actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_SEARCH) {// 没有按键事件且非搜索动作时不处理
                    return false;
                }
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_SEARCH ||
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // 松开按键时才触发调用
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        // 处理事件
                        if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                            ToastUtils.ToastShow(SearchActivity.this, "请输入搜索关键词");
                        } else {
                            // currentContent is used rather than the box text; afterTextChanged
                            // keeps the two equal for any non-empty text.
                            toSearchResultActivity(currentContent);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }


    public void clearTopBar() {
        // Removes every child of the top bar, then returns the screen to the history and
        // hot-keyword view.
        binding.rlSearchTop.removeAllViews();
        binding.llSearchResult.getRoot().setVisibility(View.GONE);
        binding.clSearchHistoryHot.setVisibility(View.VISIBLE);
        selectAdapter.getDataList().clear();
        selectAdapter.notifyDataSetChanged();
        isClear = true;
    }

    private void toSearchResultActivity(String content) {
        // Every path that opens the result screen passes through here, so empty keywords are
        // always refused with a toast.
        if (content == null || TextUtils.isEmpty(content)) {
            ToastUtils.ToastShow(this, "请输入搜索关键词");
        } else {
            addSearchHistory(content);
            Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
            intent.putExtra("keyword", content);
            startActivity(intent);
            // This screen is finished after launching the result screen, which triggers onDestroy
            // and a final saveHistory.
            finish();
        }
    }

    private void getContentRecord(final String keyword, final int actionType) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String nonce = CharacterUtils.getRandomString(16);
        Map<String, String> params = new HashMap<>();  //请求参数
        // The signature is the MD5 of keyword, timestamp, nonce and sign type in this fixed order,
        // followed by the key; the same timestamp and nonce go into the params so both sides
        // agree. user_id and page are sent but not signed.
        String sign_key = MD5.md5("keyword=" + keyword + "&timeStamp=" + timestamp + "&nonceStr=" + nonce + "&signType=MD5&key=YOUR_SIGN_KEY");
        params.put("timeStamp", timestamp);
        params.put("nonceStr", nonce);
        params.put("signType", "MD5");
        params.put("signkey", sign_key);
        params.put("keyword", keyword);
        params.put("user_id", userID);
        params.put("page", String.valueOf(page));
        service
                .searchGoods(ParamsUtils.Map2RequestBodyMap(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(this).<GoodsSearchResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsSearchResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsSearchResultBean searchResultDate) {
                        // Drops stale replies: if "ab" is typed and then "abc", a late reply for
                        // "ab" changes nothing.
                        if (keyword.equals(currentContent)) {
                            pullActionEnd(actionType, PULL_SUCCEED);

                            if (searchResultDate.getCode() == 200) {
                                if (searchResultDate.getGoods() != null && searchResultDate.getGoods().size() > 0) {
                                    List<String> goodsNameList = new ArrayList<>();
                                    for (GoodsBean goodsBean : searchResultDate.getGoods()) {
                                        goodsNameList.add(goodsBean.getGoodsname());
                                    }
                                    // Load-more appends to the shown list; a refresh replaces it.
                                    // For example, 10 names on page 1 make page 2, and the next
                                    // load-more appends page 2's names.
                                    if (actionType == PULL_LOAD_MORE) {
                                        selectAdapter.getDataList().addAll(goodsNameList);
                                    } else {
                                        selectAdapter.setDataList(goodsNameList);
                                    }
                                    selectAdapter.notifyDataSetChanged();
                                    hasMore = true;
                                    page += 1;
                                } else {
                                    // An empty page ends paging; the list already shown is kept.
                                    ToastUtils.ToastShow(SearchActivity.this, "暂无更多数据");
                                    hasMore = false;
                                }
                            } else {
                                ToastUtils.ToastShow(SearchActivity.this, searchResultDate.getMsg());
                            }
                            if (binding.rlLoading.getVisibility() == View.VISIBLE) {
                                binding.rlLoading.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                        if (keyword.equals(currentContent)) {
                            binding.rlLoading.setVisibility(View.GONE);
                        }
                        // The pull indicator is released even for a stale keyword, so it never
                        // stays spinning after an error.
                        pullActionEnd(actionType, PULL_FAIL);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * @param pullActionType 刷新动作类型
     * @param state          刷新状态
     */
    private void pullActionEnd(int pullActionType, int state) {
        // A refresh ends the pull-down animation; any other action type ends the load-more
        // animation.
        if (pullActionType == PULL_REFRESH) {
            binding.llSearchResult.ptrLayout.refreshFinish(state);
        } else {
            binding.llSearchResult.ptrLayout.loadmoreFinish(state);
        }
    }

    private void getHistory() {
        // The stored value is a JSON array of strings; the default "[]" gives a first-time user an
        // empty list instead of null.
        String historyJson = (String) SPUtils.get(this, SEARCH_HISTORY_WINE_CONFIG, userID, "[]");
        templeHistoryKeywordList = gson.fromJson(historyJson, new TypeToken<ArrayList<String>>() {
        }.getType());
        resetHistoryFlowLayout();
        // The dialog shown here is closed by both onNext and onError of getHot.
        showProgress("正在获取");
        getHot();
    }

    private void getHot() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String nonce = CharacterUtils.getRandomString(16);
        Map<String, String> params = new HashMap<>();  //请求参数
        // Same signing scheme as getContentRecord, without a keyword.
        String sign_key = MD5.md5("timeStamp=" + timestamp + "&nonceStr=" + nonce + "&signType=MD5&key=YOUR_SIGN_KEY");
        params.put("timeStamp", timestamp);
        params.put("nonceStr", nonce);
        params.put("signType", "MD5");
        params.put("signkey", sign_key);

        service
                .searchHot(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).<SearchHotResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<SearchHotResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchHotResultBean searchHotBean) {
                        if (searchHotBean.getCode() == 200) {
                            List<String> keywordsBeen = new ArrayList<>();
                            // Only the keyword of each hot entry is kept; the adapter lists plain
                            // strings.
                            for (SearchHotResultBean.SearchBean searchBeanBean : searchHotBean.getSearch()) {
                                keywordsBeen.add(searchBeanBean.getKeyword());
                            }
                            hotAdapter.setDataList(keywordsBeen);
                        } else {
                            ToastUtils.ToastShow(SearchActivity.this, searchHotBean.getMsg());
                            // A non-200 reply empties the hot grid rather than leaving earlier
                            // data in it.
                            hotAdapter.setDataList(new ArrayList<String>());
                        }
                        hotAdapter.notifyDataSetChanged();
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                        dismissProgress();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        // When the helper decides this touch should hide the keyboard, focus is cleared and the
        // IME is closed; the event is then still dispatched as usual.
        if (SoftKeyboardUtils.isShouldHideInput(v, ev)) {
            v.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 2);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //重置历史记录
    private void resetHistoryFlowLayout() {
        binding.flowHistorySearch.removeAllViews();
        // At most 10 chips are shown even though the list can hold more entries.
        for (int i = 0; i < templeHistoryKeywordList.size(); i++) {
            TextView textView = getFLTextView(templeHistoryKeywordList.get(i));
            if (binding.flowHistorySearch.getChildCount() >= 10) {
                break;
            }
            binding.flowHistorySearch.addView(textView);
        }
    }

    //重置历史记录, TextView 间的联动机制
    private void resetHistoryFlowLayoutByTag(final String keyword) {
        // Chips are matched by their tag, which holds the full keyword, not the shortened display
        // text.
        View keywordView = binding.flowHistorySearch.findViewWithTag(keyword);
        if (keywordView != null) {
            //如果存在, 将其移至第一位
            binding.flowHistorySearch.removeView(keywordView);
            // An existing chip is moved to the front instead of being duplicated, keeping the
            // chips in the list's order.
            binding.flowHistorySearch.addView(keywordView, 0);
        } else {
            TextView textView = getFLTextView(keyword);
            binding.flowHistorySearch.addView(textView, 0);
        }
    }

    //根据关键字生成TextView
    private TextView getFLTextView(final String keyword) {
        final TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.flowlayout_textview, binding.flowHistorySearch, false);
        String removeNewLine = keyword;
        // Display text is cut to 8 characters plus "...": "ChateauMargaux" shows as "ChateauM...",
        // while the tag and click keep the full keyword.
        if (removeNewLine.length() > 8) {
            removeNewLine = removeNewLine.substring(0, 8) + "...";
        }
        tv.setText(removeNewLine);
        tv.setTag(keyword);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentContent is set first so the chosen keyword becomes the active one before
                // navigating.
                currentContent = keyword;
                toSearchResultActivity(currentContent);
            }
        });
        return tv;
    }

    private void addSearchHistory(String keyword) {
        if (templeHistoryKeywordList != null) {
            // A known keyword moves to the front; if it is already first, neither the list nor the
            // chips change.
            if (templeHistoryKeywordList.contains(keyword)) {
                if (templeHistoryKeywordList.size() > 0 && !templeHistoryKeywordList.get(0).equals(keyword)) {
                    templeHistoryKeywordList.remove(keyword);
                    templeHistoryKeywordList.add(0, keyword);
                    resetHistoryFlowLayoutByTag(keyword);
                }
            } else {
                templeHistoryKeywordList.add(0, keyword);
                resetHistoryFlowLayoutByTag(keyword);
            }
        }
        // Saved on every call so the history survives even though this activity finishes right
        // after.
        saveHistory();
    }

    private void saveHistory() {
        if (templeHistoryKeywordList == null) {
            templeHistoryKeywordList = new ArrayList<>();
        }
        // Lists longer than 50 are replaced by a sublist of their leading entries before being
        // serialized.
        if (templeHistoryKeywordList.size() > 50) {
            templeHistoryKeywordList = templeHistoryKeywordList.subList(0, 49);
        }
        SPUtils.put(this, SEARCH_HISTORY_WINE_CONFIG, userID, gson.toJson(templeHistoryKeywordList));
    }

    private void deleteSearchHistory(int position) {
        // Positions past the end leave the list unchanged, but the chips are still rebuilt and the
        // list saved.
        if (templeHistoryKeywordList.size() >= position + 1) {
            templeHistoryKeywordList.remove(position);
        }
        resetHistoryFlowLayout();
        saveHistory();
    }

    //清空搜索历史记录
    private void clearSearchHistory() {
        templeHistoryKeywordList.clear();
        resetHistoryFlowLayout();
        // The stored entry is removed outright rather than overwritten with an empty array;
        // getHistory's "[]" default covers the next read.
        SPUtils.remove(this, SEARCH_HISTORY_WINE_CONFIG, userID);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open suggestion panel and resets the search state; only a
            // second back finishes the screen.
            if (binding.llSearchResult.getRoot().getVisibility() == View.VISIBLE) {
                binding.etSearch.setText("");
                currentContent = "";
                hasMore = true;
                isClear = true;
                binding.llSearchResult.getRoot().setVisibility(View.GONE);
                page = 1;
            } else {
                finish();
            }
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    private void showProgress(String message) {
        if (message == null) {
            message = "";
        }

        // Activity已经finish时不再显示
        if (isFinishing()) {
            return;
        }
        // An existing dialog is reused with a new title; dismissProgress nulls it, so the next
        // call creates a fresh one.
        if (hud == null) {
            hud = ProgressHUD.show(this, message, false);
        } else {
            hud.setTitle(message);
            hud.show();
        }
    }

    private void dismissProgress() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search_back:
                // This button reads the box text directly instead of currentContent.
                if (!binding.etSearch.getText().toString().isEmpty()) {
                    toSearchResultActivity(binding.etSearch.getText().toString());
                } else {
                    ToastUtils.ToastShow(this, "请输入搜索关键字");
                }
                break;
            case R.id.tv_hot_keyword:
                // Hot keyword items are TextViews, so their shown text is the keyword to search.
                toSearchResultActivity(((TextView) v).getText().toString());
                break;
        }
    }
}
