/*
 * Shows the details of one coupon the user holds, together with the shop it belongs to. The coupon
 * and shop ids come from the launching intent, and getParams_2 combines them with login and
 * location data into request parameters. The presenter is attached in onCreate, asked to refresh
 * on every onResume, and detached in onDestroy. setDatas is the contract callback that fills the
 * layout when it is given a DiscountBean.
 */
package com.alvirio.winegps.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.DiscountBean;
import com.alvirio.winegps.contract.DiscountDetail2UserContract;
import com.alvirio.winegps.databinding.ActivityDiscountDetail2UserBinding;
import com.alvirio.winegps.presenter.DiscountDetail2UserPresenter;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import java.util.HashMap;
import java.util.Map;

public class DiscountDetail2UserActivity extends BaseActivity implements DiscountDetail2UserContract.View {


    ActivityDiscountDetail2UserBinding binding;
    DiscountDetail2UserPresenter presenter;

    String discountId;
    String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discount_detail_2_user);
        presenter = new DiscountDetail2UserPresenter();
        presenter.attachView(this);
        // init() reads discountId and shopId from the intent before presenter.init runs, because
        // getParams_2 sends them.
        init();
        presenter.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, not only the first, so the coupon state is
        // reloaded after the user comes back.
        presenter.refreshData();
    }

    private void init() {
        discountId = getIntent().getStringExtra("id");
        shopId = getIntent().getStringExtra("shop_id");
        binding.topBar.topBarTvTitle.setText("优惠券详情");
        binding.topBar.topBarBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public <T> void setDatas(T datas) {
        // Anything that is not a DiscountBean, including null, is ignored and leaves the views as
        // they were.
        if (datas != null && datas instanceof DiscountBean) {
            DiscountBean discountBean = (DiscountBean) datas;
            binding.tvStoreTitle.setText(discountBean.getShopname());
            binding.tvStoreAddress.setText(discountBean.getAddress());
            binding.tvStoreDistance.setText(StringUtils.Juli2km(discountBean.getJuli()));
            // The bean is stored in the view's tag so that the presenter's shared click listener
            // can get it from the clicked view.
            binding.clStore.setTag(discountBean);
            binding.clStore.setOnClickListener(presenter.onClickListener);
            GlideUtils.logoGlide(this, discountBean.getShoplogo(), binding.ivStoreLogo);
            // An is_user value of 2 shows an active coupon: black text and no cover over the QR
            // code. Any other value greys and strikes through the name and number, and shows the
            // cover and the state badge. A value of 1 picks the used badge and 3 picks the failed
            // badge; other values keep whatever badge image was already set.
            if (discountBean.getIs_user() == 2) {
                binding.tvCouponNumber.setTextColor(getResources().getColor(R.color.black));
                binding.tvCouponName.setTextColor(getResources().getColor(R.color.black));
                binding.ivQrCodeCover.setVisibility(View.GONE);
                binding.ivCouponState.setVisibility(View.GONE);
            } else {
                binding.tvCouponName.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvCouponNumber.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvCouponNumber.setTextColor(getResources().getColor(R.color.gray_99));
                binding.tvCouponName.setTextColor(getResources().getColor(R.color.gray_99));
                binding.ivQrCodeCover.setVisibility(View.VISIBLE);
                binding.ivCouponState.setVisibility(View.VISIBLE);
                if (discountBean.getIs_user() == 1) {
                    binding.ivCouponState.setImageDrawable(getResources().getDrawable(R.drawable.icon_coupon_state_used));
                } else if (discountBean.getIs_user() == 3) {
                    binding.ivCouponState.setImageDrawable(getResources().getDrawable(R.drawable.icon_coupon_state_failed));
                }
            }
            binding.tvCouponName.setText(discountBean.getDiscount_name());
            binding.tvCouponNumber.setText(String.format("券码：%s", discountBean.getDraw_id()));
            GlideUtils.QrGlide(binding.ivQrCode.getContext(), discountBean.getImg(), binding.ivQrCode);
            // force picks the condition text, both versions built from discount_man and
            // discount_jian. 1 gives a spend-and-reduce format, 2 gives a spend-and-discount-rate
            // format, and any other value clears the line.
            if (discountBean.getForce() == 1) {
                binding.tvCouponCondition.setText(String.format("满%s减%s", discountBean.getDiscount_man(), discountBean.getDiscount_jian()));
            } else if (discountBean.getForce() == 2) {
                binding.tvCouponCondition.setText(String.format("满%s打%s折", discountBean.getDiscount_man(), discountBean.getDiscount_jian()));
            } else {
                binding.tvCouponCondition.setText("");
            }
            binding.tvCouponTime.setText(TimeUtils.Ts2DateYYYYMMDD(discountBean.getStartdate()) + "-" + TimeUtils.Ts2DateYYYYMMDD(discountBean.getEnddate()));
            // Each explanation item goes on its own line, so ["a", "b"] becomes "a\nb\n", with a
            // trailing newline. A null list leaves the earlier rule text in place.
            if (discountBean.getExplain() != null) {
                StringBuilder sb = new StringBuilder();
                for (String item :
                        discountBean.getExplain()) {
                    sb.append(String.format("%s\n", item));
                }
                binding.tvCouponRule.setText(sb.toString());
            }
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

    /**
     * Builds the detail query parameters: the shared base params, the shop and discount ids, a
     * fixed type of "2", and the longitude and latitude as decimal strings. The user id is added
     * only when the user is logged in. Ids missing from the intent are put in as null.
     */
    @Override
    public Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        map = baseParams(map);
        map.put("shop_id", shopId);
        map.put("discount_id", discountId);
        map.put("type", "2");
        if (ToLoginDialogUtils.checkLogin(this)) {
            map.put("user_id", GetUserInfoUtils.getUserID(this));
        }
        map.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        map.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        return map;
    }

}
