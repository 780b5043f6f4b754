/*
 * Lists like and mention messages in a pull-to-refresh list whose adapter and pull listener come
 * from ZanMessageListPresenter. The activity serves as the presenter's view: it supplies request
 * parameters, shows toasts and ends refresh or load-more when told.
 */
package com.alvirio.winegps.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.contract.ZanMessageListContract;
import com.alvirio.winegps.databinding.ActivityListBinding;
import com.alvirio.winegps.presenter.ZanMessageListPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.Map;

public class ZanMessageListActivity extends BaseActivity implements View.OnClickListener, ZanMessageListContract.View {

    ActivityListBinding binding;
    ZanMessageListPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_list);
        presenter = new ZanMessageListPresenter();
        // The presenter is created and attached before init because init takes its adapter and
        // pull listener. presenter.init runs last, once the list is wired.
        presenter.attachView(this);
        init();
        presenter.init(this);
    }

    private void init() {
        binding.topBar.topBarTvTitle.setText("点赞和@我的");
        binding.topBar.topBarBtnBack.setOnClickListener(this);

        // Gives the list its empty layout from the same binding.
        binding.prv.setmEmptyView(binding.layoutEmpty);
        binding.prv.setLayoutManager(new LinearLayoutManager(this));
        binding.prv.setAdapter(presenter.getAdapter());
        binding.ptrLayout.setOnRefreshListener(presenter.pullLoadMoreListener);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.top_bar_btn_back:
                finish();
                break;
        }
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> stringStringMap) {
        // Request parameters are built by ParamsUtils from the map the presenter passes in.
        return ParamsUtils.getParams(stringStringMap);
    }

    @Override
    public <T> void setDatas(T t) {

    }

    @Override
    public void showMsgToast(String s) {
        ToastUtils.ToastShow(this, s);
    }

    @Override
    public void finishPullLoadAction(int i, int i1) {
        // Code 21 ends a pull-to-refresh and 20 ends a load-more. i1 is passed through as the
        // finish result, and other codes are ignored.
        if (i == 21){
            binding.ptrLayout.refreshFinish(i1);
        }else if (i == 20){
            binding.ptrLayout.loadmoreFinish(i1);
        }
    }
}
