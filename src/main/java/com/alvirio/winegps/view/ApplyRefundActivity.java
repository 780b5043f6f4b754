/*
 * Builds a refund request for an activity order. The presenter loads activity details and order
 * details and passes each back through setDatas, and the progress dialog stays up until both have
 * arrived. Successfully loaded beans are kept as view tags. requestParams and the add button check
 * those tags before using the data. Back, count and card taps go through onClick, while submit
 * goes straight to the presenter's listener.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.ActivityDetailBean;
import com.alvirio.winegps.bean.OrderDetailBean;
import com.alvirio.winegps.contract.ApplyRefundContract;
import com.alvirio.winegps.databinding.ActivityApplyRefundBinding;
import com.alvirio.winegps.presenter.ApplyRefundPresenter;
import com.alvirio.winegps.utils.ActivityIconTranster;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import java.util.Map;

public class ApplyRefundActivity extends BaseActivity implements ApplyRefundContract.View,View.OnClickListener {

    ActivityApplyRefundBinding binding;
    ApplyRefundPresenter presenter;

    String activityId;
    String ordernum;
    String activityOrderId;

    /**
     * Each flag is set when its bean arrives whatever its code, so the progress dialog closes even
     * when a load fails.
     */
    boolean isGetActivity = false,isGetOrder = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_apply_refund);
        presenter = new ApplyRefundPresenter();
        presenter.attachView(this);
        // init reads ordernum and activity_id from the intent before presenter.init, so
        // getOrdernum and getActivityId already return them when the presenter asks.
        init();
        showProgress("正在获取");
        presenter.init(this);
    }

    private void init(){
        binding.topBar.topBarTvTitle.setText("申请退款");
        binding.topBar.topBarBtnBack.setOnClickListener(this);

        binding.tvReduce.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);

        binding.clActivityCard.setOnClickListener(this);

        binding.btnSubmit.setOnClickListener(presenter.onClickListener);

        ordernum = getIntent().getStringExtra("ordernum");
        activityId = getIntent().getStringExtra("activity_id");
    }

    @Override
    public <T> void setDatas(T t) {
        if (t instanceof ActivityDetailBean){
            ActivityDetailBean bean = (ActivityDetailBean) t;
            isGetActivity = true;
            if (bean.getCode()==200){

                binding.ivActivityType.setImageDrawable(ActivityIconTranster.getLongActivityDrawable(this,bean.getActivity().getTypename()));
                GlideUtils.logoGlide(this,bean.getActivity().getLogo(),binding.ivActivityMainPic);
                binding.tvActivityTime.setText(TimeUtils.Timestamp2Date(bean.getActivity().getStartdate())+"-"+TimeUtils.Timestamp2Date(bean.getActivity().getEnddate()));
                binding.tvActivityDistance.setText(StringUtils.Juli2km(bean.getActivity().getJuli()));
                binding.tvActivityLocation.setText(bean.getActivity().getAddress());
                binding.tvActivityPrice.setText(bean.getActivity().getMoney()+"元");
                binding.tvActivityTitle.setText(bean.getActivity().getName());

                // The tag marks that activity details loaded with code 200; requestParams refuses
                // to build parameters without it.
                binding.clActivityCard.setTag(bean);
            }else{
                ToastUtils.ToastShow(this,bean.getMsg());
            }
        }else if (t instanceof OrderDetailBean){
            OrderDetailBean bean = (OrderDetailBean) t;
            isGetOrder = true;
            if (bean.getCode()==200){
                // Stores the order id for the request. The purchased count goes on tvTicketNumber
                // as the upper limit for tv_add, and the bean on btnSubmit marks the order as
                // loaded.
                setActivityOrderId(bean.getActivity_order().getActivity_order_id());
                binding.tvTicketNumber.setText(String.format("购买张数：%s张",bean.getActivity_order().getNum()));
                binding.tvTicketNumber.setTag(bean.getActivity_order().getNum());

                binding.btnSubmit.setTag(bean);
            }else{
                ToastUtils.ToastShow(this,bean.getMsg());
            }
        }
        // The progress dialog is closed only after both responses arrive, in either order.
        if (isGetActivity&&isGetOrder){
            dismissProgress();
        }
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> map) {
        return ParamsUtils.getParams(map);
    }

    @Override
    public Map<String, String> requestParams(Map<String, String> map) {
        // Requires both loaded beans and an order id; the order id is put on the caller's map
        // before the common parameters are added.
        if (binding.btnSubmit.getTag()!=null&&binding.clActivityCard.getTag()!=null&&activityOrderId!=null){
            map.put("activity_order_id",String.valueOf(activityOrderId));
        }else{
            showMsgToast("数据异常，请重新尝试");
            return null;
        }

        Map<String,String> params = baseParams(map);

        params.put("user_id",GetUserInfoUtils.getUserID(this));
        // Each failed check shows a toast and returns null, so the caller must treat null as "do
        // not submit".
        if (Integer.parseInt(binding.tvNumber.getText().toString())==0){
            ToastUtils.ToastShow(this,"申请数量不能为0");
            return null;
        }else{
            params.put("num",binding.tvNumber.getText().toString());
        }

        // A refund reason is required and is sent under beizhu.
        if (!binding.etReason.getText().toString().isEmpty()){
            params.put("beizhu",binding.etReason.getText().toString());
        }else{
            ToastUtils.ToastShow(this,"请输入申请退款理由");
            return null;
        }

        return params;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    @Override
    public String getActivityId() {
        return activityId;
    }

    @Override
    public String getOrdernum() {
        return ordernum;
    }

    @Override
    public void setActivityOrderId(String actvityOrderID) {
        activityOrderId = actvityOrderID;
    }

    @Override
    public void dismissAllPage() {
        dismissProgress();
        binding.svContentRoot.setVisibility(View.GONE);
        binding.btnSubmit.setClickable(false);
        binding.btnSubmit.setEnabled(false);
    }

    @Override
    public void successFinish() {
        // Returns RESULT_OK with extra code 0 to the caller before closing.
        setResult(RESULT_OK, new Intent().putExtra("code",0));
        finish();
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this,msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.top_bar_btn_back:
                finish();
                break;
            case R.id.tv_reduce:
                // Decreases by one with a floor of 0: 1 becomes 0, while 0 would become -1 and is
                // ignored.
                int tv = Integer.parseInt(binding.tvNumber.getText().toString());
                tv--;
                if (tv>=0){
                    binding.tvNumber.setText(String.valueOf(tv));
                }
                break;
            case R.id.tv_add:
                // Without a loaded order there is no purchased count to cap the number at.
                if (binding.tvTicketNumber.getTag() == null) {
                    break;
                }
                int t1 = Integer.parseInt(binding.tvNumber.getText().toString());
                // The tag holds the purchased count as a String. With 2 of 3 selected the count
                // becomes 3; with 3 of 3 it stays 3.
                int t2 = Integer.parseInt((String) binding.tvTicketNumber.getTag());

                int i = t1+1;
                if (i<=t2){

                    binding.tvNumber.setText(String.valueOf(i));
                }
                break;
            case R.id.cl_activity_card:
                toActivityDetail();
                break;
        }
    }

    private void toActivityDetail(){
        // Opens the activity's detail screen with the activity id and the current user id.
        Intent intent = new Intent(this,ActivityDetailActivity.class);
        intent.putExtra("activity_id",activityId);
        intent.putExtra("user_id",GetUserInfoUtils.getUserID(this));
        startActivity(intent);
    }
}
