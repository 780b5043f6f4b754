/*
 * Shows member cards in a list that can be refreshed by pulling, with a letter side bar beside it,
 * and takes the adapter and all listeners from MyMemberPresenter. The presenter is attached, and
 * after initView has wired the views it is started once in onCreate. It reports refresh results
 * through setActionComplete, and moveToPosition scrolls a given row to the top.
 */
package com.alvirio.winegps.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.contract.MyMemberContract;
import com.alvirio.winegps.databinding.ActivityMyMemberBinding;
import com.alvirio.winegps.presenter.MyMemberPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.Map;

public class MyMemberActivity extends BaseActivity implements MyMemberContract.View {
    LinearLayoutManager linearLayoutManager;
    ActivityMyMemberBinding binding;
    MyMemberPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_member);
        presenter = new MyMemberPresenter();
        presenter.attachView(this);
        initView();
        // init runs after initView, so the adapter and refresh listener are in place before any
        // data arrives. It runs only once, not on each resume.
        presenter.init(this);
    }

    private void initView() {
        binding.topBar.topBarTvTitle.setText("我的会员");
        binding.topBar.topBarBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ptr.setOnRefreshListener(presenter.pullLoadMoreListener);
        // Load-more is turned off, which matches setActionComplete handling only the refresh case.
        binding.ptr.setCanLoad(false);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMyMemberCardResult.setmEmptyView(binding.layoutEmpty);
        binding.rvMyMemberCardResult.setLayoutManager(linearLayoutManager);
        binding.rvMyMemberCardResult.setAdapter(presenter.getAdapter());
        binding.sideBar.setTextDialog(binding.tvSidebarToast);
        binding.sideBar.setOnTouchingLetterChangedListener(presenter.sideBarListener);
    }

    /**
     * Brings row n to the top of the list. Rows above or below the screen are reached with
     * scrollToPosition. A row already on screen is found as child n - firstItem and scrolled by
     * its top offset. For example, with rows 5 to 9 visible and n = 7, child 2 is used, and if its
     * top is 300 px the list scrolls by 300 px so row 7 sits at the top.
     */
    public void moveToPosition(int n) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            binding.rvMyMemberCardResult.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = binding.rvMyMemberCardResult.getChildAt(n - firstItem).getTop();
            binding.rvMyMemberCardResult.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            binding.rvMyMemberCardResult.scrollToPosition(n);
        }
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> params) {
        return ParamsUtils.getParams(params);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    @Override
    public void setActionComplete(int actionType, int success) {
        // Only action type 21 finishes the refresh, and any other value is ignored.
        if (actionType == 21) {
            binding.ptr.refreshFinish(success);
        }
    }

    @Override
    public <T> void setDatas(T t) {

    }
}
