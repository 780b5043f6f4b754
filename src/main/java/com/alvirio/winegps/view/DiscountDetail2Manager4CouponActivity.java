/*
 * Shows one coupon's detail (store header, amount, spending condition, code, validity and numbered
 * rules) from a DiscountDetailResultBean that the presenter passes to setDatas. init() reads user,
 * shop and discount ids from the intent; getParams_2 and the getters hand them back to the
 * presenter. onResume asks the presenter to refresh every time the screen becomes visible,
 * including the first time right after onCreate. The use button goes to the presenter's listener
 * with the draw id as its tag, while store and area taps are handled here. delayToMap and
 * delayFinish close the screen 600 ms after they are called.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.MainActivity;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.DiscountBean;
import com.alvirio.winegps.bean.DiscountDetailResultBean;
import com.alvirio.winegps.contract.DiscountDetail2Manager4CouponContract;
import com.alvirio.winegps.databinding.ActivityDiscountDetail2Manager4CouponBinding;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;
import com.alvirio.winegps.presenter.DiscountDetail2Manager4CouponPresenter;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import java.util.HashMap;
import java.util.Map;

public class DiscountDetail2Manager4CouponActivity extends BaseActivity implements DiscountDetail2Manager4CouponContract.View, View.OnClickListener {

    ActivityDiscountDetail2Manager4CouponBinding binding;
    DiscountDetail2Manager4CouponPresenter presenter;

    String userId;
    String shopId;
    String discountId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discount_detail_2_manager_4_coupon);
        presenter = new DiscountDetail2Manager4CouponPresenter();
        presenter.attachView(this);
        // init() runs before presenter.init so the intent ids are already in place.
        init();
        presenter.init(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this refresh covers the first display as well as
        // every return to the screen.
        presenter.refreshData();
    }

    private void init() {
        binding.topBar.topBarTvTitle.setText("优惠券详情");
        binding.topBar.topBarBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        userId = getIntent().getStringExtra("user_id");
        shopId = getIntent().getStringExtra("shop_id");
        discountId = getIntent().getStringExtra("discount_id");
    }

    @Override
    public <T> void setDatas(T object) {
        // Null results are ignored, and any type other than DiscountDetailResultBean changes
        // nothing.
        if (object == null) return;
        if (object instanceof DiscountDetailResultBean) {
            DiscountDetailResultBean bean = (DiscountDetailResultBean) object;
            DiscountBean data = bean.getData();

            binding.clStore.setOnClickListener(this);
            // The store type is stored as an Integer so the click handler can unbox it with an int
            // cast.
            binding.clStore.setTag(Integer.valueOf(data.getShoptype_id()));
            GlideUtils.logoGlide(this, data.getShoplogo(), binding.ivStoreLogo);
            binding.tvStoreTitle.setText(data.getShopname());
            binding.tvStoreAddress.setText(data.getAddress());
            binding.tvStoreDistance.setText(StringUtils.Juli2km(data.getJuli()));

            // 设置金钱
            if (data.getForce() == 1) {
                binding.tvMoneyCount.setVisibility(View.GONE);
                binding.tvMoneyCymbel.setVisibility(View.VISIBLE);
            } else if (data.getForce() == 2) {
                binding.tvMoneyCount.setVisibility(View.VISIBLE);
                binding.tvMoneyCymbel.setVisibility(View.GONE);
            }
            binding.tvMoney.setText(data.getDiscount_jian());
            // Renders the minimum spend, e.g. a value of 100 gives "满100可用" (usable from 100).
            binding.tvCouponCondition.setText(String.format("满%s可用", data.getDiscount_man()));
            binding.tvCouponName.setText(data.getDiscount_name());
            binding.tvCouponNumber.setText(String.format("券码：%s", data.getDraw_id()));

            binding.tvToUse.setOnClickListener(presenter.onClickListener);
            // The presenter's listener gets the draw id from this tag rather than from a field.
            binding.tvToUse.setTag(data.getDraw_id());

            binding.tvCouponArea.setOnClickListener(this);
            // The whole bean is kept on the area view so onClick can build the discount text from
            // it.
            binding.tvCouponArea.setTag(data);

            // Start and end dates are each formatted as year-month-day and joined with "-".
            binding.tvCouponTime.setText(
                    TimeUtils.Ts2DateYYYYMMDD(data.getStartdate())
                            +
                            "-" +
                            TimeUtils.Ts2DateYYYYMMDD(data.getEnddate()));


            // Builds one numbered line per rule, e.g. ["a","b"] becomes "1.a\n2.b\n"; a null list
            // leaves the rule text unchanged.
            if (data.getExplain() != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < data.getExplain().size(); i++) {
                    String tmp = data.getExplain().get(i);
                    stringBuilder.append(String.format("%d.%s\n", (i + 1), tmp));
                }
                binding.tvCouponRule.setText(stringBuilder.toString());
            }
        }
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
    public Map<String, String> getParams_2() {
        // Starts from the shared base parameters, then adds the three intent ids; "yuser_id" is
        // added only when a user is logged in.
        Map<String, String> params = baseParams(new HashMap<>());
        params.put("user_id", userId);
        params.put("shop_id", shopId);
        params.put("discount_id", discountId);
        if (ToLoginDialogUtils.checkLogin(this)) {
            params.put("yuser_id", GetUserInfoUtils.getUserID(this));
        }
        return params;
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    @Override
    public void delayToMap() {
        // After 600 ms, opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which clears activities
        // above an existing MainActivity in the task, then finishes this screen.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(DiscountDetail2Manager4CouponActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, 600);
    }

    @Override
    public void delayFinish() {
        // Closes the screen after the same 600 ms pause, leaving time for any message shown just
        // before.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                DiscountDetail2Manager4CouponActivity.this.finish();
            }
        }, 600);
    }

    @Override
    public String getUserId_2() {
        return userId;
    }

    @Override
    public void blockView() {
        // Makes the ivBlock overlay visible; nothing in this class hides it again.
        binding.ivBlock.setVisibility(View.VISIBLE);
    }

    @Override
    public String getDiscountId() {
        return discountId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached before the field is cleared.
        presenter.detachView();
        presenter = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_store:// logo 点击跳转
                // 店铺类型判断
                // 根据店铺类型跳转到不同的界面
                if (v.getTag() != null) {
                    // The tag is the Integer set in setDatas, which also installs this listener,
                    // so a click always finds it.
                    int shopClassify = (int) v.getTag();
                    Intent intent = new Intent();
                    // Type 2 opens RestaurantActivity, type 7 opens nothing, and every other type
                    // opens StoreActivity; the shop id goes along as "id".
                    switch (shopClassify) {
                        case 2:
                            intent.setClass(v.getContext(), RestaurantActivity.class);
                            break;
                        case 7:
                            return;
                        default:
                            intent.setClass(v.getContext(), StoreActivity.class);
                    }
                    intent.putExtra("id", shopId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_coupon_area:
                DiscountBean data = (DiscountBean) v.getTag();
                String money = "";
                // Force 1 gives e.g. "满100减20" (20 off from 100), force 2 gives "满100打8折" (a rate
                // discount from 100); other values pass an empty string.
                if (data.getForce() == 1) {
                    money = String.format("满%s减%s", data.getDiscount_man(), data.getDiscount_jian());
                } else if (data.getForce() == 2) {
                    money = String.format("满%s打%s折", data.getDiscount_man(), data.getDiscount_jian());
                }
                StartActivityUtils.startCouponAdapteAreaActivity(this,discountId,money);
                break;
        }
    }
}
