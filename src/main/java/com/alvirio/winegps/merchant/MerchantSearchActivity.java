/*
 * Runs a merchant search screen with two modes. While the user types, afterTextChanged loads paged
 * name suggestions into a suggestion list. Submitting from the keyboard, or tapping a suggestion
 * or a history tag, loads paged merchant results into a result list. Both modes call the same
 * signed searchMerchant request. They differ in which page counter they send and which adapter
 * receives the reply. Shared fields such as keyword, currentSearchContent, isShowResult, the page
 * counters and the has-more flags decide which mode runs. Each submitted keyword is kept in a
 * per-user history, stored as JSON through SPUtils and shown as tags in a flow layout.
 */
package com.alvirio.winegps.merchant;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huxi.tools.ProgressHUD;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.MerchantAdapter;
import com.alvirio.winegps.adapter.SelectListAdapter;
import com.alvirio.winegps.bean.MerchantSearchResultBean;
import com.alvirio.winegps.bean.ShopsBean;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.databinding.ActivityMerchantSearchBinding;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SPUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ActivityDetailActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import view.refresh.PullToRefreshLayout;

public class MerchantSearchActivity extends SwipeBackActivity {
    ActivityMerchantSearchBinding binding;
    MerchantAdapter resultAdapter;
    SelectListAdapter selectListAdapter;
    /**
     * Page number sent by the next result request. It starts at 1, rises only after a non-empty
     * page, and is reset to 1 by any text change, a pull-to-refresh or the back key.
     */
    private int loadPage = 1;
    /**
     * Page number sent by the next suggestion request. It follows the same rules as loadPage, but
     * keywordRefreshSearchData and the back key reset it.
     */
    private int itemPage = 1;
    /**
     * Becomes false when a result page comes back empty. onLoadMore then shows the no-more toast
     * instead of sending another request.
     */
    private boolean hasMore = true;
    /**
     * Keyword whose results fill the result list. getMerchantData compares an incoming keyword
     * with it to decide whether this is a new search.
     */
    private String keyword = "";
    private Dialog hud;
    RetrofitServiceInterface.MerchantSearchService service = ServiceGenerator.createService(RetrofitServiceInterface.MerchantSearchService.class);
    /**
     * Set true just before a suggestion or history tag writes into the edit text. afterTextChanged
     * then runs a result search instead of loading suggestions.
     */
    private boolean isShowResult = false;
    private boolean hasItemMore = true;
    private boolean isClear = true;
    /**
     * Text the current suggestion list belongs to. Suggestion responses for any other text are
     * dropped in getSearchData.
     */
    private String currentSearchContent = "";
    /**
     * Search history with the newest entry at index 0. getHistory loads it and addSearchHistory
     * reorders it.
     */
    private List<String> templeHistoryKeywordList;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, since every listener and helper below reaches
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_merchant_search);
        getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        initView();
    }

    private void initView() {
        binding.editMerchantSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.editMerchantSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.editMerchantSearch.setFocusable(true);
        binding.editMerchantSearch.setFocusableInTouchMode(true);
        binding.editMerchantSearch.requestFocus();
        // Shows the soft keyboard 200 ms after focus is requested, and the run method executes on
        // the Timer's own thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) binding.editMerchantSearch.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.editMerchantSearch, 0);
            }
        }, 200);

        binding.editMerchantSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //如果输入的内容为空则隐藏搜索建议和搜索结果
                loadPage = 1;
                // Every edit drops the old suggestions before the code decides what to load for
                // the new text.
                selectListAdapter.getDataList().clear();
                selectListAdapter.notifyDataSetChanged();
                // Empty text hides the loading, suggestion and result panels and blanks keyword.
                // Any later submission is then treated as a new search by getMerchantData.
                if (editable.toString().length() == 0) {
                    binding.rlLoading.setVisibility(View.GONE);
                    binding.llSearchContent.setVisibility(View.GONE);
                    binding.llMerchantResult.setVisibility(View.GONE);
                    isClear = true;
                    binding.btnMerchantSearchClear.setVisibility(View.GONE);
                    currentSearchContent = editable.toString();
                    keyword = editable.toString();
                } else {
                    binding.btnMerchantSearchClear.setVisibility(View.VISIBLE);
                    // 当输入的搜索内容改变时,listview需要刷新,如果一直是搜索点击建议出来的值,则showResultListView不需要执行onRefresh()
                    if (!editable.toString().equals(currentSearchContent) && !isShowResult) {
                        currentSearchContent = editable.toString();
                        binding.rlLoading.setVisibility(View.VISIBLE);
                        binding.llSearchContent.setVisibility(View.VISIBLE);
                        keywordRefreshSearchData();
                    }

                    // Text written by a suggestion or tag tap runs a result search when it differs
                    // from the current keyword, and clears the flag so later typing returns to
                    // suggestions. Example: tapping "Bar" while keyword is "" skips the branch
                    // above and loads page 1 of results for "Bar".
                    if (!editable.toString().equals(keyword) && isShowResult) {
                        currentSearchContent = editable.toString();
                        isShowResult = false;
                        binding.llSearchContent.setVisibility(View.GONE);
                        getMerchantData(21, editable.toString());
                    }
                }
            }
        });

        binding.editMerchantSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // keyEvent is null for IME actions, so the Enter-key test guards against null.
                // Returning true consumes the action whether or not a search was sent.
                if (i == EditorInfo.IME_ACTION_SEND || i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (TextUtils.isEmpty(binding.editMerchantSearch.getText().toString())) {
                        ToastUtils.ToastShow(MerchantSearchActivity.this, "请输入要搜索的商家名称");
                    } else {
                        // Submitting the same keyword again does not clear the list.
                        // getMerchantData clears only for a new keyword, so the next loadPage is
                        // appended.
                        getMerchantData(21, binding.editMerchantSearch.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
        binding.btnMerchantSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text sends the watcher through its empty branch, which hides the
                // panels and resets keyword.
                binding.editMerchantSearch.setText("");
            }
        });

        binding.btnMerchantSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both adapters are created here. The text watcher and onKeyDown read them, so they must
        // exist before the first edit or key press.
        addResultView();
        addSearchView();
        getHistory();
    }

    private void getHistory() {
        // History is stored per user ID under one preference name. The "[]" default gives a new
        // user an empty list instead of null.
        String historyString = (String) SPUtils.get(this, "search_merchant_history", GetUserInfoUtils.getUserID(this), "[]");
        templeHistoryKeywordList = gson.fromJson(historyString, new TypeToken<ArrayList<String>>() {
        }.getType());
        resetHistoryFlowLayout();
        binding.llClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearchHistory();
            }
        });
    }

    private void addSearchView() {
        // Pulling is turned off for the suggestion list. Its onLoadMore asks for the next itemPage
        // with action 20, or ends the load with status 0 when hasItemMore is false.
        binding.llSearchItem.ptrLayout.setCanPull(false);
        binding.llSearchItem.ptrLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (hasItemMore) {
                    getSearchData(currentSearchContent, 20);
                } else {
                    pullSearchActionEnd(20, 0);
                    ToastUtils.ToastShow(MerchantSearchActivity.this, "暂无更多数据");
                }

            }
        });

        selectListAdapter = new SelectListAdapter(this);
        binding.llSearchItem.prv.setAdapter(selectListAdapter);
        binding.llSearchItem.prv.setmEmptyView(binding.llSearchItem.layoutEmpty);
        binding.llSearchItem.prv.setLayoutManager(new LinearLayoutManager(this));
        // The clicked row's tag holds its adapter position, which indexes the suggestion names.
        // isShowResult is set before setText so the watcher runs a result search for this name.
        selectListAdapter.setOnClickListener(v -> {
            int position = (int) v.getTag(); // 获取选中的位置
            String content = selectListAdapter.getDataList().get(position); // 根据选中的位置获取dataList中的对应值
            isShowResult = true;
            binding.editMerchantSearch.setText(content); // 给SearchView的EditView设置内容为选中的值
            binding.editMerchantSearch.setSelection(content.length()); // 将光标移到内容末尾
        });
    }

    private void addResultView() {
        // A refresh resets paging and reloads page 1 of the current keyword. Load-more requests
        // loadPage until a page comes back empty.
        binding.llResultContent.refreshSearchResult.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                loadPage = 1;
                hasMore = true;
                resultAdapter.setDataList(null);
                getMerchantData(21, keyword);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (hasMore) {
                    getMerchantData(20, keyword);
                } else {
                    pullToRefreshLayout.loadmoreFinish(0);
                    ToastUtils.ToastShow(MerchantSearchActivity.this, "暂无更多数据");
                }

            }
        });
        binding.llResultContent.refreshSearchResult.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                loadPage = 1;
                hasMore = true;
                resultAdapter.setDataList(null);
                getMerchantData(21, keyword);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (hasMore) {
                    getMerchantData(20, keyword);
                } else {
                    pullToRefreshLayout.loadmoreFinish(0);
                    ToastUtils.ToastShow(MerchantSearchActivity.this, "暂无更多数据");
                }

            }
        });
        binding.llResultContent.rvWineQueryResult.setmEmptyView(binding.llResultContent.layoutEmpty);
        // The adapter, decoration and layout manager are set up only once, while resultAdapter is
        // still null.
        if (resultAdapter == null) {
            resultAdapter = new MerchantAdapter();
            resultAdapter.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int viewpos = (int) v.getTag();
                    // Routing depends on the shop type. Type 7 opens the detail of the shop's
                    // first activity and returns, and does nothing when the shop has no
                    // activities. Type 2 goes to RestaurantActivity and other types go to
                    // StoreActivity. The intent is started only for types up to 6, so for example
                    // type 3 opens StoreActivity with the shop id and type 8 opens nothing.
                    int shoptype_id = resultAdapter.getDataList().get(viewpos).getShoptype_id();
                    Intent intent = new Intent();
                    if (shoptype_id == 7) {
                        //跳转到活动
                        if (resultAdapter.getDataList().get(viewpos).getActivity() != null && resultAdapter.getDataList().get(viewpos).getActivity().size() > 0) {
                            int activity_id = resultAdapter.getDataList().get(viewpos).getActivity().get(0).getActivity_id();
                            intent.setClass(MerchantSearchActivity.this, ActivityDetailActivity.class);
                            intent.putExtra("activity_id", String.valueOf(activity_id));
                            startActivity(intent);
                        }
                        return;
                    } else if (shoptype_id == 2) {
                        //跳转到餐厅
                        intent.setClass(MerchantSearchActivity.this, RestaurantActivity.class);
                    } else {
                        //跳转到商家
                        intent.setClass(MerchantSearchActivity.this, StoreActivity.class);
                    }
                    intent.putExtra("id", String.valueOf(resultAdapter.getDataList().get(viewpos).getShop_id()));
                    if (shoptype_id <= 6) {
                        startActivity(intent);
                    }
                }
            });
            resultAdapter.setOnActivityItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity item's tag holds the activity id as an Integer, which is passed
                    // on as a string extra.
                    Integer activityId = (Integer) v.getTag();
                    Intent intent = new Intent(MerchantSearchActivity.this, ActivityDetailActivity.class);
                    intent.putExtra("activity_id", String.valueOf(activityId));
                    startActivity(intent);
                }
            });
            binding.llResultContent.rvWineQueryResult.setAdapter(resultAdapter);
            binding.llResultContent.rvWineQueryResult.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.color_transparent), getResources().getDimensionPixelSize(R.dimen.dp_10)));
            binding.llResultContent.rvWineQueryResult.setLayoutManager(new LinearLayoutManager(this));
            // The list starts empty and the result panel hidden until the first search.
            resultAdapter.setDataList(new ArrayList<>());
            resultAdapter.notifyDataSetChanged();
            binding.llMerchantResult.setVisibility(View.GONE);
        }
    }

    private void setResult(String key, String count) {
        // Offsets follow the template: the 5-character prefix "共搜索到 " puts the key at index 5, and
        // the 4 characters of " 相关 " come before the count. For key "abc" and count "12", the key
        // spans 5–8 and the count spans 12–14, with exclusive ends. These numbers must change if
        // the template text changes.
        int key_start = 5;
        int key_end = key.length() + key_start;
        int count_start = key_end + 4;
        int count_end = count_start + count.length();
        SpannableString ss = new SpannableString("共搜索到 " + key + " 相关 " + count + " 户商家");
        binding.llResultContent.tvWineResultTitle.setMovementMethod(LinkMovementMethod.getInstance());
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#9F163D")), key_start, key_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#9F163D")), count_start, count_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.llResultContent.tvWineResultTitle.setText(ss);
    }

    private void keywordRefreshSearchData() {
        // A new suggestion query drops the old list and restarts at page 1 with more pages
        // assumed, then asks with refresh action 21.
        selectListAdapter.setDataList(null);
        selectListAdapter.notifyDataSetChanged();
        hasItemMore = true;
        itemPage = 1;
        getSearchData(currentSearchContent, 21);
    }

    private void getSearchData(String keyword, int actionType) {
        // Empty text returns before any request, so no pull callback is finished.
        if (keyword == null || keyword.isEmpty())
            return;
        Map<String, String> params = new HashMap<>();
        String timestamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        String noncestr = CharacterUtils.getRandomString(16);
        // The sign is an MD5 over the timestamp, a fresh 16-character nonce, the sign type and a
        // fixed key. The server receives the same timestamp and nonce plus location and page, so
        // each request carries a new nonce.
        String sign = MD5.md5("timeStamp=" + timestamp + "&nonceStr=" + noncestr + "&signType=MD5&key=SIGN_KEY_PLACEHOLDER");
        params.put("timeStamp", timestamp);
        params.put("nonceStr", noncestr);
        params.put("signkey", sign);
        params.put("signType", "MD5");
        params.put("keyword", keyword);
        params.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        params.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        params.put("page", String.valueOf(itemPage));
        // The request runs on the IO scheduler and delivers on the main thread. It is disposed
        // when the activity is destroyed, so callbacks touch views only while they exist.
        service.searchMerchant(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<MerchantSearchResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MerchantSearchResultBean merchantSearchResultBean) {
                        // Only the response for the text still in the box is applied. A slower
                        // reply for an earlier prefix cannot overwrite newer suggestions.
                        if (keyword.equals(currentSearchContent)) {
                            pullSearchActionEnd(actionType, 0);
                            if (merchantSearchResultBean.getCode() == 200) {
                                if (merchantSearchResultBean.getShops() != null && merchantSearchResultBean.getShops().size() > 0) {
                                    List<String> temp = new ArrayList<>();
                                    for (ShopsBean shopsBean : merchantSearchResultBean.getShops()) {
                                        temp.add(shopsBean.getShopname());
                                    }
                                    selectListAdapter.addDataList(temp);
                                    selectListAdapter.notifyDataSetChanged();
                                    // The page counter advances only after a non-empty page. An
                                    // empty page sets hasItemMore false so the next load-more
                                    // stops locally.
                                    itemPage++;
                                    hasItemMore = true;
                                } else {
                                    hasItemMore = false;
                                    ToastUtils.ToastShow(MerchantSearchActivity.this, "暂无更多数据");
                                }
                            } else {
                                ToastUtils.ToastShow(MerchantSearchActivity.this, merchantSearchResultBean.getMsg());
                            }
                            if (binding.rlLoading.getVisibility() == View.VISIBLE) {
                                binding.rlLoading.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                        if (keyword.equals(currentSearchContent)) {
                            binding.rlLoading.setVisibility(View.GONE);
                        }
                        // Unlike onNext, the pull indicator is finished here even for a stale
                        // query.
                        pullSearchActionEnd(actionType, 1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Action 21 ends a refresh and any other value ends a load-more. Status 0 reports success and
     * 1 reports failure to the layout.
     */
    private void pullSearchActionEnd(int actionType, int status) {
        if (actionType == 21) {
            binding.llSearchItem.ptrLayout.refreshFinish(status);
        } else {
            binding.llSearchItem.ptrLayout.loadmoreFinish(status);
        }
    }

    private void pullActionEnd(int actionType, int status) {
        // The included result layout is checked for null before it is finished.
        if (binding.llResultContent.refreshSearchResult != null) {
            if (actionType == 21) {
                binding.llResultContent.refreshSearchResult.refreshFinish(status);
            } else {
                binding.llResultContent.refreshSearchResult.loadmoreFinish(status);
            }
        }
    }

    /**
     * Switches the screen to the result panel. The list is reset only for a new keyword, which is
     * also stored and recorded in history. loadPage is not reset here and relies on the watcher or
     * a refresh. Example: typing "a" sets loadPage 1, submitting loads page 1 and moves it to 2,
     * and a load-more then asks for page 2.
     */
    private void getMerchantData(int actionType, String keyword) {
        if (keyword == null || keyword.isEmpty())
            return;
        binding.rlLoading.setVisibility(View.VISIBLE);
        binding.llSearchContent.setVisibility(View.GONE);
        binding.llMerchantResult.setVisibility(View.VISIBLE);
        if (!keyword.equals(this.keyword)) {
            this.keyword = keyword;
            hasMore = true;
            addSearchHistory(this.keyword);
            binding.llResultContent.tvWineResultTitle.setText("");
            resultAdapter.getDataList().clear();
            resultAdapter.notifyDataSetChanged();
        }
        Map<String, String> params = new HashMap<>();
        String timestamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        String noncestr = CharacterUtils.getRandomString(16);
        String sign = MD5.md5("timeStamp=" + timestamp + "&nonceStr=" + noncestr + "&signType=MD5&key=SIGN_KEY_PLACEHOLDER");
        params.put("timeStamp", timestamp);
        params.put("nonceStr", noncestr);
        params.put("signkey", sign);
        params.put("signType", "MD5");
        params.put("keyword", keyword);
        params.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        params.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        params.put("page", String.valueOf(loadPage));
        service.searchMerchant(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<MerchantSearchResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MerchantSearchResultBean merchantSearchResultBean) {
                        // The loading overlay and the pull indicator are ended before the code is
                        // checked, so a server error still clears them.
                        binding.rlLoading.setVisibility(View.GONE);
                        pullActionEnd(actionType, 0);
                        if (merchantSearchResultBean.getCode() == 200) {
                            // The title is rebuilt on every successful page from the server's
                            // total count, not from the rows shown.
                            setResult(keyword, String.valueOf(merchantSearchResultBean.getShopcount()));
                            if (merchantSearchResultBean.getShops() != null && merchantSearchResultBean.getShops().size() > 0) {
                                // loadPage advances only when rows arrive. An empty page sets
                                // hasMore false so the next load-more just shows the toast.
                                loadPage++;
                                resultAdapter.addDataList(merchantSearchResultBean.getShops());
                                resultAdapter.notifyDataSetChanged();
                            } else {
                                hasMore = false;
                            }
                        } else {
                            ToastUtils.ToastShow(MerchantSearchActivity.this, merchantSearchResultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.rlLoading.setVisibility(View.GONE);
                        pullActionEnd(actionType, 1);
                        ToastUtils.RequestFail(MerchantSearchActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first back press while suggestions are visible or results exist resets the whole
            // search to the history view. A back press when neither is present finishes the
            // activity.
            if (binding.llSearchContent.getVisibility() == View.VISIBLE || resultAdapter.getDataList().size() != 0) {
                binding.llSearchContent.setVisibility(View.GONE);
                binding.llMerchantResult.setVisibility(View.GONE);
                selectListAdapter.getDataList().clear();
                selectListAdapter.notifyDataSetChanged();
                resultAdapter.getDataList().clear();
                resultAdapter.notifyDataSetChanged();
                binding.clSearchHistoryHot.setVisibility(View.VISIBLE);
                // currentSearchContent is cleared before setText fires the watcher's empty branch,
                // so the next typed text always loads suggestions.
                this.currentSearchContent = "";
                this.binding.editMerchantSearch.setText("");
                loadPage = 1;
                itemPage = 1;
                hasItemMore = true;
                hasMore = true;
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 点击edittext之外的地方收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected. The event is always passed to super afterwards, so the
        // touched view still receives it after the keyboard hides.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideInputMethod(this, v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public static Boolean hideInputMethod(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Returns the manager's result, or false when no input manager is available.
            return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }

    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Gives true only when an EditText has focus and the touch lies outside its window bounds.
        // The comparisons are strict, so a touch exactly on an edge counts as outside, and a null
        // or non-EditText focus gives false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void resetHistoryFlowLayout() {
        binding.flowHistorySearch.removeAllViews();
        int count = 0;
        // The child count is read before each add, so no more than 50 tags are shown. For example,
        // a list of 60 entries gives 50 tags.
        for (int i = 0; i < templeHistoryKeywordList.size(); i++) {
            String content = templeHistoryKeywordList.get(i);
            TextView textView = getFLTextView(content);
            textView.setTag(content);
            count = binding.flowHistorySearch.getChildCount();
            if (count >= 50)
                break;
            binding.flowHistorySearch.addView(textView);
        }

    }

    private void resetHistoryFlowLayoutByTag(String content) {
        // Tags are found by the full keyword. An existing tag is moved to the front, otherwise a
        // new one is inserted at index 0, matching the list order.
        View childView = binding.flowHistorySearch.findViewWithTag(content);
        if (childView != null) {
            binding.flowHistorySearch.removeView(childView);
            binding.flowHistorySearch.addView(childView, 0);
        } else {
            TextView textView = getFLTextView(content);
            // 标签保存完整的关键字，显示文字可能被截断
            textView.setTag(content);
            binding.flowHistorySearch.addView(textView, 0);
        }

    }

    private TextView getFLTextView(String content) {
        TextView textView = (TextView) (LayoutInflater.from(this)
                .inflate(R.layout.flowlayout_textview, binding.flowHistorySearch, false));
        // Only the display text is shortened to 8 characters plus "...". For example, "abcdefghij"
        // shows "abcdefgh...", and callers overwrite the truncated tag below with the full
        // keyword.
        if (content.length() > 8) {
            content = content.substring(0, 8) + "...";
        }
        textView.setText(content);
        textView.setTag(content);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag's full keyword goes into the edit text with isShowResult set, so the
                // watcher runs a result search for it.
                isShowResult = true;
                if (textView.getTag() != null) {
                    binding.editMerchantSearch.setText((String) textView.getTag());
                    binding.editMerchantSearch.setSelection(((String) textView.getTag()).length());
                } else {
                    binding.editMerchantSearch.setText(textView.getText().toString());
                    binding.editMerchantSearch.setSelection(textView.getText().toString().length());
                }
            }
        });
        return textView;
    }

    private void addSearchHistory(String searchHistory) {
        if (templeHistoryKeywordList != null) {
            // A keyword already first only triggers a save. A keyword found further down is moved
            // to the front, and a new keyword is inserted there, with the tags updated the same
            // way.
            if (templeHistoryKeywordList.contains(searchHistory)) {
                if (templeHistoryKeywordList.size() > 0 && !templeHistoryKeywordList.get(0).equals(searchHistory)) {
                    templeHistoryKeywordList.remove(searchHistory);
                    templeHistoryKeywordList.add(0, searchHistory);
                    resetHistoryFlowLayoutByTag(searchHistory);
                }
            } else {
                templeHistoryKeywordList.add(0, searchHistory);
                resetHistoryFlowLayoutByTag(searchHistory);
            }
        }
        saveHistory();
    }

    private void saveHistory() {
        if (templeHistoryKeywordList == null) {
            templeHistoryKeywordList = new ArrayList<>();
        }
        // An overlong list is trimmed before it is written as JSON under the per-user key.
        if (templeHistoryKeywordList.size() > 50) {
            templeHistoryKeywordList = templeHistoryKeywordList.subList(0, 49);
        }
        SPUtils.put(this, "search_merchant_history", GetUserInfoUtils.getUserID(this), gson.toJson(templeHistoryKeywordList));
    }

    private void deleteSearchHistory(int position) {
        // The position must lie inside the list. Otherwise the list is unchanged but is still
        // redrawn and saved.
        if (templeHistoryKeywordList.size() >= position + 1) {
            templeHistoryKeywordList.remove(position);
        }
        resetHistoryFlowLayout();
        saveHistory();
    }

    private void clearSearchHistory() {
        templeHistoryKeywordList.clear();
        resetHistoryFlowLayout();
        // The stored value is removed rather than rewritten, so getHistory's "[]" default yields
        // an empty list next time.
        SPUtils.remove(this, "search_merchant_history", GetUserInfoUtils.getUserID(this));
    }

    private void showProgress(String message) {
        // A null message becomes empty text, and no dialog is shown while the activity is
        // finishing. An existing dialog is reused with a new title.
        if (message == null) {
            message = "";
        }
        if (!isFinishing()) {
            if (hud == null) {
                hud = ProgressHUD.show(this, message, false);
            } else {
                hud.setTitle(message);
                hud.show();
            }
        }
    }

    private void dismissProgress() {
        if (hud != null) {
            hud.dismiss();
            // The reference is cleared so the next showProgress creates a fresh dialog.
            hud = null;
        }
    }
}
