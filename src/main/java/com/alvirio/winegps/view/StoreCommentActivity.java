/*
 * Shows a store's comments in a list, with StoreCommentPresenter doing the work and this activity
 * acting as its view. The presenter is attached and its broadcast receiver registered in onCreate.
 * init runs on every onResume. Through the contract, the presenter reads the shop id, base params,
 * root view and share helper, and calls back to show data, toasts, row updates and the comment
 * detail screen. Picture taps go to a full-screen viewer.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvirio.winegps.Constants;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.StoreCommentAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.ShareCommentBean;
import com.alvirio.winegps.bean.ShoppinsBean;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.contract.StoreCommentContract;
import com.alvirio.winegps.databinding.ActivityPureRecyclerviewBinding;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.presenter.StoreCommentPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.ShareCommentUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.List;
import java.util.Map;

public class StoreCommentActivity extends BaseActivity implements StoreCommentContract.View, View.OnClickListener, PictureUtils.OnClickPicPositionListener {

    StoreCommentPresenter presenter;
    StoreCommentAdapter adapter;
    ActivityPureRecyclerviewBinding binding;

    String shopId;

    ShareCommentUtils shareCommentUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pure_recyclerview);

        // The store id comes from the "id" extra and is handed to the presenter through getShopId.
        shopId = getIntent().getStringExtra("id");

        presenter = new StoreCommentPresenter();
        presenter.attachView(this);
        IntentFilter intentFilter = new IntentFilter();
        // The presenter's receiver reacts to the refresh broadcast of the comment tab, index 2 in
        // the store pages' tab hosts.
        intentFilter.addAction(Constants.SEND_REFRESH_SIGNAL[2]);

        registerReceiver(presenter.getBroadcastReceiver(), intentFilter);

        init();
    }

    private void init() {
        binding.rv.setmEmptyView(binding.layoutEmpty);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.translate_color), getResources().getDimensionPixelSize(R.dimen.dp_10)));
        binding.rv.setHasFixedSize(true);
        binding.rv.setNestedScrollingEnabled(false);

        shopId = getIntent().getStringExtra("id");

        initShareCommentUtils();
    }

    private void initShareCommentUtils() {
        // Created lazily, so a presenter call to getShareCommentUtils that comes before init still
        // gets an instance, and repeated calls share one.
        if (shareCommentUtils == null) {
            shareCommentUtils = new ShareCommentUtils(this, new ShareCommentBean());
        }
    }

    @Override
    public ShareCommentUtils getShareCommentUtils() {
        initShareCommentUtils();
        return shareCommentUtils;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // presenter.init runs on every resume, not just once after creation.
        presenter.init(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_bar_btn_back:
                finish();
                break;
        }
    }

    @Override
    public void notifyPositionChange(int position) {
        // The adapter exists only after the first setDatas, so position updates that arrive
        // earlier are ignored.
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    @Override
    public void toCommentDetail(ShoppinsBean.ShoppinBean data) {
        Intent intent = new Intent(StoreCommentActivity.this, CommentDetailActivity.class);
        // The detail screen receives the comment's shop id, its talk id, and a fixed comment_type
        // of 4.
        intent.putExtra("id", data.getShop_id());
        intent.putExtra("talk_id", data.getShop_talk_id());
        intent.putExtra("comment_type", 4);
        startActivity(intent);
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public <T> void setDatas(T datas) {
        // The adapter is built from the first list only. Later calls just notify, so updates show
        // only if the presenter changes that same list object.
        if (adapter == null) {
            adapter = new StoreCommentAdapter((List<ShoppinsBean.ShoppinBean>) datas);

            adapter.setOnClickPicPositionListener(this);
            // Row clicks go to the presenter's listener, which is read once when the adapter is
            // created.
            adapter.setItemOnClickListener(presenter.onClickListener);

            binding.rv.setAdapter(adapter);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> paramsMap) {
        return ParamsUtils.getParams(paramsMap);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    @Override
    public void clickPosition(List<PictureData> list, int position) {
        // Opens the full-screen picture viewer on the tapped picture of that comment.
        PictureUtils.showPicture(StoreCommentActivity.this, list, position);
    }
}
