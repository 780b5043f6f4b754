/*
 * Shows a member's view of a store: store header, user name and avatar, and the member's coupon
 * list, all from a MemberDetailsResultBean passed to setDatas. An amount typed into the input
 * field is read by getMoney, which feeds both the consume parameters and the confirmation dialog
 * text. The back button, use button, store card, avatar and the dialog's confirm button all share
 * presenter.onClickListener, so the presenter decides what each tap does. presenter.init runs in
 * onResume rather than onCreate, so the data is requested again each time the screen resumes, with
 * shopId and userId already read by init().
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvirio.winegps.MainActivity;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.Coupon4LookThrouAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.MemberDetailsResultBean;
import com.alvirio.winegps.contract.DiscountDetail2Manager4MemberContract;
import com.alvirio.winegps.databinding.ActivityDiscountDetail2Manager4MemberBinding;
import com.alvirio.winegps.presenter.DiscountDetail2Manager4MemberPresenter;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;

import java.util.HashMap;
import java.util.Map;

public class DiscountDetail2Manager4MemberActivity extends BaseActivity implements DiscountDetail2Manager4MemberContract.View {

    ActivityDiscountDetail2Manager4MemberBinding binding;
    DiscountDetail2Manager4MemberPresenter presenter;
    Coupon4LookThrouAdapter adapter;

    private String shopId;
    private String userId;

    CustomAlertDialogBuilder confirmBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discount_detail_2_manager_4_member);
        presenter = new DiscountDetail2Manager4MemberPresenter();
        presenter.attachView(this);
        // attachView must come first because init() hands presenter.onClickListener to several
        // views.
        init();
    }

    private void init() {
        binding.topBar.topBarTvTitle.setText("优惠券详情");
        // Unlike the other detail screens, back is routed through the presenter's listener rather
        // than calling finish() here.
        binding.topBar.topBarBtnBack.setOnClickListener(presenter.onClickListener);

        binding.rv.setmEmptyView(binding.layoutEmpty);
        // The adapter starts without data; setCouponData fills it once a result arrives.
        adapter = new Coupon4LookThrouAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        shopId = getIntent().getStringExtra("shop_id");
        userId = getIntent().getStringExtra("user_id");

        binding.tvToUse.setOnClickListener(presenter.onClickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so returning to the screen
        // reloads the member details.
        presenter.init(this);
    }

    @Override
    public <T> void setDatas(T object) {
        // Null results are ignored, and any type other than MemberDetailsResultBean changes
        // nothing.
        if (object == null) return;
        if (object instanceof MemberDetailsResultBean) {
            MemberDetailsResultBean bean = (MemberDetailsResultBean) object;
            GlideUtils.logoGlide(binding.ivStoreLogo.getContext(), bean.getHead().getShoplogo(), binding.ivStoreLogo);
            binding.tvStoreTitle.setText(bean.getHead().getShopname());
            // The whole bean rides on the store card as its tag, giving the presenter's click
            // listener the store data.
            binding.clStore.setTag(bean);
            binding.clStore.setOnClickListener(presenter.onClickListener);
            binding.tvStoreAddress.setText(bean.getHead().getAddress());
            binding.tvStoreDistance.setText(StringUtils.Juli2km(bean.getHead().getJuli()));
            binding.tvUserName.setText(bean.getHead().getName());
            GlideUtils.avatarGlideNew(this, bean.getHead().getHeadimg(), binding.ivUserAvatar);
            binding.ivUserAvatar.setOnClickListener(presenter.onClickListener);
            setCouponData(bean);
        }
    }

    /**
     * Clears the list first, so a null bean or a null discount list leaves the adapter empty
     * instead of keeping old coupons.
     */
    public void setCouponData(@Nullable MemberDetailsResultBean bean) {
        adapter.setDataList(null);
        if (bean != null) {
            adapter.setDataList(bean.getDiscount());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getMoney() {
        // Returns the raw text, which may be empty; no number check is done here.
        return binding.etInputNumber.getText().toString();
    }

    @Override
    public void delayToMap() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(DiscountDetail2Manager4MemberActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, 600);
    }

    @Override
    public void delayFinish() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                DiscountDetail2Manager4MemberActivity.this.finish();
            }
        }, 600);
    }

    @Override
    public Map<String, String> getMemberDetailParams() {
        Map<String, String> params = baseParams(new HashMap<>());
        params.put("shop_id", shopId);
        params.put("user_id", userId);
        if (ToLoginDialogUtils.checkLogin(this))
            params.put("yuser_id", GetUserInfoUtils.getUserID(this));
        return params;
    }

    @Override
    public Map<String, String> getConsumeParams() {
        Map<String, String> params = baseParams(new HashMap<>());
        params.put("user_id", userId);
        params.put("shop_id", shopId);
        // The amount is read from the input at call time, so it matches what the confirmation
        // dialog showed only if the field was not edited in between.
        params.put("money", getMoney());
        return params;
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> map) {
        return ParamsUtils.getParams(map);
    }

    @Override
    public void showMsgToast(String str) {
        ToastUtils.ToastShow(this, str);
    }

    @Override
    public void blockView() {
        binding.ivBlock.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConfirmDialog() {
        // The dialog is built once; cancel just dismisses it, while confirm goes to the presenter.
        if (confirmBuilder == null) {
            confirmBuilder = new CustomAlertDialogBuilder(this)
                    .setNegativeText("取消")
                    .setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (confirmBuilder != null) confirmBuilder.dismiss();
                        }
                    })
                    .setTitle("提示")
                    .setPositiveListener(presenter.onClickListener)
            ;
        }
        // The text is rebuilt on every show from the current name, store title and amount, e.g.
        // "确认A在B消费50元" for user A spending 50 at store B.
        confirmBuilder.setContent(String.format("确认%s在%s消费%s元",
                binding.tvUserName.getText().toString(),
                binding.tvStoreTitle.getText().toString(),
                getMoney()
        ));
        confirmBuilder.show();
    }

    @Override
    public void dismissConfirmDialog() {
        // Does nothing if the dialog was never shown.
        if (confirmBuilder != null) confirmBuilder.dismiss();
    }

    @Override
    public String getUserId_2() {
        return userId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached before the field is cleared.
        presenter.detachView();
        presenter = null;
    }
}
