/*
 * Shows a member's card for one shop: a header with the shop's logo, name, address, distance,
 * level-dependent card images and points, and a list of coupons below it. The presenter is
 * attached in onCreate but init runs on every onResume, so the data reloads each time the screen
 * returns. The presenter delivers a MemberCouponResultBean through setDatas, which fills the
 * header and hands the same bean to the list adapter. One presenter click listener serves the
 * store block, the code button and the list rows, and view tags tell it what was tapped.
 */
package com.alvirio.winegps.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.MemberDetailListAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.MemberCouponResultBean;
import com.alvirio.winegps.bean.ShowPrivilegeCouponBean;
import com.alvirio.winegps.contract.MemberDetailContract;
import com.alvirio.winegps.databinding.ActivityMemberDetailBinding;
import com.alvirio.winegps.dialog.ShowCodeDialogBuilder;
import com.alvirio.winegps.dialog.ShowUpLevelDialogBuilder;
import com.alvirio.winegps.presenter.MemberDetailPresenter;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.Map;

public class MemberDetailActivity extends BaseActivity implements MemberDetailContract.View {
    ActivityMemberDetailBinding binding;
    MemberDetailPresenter presenter;
    MemberDetailListAdapter adapter;
    /**
     * Read from the "shop_id" intent extra and handed to the presenter through getShopId.
     */
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_detail);
        presenter = new MemberDetailPresenter();
        presenter.attachView(this);

        init();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // init runs on each resume rather than once, so returning to this screen fetches the card
        // and coupons again.
        presenter.init(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    private void init() {
        shopId = getIntent().getStringExtra("shop_id");
        // Load-more is disabled; the layout only offers pull-down refresh, which refreshFinished
        // ends.
        binding.ptr.setCanLoad(false);
        binding.ptr.setOnRefreshListener(presenter.pullLoadMoreListener);
        adapter = new MemberDetailListAdapter();
        binding.rvWineQueryResult.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the presenter's listener with the header views set up in setDatas.
        adapter.setOnClickListener(presenter.onClickListener);
        binding.rvWineQueryResult.setmEmptyView(binding.layoutEmpty);
        binding.rvWineQueryResult.setAdapter(adapter);

        binding.rvWineQueryResult.setFocusable(false);
        binding.rvWineQueryResult.setFocusableInTouchMode(false);

        binding.topBarBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public <T> void setDatas(T datas) {
        // Any other data type is ignored. All header fields come from getHead(), and its uplevel
        // value selects the level icon, the card text, the card background and the code button
        // image.
        if (datas instanceof MemberCouponResultBean) {
            MemberCouponResultBean temp = (MemberCouponResultBean) datas;
            GlideUtils.logoGlide(binding.ivStoreLogo.getContext(), temp.getHead().getShoplogo(), binding.ivStoreLogo);
            binding.tvStoreTitle.setText(temp.getHead().getShopname());
            // The bean is stored as the tag so the shared listener can reach it when the store
            // block is tapped.
            binding.clStore.setTag(temp);
            binding.clStore.setOnClickListener(presenter.onClickListener);
            binding.tvStoreAddress.setText(temp.getHead().getAddress());
            binding.tvStoreDistance.setText(StringUtils.Juli2km(temp.getHead().getJuli()));
            ContentUtils.setVIPLevelIcon(binding.ivMemberDetailCardIcon, temp.getHead().getUplevel());
            ContentUtils.setVIPMerMemberDetailCard(binding.ivMemberDetailText, temp.getHead().getUplevel());
            ContentUtils.setVIPBGMemberDetailCard(binding.ivBgMemberCard, temp.getHead().getUplevel());
            ContentUtils.setCardButton(binding.iconCodeButton, temp.getHead().getUplevel());
            binding.tvMemberCardGrade.setText(String.valueOf(temp.getHead().getIntegral()));
            // The head's img value is kept on the button so the shared listener has it when the
            // code button is tapped.
            binding.iconCodeButton.setTag(temp.getHead().getImg());
            binding.iconCodeButton.setOnClickListener(presenter.onClickListener);
            // The coupon list is filled from the same bean as the header.
            setCouponData(temp);
        }
    }

    @Override
    public void setCouponData(MemberCouponResultBean memberCoupon) {
        adapter.setDataBean(memberCoupon);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> map) {
        return ParamsUtils.getParams(map);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    ShowCodeDialogBuilder builder;

    @Override
    public void showCodeDialog(String img) {
        // The code dialog is built once and reused; each call sets the new image before showing
        // it.
        if (builder == null) {
            builder = new ShowCodeDialogBuilder(this);
        }
        builder.setCode(img).show();
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    @Override
    public void refreshFinished(int status) {
        binding.ptr.refreshFinish(status);
    }

    @Override
    public ShowPrivilegeCouponBean getDataBean(int position) {
        // position must be in range.
        return adapter.getDataList().get(position);
    }

    /**
     * Lets the presenter redraw a single coupon row after changing the bean returned by
     * getDataBean.
     */
    @Override
    public void notifyItemDataChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    ShowUpLevelDialogBuilder showUpLevelDialogBuilder;

    @Override
    public void showToMoreDialog() {
        // The level-up dialog is built once on first use and shown again on later calls.
        if (showUpLevelDialogBuilder == null) {
            showUpLevelDialogBuilder = new ShowUpLevelDialogBuilder(this);
        }
        showUpLevelDialogBuilder.show();
    }
}
