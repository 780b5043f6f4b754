/*
 * Lists merchant entry applications for review, with loading and paging left to a presenter.
 * onCreate inflates the list layout and attaches the presenter, then wires the views, then has the
 * presenter load. Pull-to-refresh goes to the presenter's listener, and the presenter reports back
 * through getAdapter and setPullLoadMoreCompleted. Back and "new" taps are handled here, and every
 * other click, including those the adapter forwards, goes to the presenter's click listener.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.ReviewShopApplyListAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.contract.ReviewShopApplyListContract;
import com.alvirio.winegps.databinding.ActivityListBinding;
import com.alvirio.winegps.presenter.ReviewShopApplyListPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.Map;

public class ReviewShopApplyListActivity extends BaseActivity implements ReviewShopApplyListContract.View, View.OnClickListener {

    ActivityListBinding binding;
    ReviewShopApplyListPresenter presenter;

    ReviewShopApplyListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list);
        // The presenter must exist and be attached before initView, because initView reads its
        // pullLoadMoreListener.
        presenter = new ReviewShopApplyListPresenter();
        presenter.attachView(this);
        initView();
        // Loading starts only after the adapter is built in initView, since the presenter fetches
        // it through getAdapter.
        presenter.init(this);
    }


    private void initView() {
        binding.topBar.topBarBtnBack.setOnClickListener(this);
        binding.topBar.topBarTvTitle.setText("商家入驻审核");
        adapter = new ReviewShopApplyListAdapter();
        // The adapter reports item clicks to this activity, and onClick passes any id it does not
        // handle on to the presenter.
        adapter.setOnClickListener(this);

        //新建按钮
        binding.topBar.topBarRightTvButton.setVisibility(View.VISIBLE);
        binding.topBar.topBarRightTvButton.setText("+新建");
        binding.topBar.topBarRightTvButton.setOnClickListener(this);

        binding.ptrLayout.setOnRefreshListener(presenter.pullLoadMoreListener);
        binding.prv.setBackgroundColor(getResources().getColor(R.color.gray_f3));
        binding.prv.setLayoutManager(new LinearLayoutManager(this));
        binding.prv.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.color_transparent), getResources().getDimensionPixelSize(R.dimen.dp_10)));
        binding.prv.setAdapter(adapter);
        // The recycler shows layoutEmpty in place of the list when the adapter has no items.
        binding.prv.setmEmptyView(binding.layoutEmpty);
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
        // Detaching lets the presenter drop its reference to this view before the activity goes
        // away.
        presenter.detachView();
        presenter = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_bar_btn_back:
                finish();
                break;
            //新建商家
            case R.id.top_bar_right_tv_button:
                Intent intent = new Intent(this, ModifyShopInfoActivity.class);
                // Opens the shop info form with type 3, the same form this screen uses for
                // creating a new merchant.
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            default:
                // Ids other than the two top-bar buttons reach here, and they go to the presenter
                // only when it has set a listener.
                if (presenter.onClickListener != null) {
                    presenter.onClickListener.onClick(v);
                }
                break;
        }
    }

    @Override
    public ReviewShopApplyListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setPullLoadMoreCompleted(int msgWhat, int dataSize) {
        if (binding.ptrLayout != null) {
            // A msgWhat of 21 ends a pull-down refresh, and any other value ends a load-more; both
            // pass on the number of items loaded.
            if (msgWhat == 21) {
                binding.ptrLayout.refreshFinish(dataSize);
            } else {
                binding.ptrLayout.loadmoreFinish(dataSize);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded from scratch only when the request code is 36 and the result code
        // is 35.
        if (resultCode == 35 && requestCode == 36) {
            presenter.init(this);
        }
    }

    @Override
    public <T> void setDatas(T datas) {

    }
}
