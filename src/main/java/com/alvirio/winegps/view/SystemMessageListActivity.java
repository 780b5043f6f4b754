/*
 * Shows the system message list, with SystemMessageListPresenter owning the adapter, the pull
 * listener and the loading. The presenter is attached before init because init reads
 * presenter.getAdapter() and pullLoadMoreListener; presenter.init then runs once in onCreate.
 * setDatas does nothing here, and the presenter ends pull gestures through finishPullLoadAction.
 */
package com.alvirio.winegps.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.contract.SystemMessageListContract;
import com.alvirio.winegps.databinding.ActivityListBinding;
import com.alvirio.winegps.presenter.SystemMessageListPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.Map;

public class SystemMessageListActivity extends BaseActivity implements View.OnClickListener, SystemMessageListContract.View {

    ActivityListBinding binding;
    SystemMessageListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list);

        // Created and attached before init, since init reads the presenter's adapter and listener;
        // swapping this order would hit a null presenter.
        presenter = new SystemMessageListPresenter();
        presenter.attachView(this);

        init();
        presenter.init(this);
    }

    private void init() {
        binding.topBar.topBarTvTitle.setText("系统消息");
        binding.topBar.topBarBtnBack.setOnClickListener(this);

        binding.prv.setmEmptyView(binding.layoutEmpty);
        binding.prv.setLayoutManager(new LinearLayoutManager(this));
        binding.prv.setAdapter(presenter.getAdapter());
        binding.prv.setPadding(0,0,0,0);
        // Rows are separated by a 1 px divider in #e0e0e0.
        binding.prv.addItemDecoration(new NormalRecyclerDecoration(Color.parseColor("#e0e0e0"), getResources().getDimensionPixelSize(R.dimen.px_1)));

        binding.ptrLayout.setOnRefreshListener(presenter.pullLoadMoreListener);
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
    public Map<String, String> baseParams(Map<String, String> paramsMap) {
        return ParamsUtils.getParams(paramsMap);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    /**
     * Left empty because the list adapter comes from the presenter and is updated there.
     */
    @Override
    public <T> void setDatas(T data) {

    }

    @Override
    public void finishPullLoadAction(int whatId, int resultSize) {
        // 20 finishes a load-more, 21 finishes a refresh
        if (whatId == 20) {
            // resultSize is passed to the layout unchanged, and any other whatId is ignored.
            binding.ptrLayout.loadmoreFinish(resultSize);
        } else if (whatId == 21) {
            binding.ptrLayout.refreshFinish(resultSize);
        }
    }
}
