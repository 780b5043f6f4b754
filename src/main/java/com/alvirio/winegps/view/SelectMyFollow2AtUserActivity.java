/*
 * Lets the user pick users from a paged, searchable list fetched from the server, shows each pick
 * as an avatar in a strip, and returns the picks as JSON. onCreate builds the view, then initData
 * loads page 1. Pull-to-refresh reruns initData, pull-up calls searchMyFollow for the next page,
 * and the search button stores a keyword before reloading. page, hasMore and keyword are paging
 * state shared by these paths. checkedMap is shared with the adapter and updated by the selection
 * listener, and the confirm button turns its values into the result.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.SelectMyFollowAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.UserFollowListBean;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.databinding.ActivitySelectMyFollow2AtUserBinding;
import com.alvirio.winegps.databinding.ImageviewDp30MlDp10Binding;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class SelectMyFollow2AtUserActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Next page number to request. It starts at 1 and grows only after a non-empty response, so
     * page 3 is requested after two pages have loaded.
     */
    int page = 1;
    SelectMyFollowAdapter.SelectCheckOnChangeListener selectCheckOnChangeListener;
    SelectMyFollowAdapter adapter;
    String keyword = null;
    /**
     * Cleared when a response has no users. While it is false, pull-up finishes at once with a
     * toast and makes no request. initData sets it back to true.
     */
    boolean hasMore = true;
    ActivitySelectMyFollow2AtUserBinding binding;
    RetrofitServiceInterface.SelectMyFollow2AtUserService service;
    /**
     * Selected users keyed by user_id, shared with the adapter through its constructor. Insertion
     * order is kept, so the returned list follows the order in which users were first picked, and
     * re-putting an existing id keeps its original position.
     */
    LinkedHashMap<String, UserInfoListItemBean> checkedMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_my_follow_2_at_user);
        service = ServiceGenerator.createService(RetrofitServiceInterface.SelectMyFollow2AtUserService.class);
        initView();
        initData();
    }

    private void initView() {
        binding.topBar.topBarTvTitle.setText("提醒谁看");
        binding.topBar.topBarBtnBack.setOnClickListener(this::onClick);
        binding.topBar.topBarRightTvButton.setText("确定");
        binding.topBar.topBarRightTvButton.setVisibility(View.VISIBLE);
        binding.topBar.topBarRightTvButton.setOnClickListener(this::onClick);
        binding.tvSearch.setOnClickListener(this::onClick);
        checkedMap = new LinkedHashMap<>();
        adapter = new SelectMyFollowAdapter(checkedMap);
        selectCheckOnChangeListener = new SelectMyFollowAdapter.SelectCheckOnChangeListener() {
            @Override
            public void notifyDataImage(UserInfoListItemBean listItemBean) {
                checkedMap.put(listItemBean.getUser_id(), listItemBean);

                // Each avatar view is tagged with its user_id, so this lookup skips users already
                // shown and avoids duplicate avatars.
                if (binding.llAtUser.findViewWithTag(listItemBean.getUser_id()) == null) {
                    ImageviewDp30MlDp10Binding imageviewBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.llAtUser.getContext()), R.layout.imageview_dp_30_ml_dp_10, binding.llAtUser, false);
                    imageviewBinding.getRoot().setTag(listItemBean.getUser_id());
                    binding.llAtUser.addView(imageviewBinding.getRoot());
                    if (binding.llAtUser.getChildCount() > 0) {
                        // The avatar strip is shown once it holds any child.
                        binding.svAtUser.setVisibility(View.VISIBLE);
                    }
                    GlideUtils.avatarGlideNew(binding.llAtUser.getContext(), listItemBean.getHeadimg(), imageviewBinding.xiv);
                }
            }

            @Override
            public void removeDataImage(UserInfoListItemBean listItemBean) {
                // Removal finds the avatar by the same user_id tag, and the strip is hidden when
                // its last avatar goes.
                checkedMap.remove(listItemBean.getUser_id());
                if (binding.llAtUser.findViewWithTag(listItemBean.getUser_id()) != null) {
                    View view = binding.llAtUser.findViewWithTag(listItemBean.getUser_id());
                    binding.llAtUser.removeView(view);
                }
                if (binding.llAtUser.getChildCount() == 0) {
                    binding.svAtUser.setVisibility(View.GONE);
                }
            }
        };
        adapter.setOnChangeListener(selectCheckOnChangeListener);
        binding.prv.setmEmptyView(binding.layoutEmpty);
        binding.prv.setAdapter(adapter);
        binding.prv.setLayoutManager(new LinearLayoutManager(this));
        binding.ptrLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-up reuses the stored keyword and the current page in load-more mode.
                if (hasMore) {
                    searchMyFollow(keyword, 20);
                } else {
                    binding.ptrLayout.loadmoreFinish(0);
                    ToastUtils.ToastShow(SelectMyFollow2AtUserActivity.this, "暂无更多数据");
                }
            }
        });
    }

    private void initData() {
        // Resets paging and the adapter's list, then requests page 1 in refresh mode so that the
        // refresh indicator is the one finished.
        hasMore = true;
        page = 1;
        adapter.setDataList(null);
        searchMyFollow(keyword, 21);
    }

    // mode 20 = load more, 21 = refresh
    private void searchMyFollow(String keyword, final int mode) {
        showProgress("正在加载");
        Map<String, String> params = new HashMap<>();
        // user_id goes through ParamsUtils.getParams, and the map it returns replaces params. page
        // and the optional keyword are added after that call. An empty keyword, as from a blank
        // search box, is sent as no keyword.
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        params = ParamsUtils.getParams(params);
        params.put("page", String.valueOf(page));
        if (keyword != null && !keyword.isEmpty()) {
            params.put("keyword", keyword);
        }
        // The request runs on the io scheduler and results come back on the main thread. The
        // subscription is disposed on DESTROY, so no callback touches the binding after the
        // activity is gone.
        service.getMyFollow(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<UserFollowListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserFollowListBean o) {
                        // The indicator for this mode is finished with 0 on success and 1 in
                        // onError. Non-empty results are appended and advance page, while an empty
                        // list stops further paging.
                        finishCompeleted(mode, 0);
                        dismissProgress();
                        if (o.getUserfollow() != null && o.getUserfollow().size() > 0) {
                            adapter.addDataList(o.getUserfollow());
                            adapter.notifyDataSetChanged();
                            hasMore = true;
                            page++;
                        } else {
                            hasMore = false;
                            ToastUtils.ToastShow(SelectMyFollow2AtUserActivity.this, "暂无更多数据");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors leave page and hasMore unchanged, so the next pull-up retries the
                        // same page. The exception is also reported to Bugly.
                        finishCompeleted(mode, 1);
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(SelectMyFollow2AtUserActivity.this);
                        dismissProgress();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Finishes the pull-to-refresh indicator that matches mode, passing i as the result. Any other
     * mode finishes nothing.
     */
    private void finishCompeleted(int mode, int i) {
        if (mode == 20) {
            binding.ptrLayout.loadmoreFinish(i);
        } else if (mode == 21) {
            binding.ptrLayout.refreshFinish(i);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_bar_btn_back:
                finish();
                break;
            case R.id.tv_search:
                // The keyword is kept for later pull-ups and refreshes until the next search.
                keyword = binding.etKeyword.getText().toString();
                initData();
                break;
            case R.id.top_bar_right_tv_button:
                // Copies the selected users, in checkedMap order, into a list, serialises it with
                // Gson under for_result_string, and returns it with result code 35 before closing.
                Intent intent = new Intent();
                List<UserInfoListItemBean> list = new ArrayList<>();
                for (UserInfoListItemBean value : checkedMap.values()) {
                    list.add(value);
                }
                intent.putExtra("for_result_string", new Gson().toJson(list));
                setResult(35, intent);
                finish();
                break;
        }
    }
}
