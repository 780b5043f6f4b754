/*
 * Shows a message screen with two entries that open ZanMessageListActivity and
 * SystemMessageListActivity, each with an unread-count badge, above a list whose adapter and
 * refresh listener come from MyMessagePresenter. The presenter restarts on every resume, sends the
 * counts to setDatas, and ends refresh or load-more through pullloadActionFinished.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.MessageListResultBean;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.contract.MyMessageContract;
import com.alvirio.winegps.databinding.ActivityMessageListBinding;
import com.alvirio.winegps.presenter.MyMessagePresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.Map;

public class MyMessageActivity extends BaseActivity implements MyMessageContract.View, View.OnClickListener {

    ActivityMessageListBinding binding;
    MyMessagePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_list);
        presenter = new MyMessagePresenter();
        // Attaching comes before init, which reads presenter.getAdapter() and
        // presenter.pullLoadMoreListener.
        presenter.attachView(this);
        init();
    }

    private void init() {
        binding.topBar.topBarTvTitle.setText("消息");
        binding.topBar.topBarBtnBack.setOnClickListener(this);
        binding.rv.setmEmptyView(binding.layoutEmpty);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.divider_gray), getResources().getDimensionPixelSize(R.dimen.dp_1)));
        binding.rv.setAdapter(presenter.getAdapter());
        binding.ptrLayout.setOnRefreshListener(presenter.pullLoadMoreListener);
        // Both message entries route to onClick, which picks the target screen by view id.
        binding.clZanMessage.setOnClickListener(this);
        binding.clSystemMessage.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the two message lists opened by onClick.
        presenter.init(this);
    }



    @Override
    public <T> void setDatas(T t) {
        // Both badges are hidden first, so a zero count, or a value that is not a
        // MessageListResultBean, leaves no stale number from an earlier call.
        binding.tvZanNumber.setVisibility(View.GONE);
        binding.tvSystemMsgNumber.setVisibility(View.GONE);
        if (t != null && t instanceof MessageListResultBean) {
            MessageListResultBean bean = (MessageListResultBean) t;
            // A badge shows only for a nonzero count. For example, zan 3 and notify 0 show "3" on
            // the zan badge and keep the system badge hidden.
            if (bean.getZan() != 0) {
                binding.tvZanNumber.setVisibility(View.VISIBLE);
                binding.tvZanNumber.setText(String.valueOf(bean.getZan()));
            }
            if (bean.getNotify() != 0) {
                binding.tvSystemMsgNumber.setVisibility(View.VISIBLE);
                binding.tvSystemMsgNumber.setText(String.valueOf(bean.getNotify()));
            }
        }
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> params) {
        return ParamsUtils.getParams(params);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this,msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cl_zan_message:
                toZanMessage();
                break;
            case R.id.cl_system_message:
                toSystemMessage();
                break;
            case R.id.top_bar_btn_back:
                finish();
                break;
        }
    }

    private void toZanMessage() {
        Intent intent = new Intent();
        intent.setClass(this,ZanMessageListActivity.class);
        startActivity(intent);
    }

    private void toSystemMessage() {
        Intent intent = new Intent();
        intent.setClass(this,SystemMessageListActivity.class);
        startActivity(intent);
    }

    @Override
    public void pullloadActionFinished(int actionType, int status) {
        // 21 ends a refresh, and every other action type is treated as a load-more, unlike the
        // other screens, which ignore unknown types.
        if(actionType== 21)
            binding.ptrLayout.refreshFinish(status);
        else
            binding.ptrLayout.loadmoreFinish(status);
    }
}
