/*
 * Shows a list of posts titled 我的动态 that can be refreshed by pulling, with MyDynamicPresenter
 * supplying data and handling actions. The activity attaches itself as the presenter's view, wires
 * the top bar, publish button and refresh layout to presenter listeners, and restarts loading
 * through presenter.init on each resume. The presenter answers through setDatas, completeLoad and
 * the two notify methods, and asks for a delete confirmation through showDeleteDialog. Picture
 * taps inside items come back through clickPosition and open a full-size viewer at the tapped
 * index.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.DynamicAdapter;
import com.alvirio.winegps.adapter.EmptyAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.contract.MyDynamicContract;
import com.alvirio.winegps.databinding.ActivityListBinding;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.presenter.MyDynamicPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;

import java.util.List;
import java.util.Map;

/**
 * 我的动态
 * 1. 发布动态按钮
 * 2. 图片放大
 */
public class MyDynamicActivity extends BaseActivity implements MyDynamicContract.View,
        View.OnClickListener, PictureUtils.OnClickPicPositionListener {

    ActivityListBinding binding;
    MyDynamicPresenter presenter;
    DynamicAdapter adapter;
    CustomAlertDialogBuilder deleteBuilder;//删除动态弹窗

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created and attached before init because init reads
        // presenter.onClickListener and presenter.pullLoadMoreListener, which would be read from a
        // null presenter in the reverse order.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list);
        presenter = new MyDynamicPresenter();
        presenter.attachView(this);
        init();
    }

    @Override
    protected void onResume() {
        // Loading starts here rather than in onCreate, so it repeats each time the screen returns
        // to the foreground, such as after the publish screen opened by toPublishDynamic closes.
        super.onResume();
        presenter.init(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before its reference is dropped, and no presenter exists after
        // this.
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    private void init() {
        binding.topBar.topBarTvTitle.setText("我的动态");
        binding.topBar.topBarBtnBack.setOnClickListener(this);
        binding.ivPublishButton.setVisibility(View.VISIBLE);
        // The publish button and, later, every list item share the presenter's single click
        // listener.
        binding.ivPublishButton.setOnClickListener(presenter.onClickListener);
        binding.rlPtrRoot.setBackgroundColor(getResources().getColor(R.color.gray_f3));
        // An EmptyAdapter fills the list until the first setDatas replaces it with DynamicAdapter.
        binding.prv.setAdapter(new EmptyAdapter());
        binding.prv.setmEmptyView(binding.layoutEmpty);
        binding.prv.setLayoutManager(new LinearLayoutManager(this));
        binding.prv.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.gray_ee), 1));
        binding.ptrLayout.setOnRefreshListener(presenter.pullLoadMoreListener);
    }

    @Override
    public <T> void setDatas(T t) {
        // The adapter is built once around the first list passed in, and later calls only notify
        // it. New rows must therefore be added to that same list object to appear.
        if (adapter == null) {
            adapter = new DynamicAdapter((List) t);
            adapter.setListener(presenter.onClickListener);
            adapter.setOnClickPicPositionListener(this);
            binding.prv.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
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
    public void completeLoad(int actionType, int success) {
        // 21 ends a pull-down refresh and 20 ends a load-more with the given result code, and any
        // other action type is ignored.
        if (actionType == 21)
            binding.ptrLayout.refreshFinish(success);
        else if (actionType == 20)
            binding.ptrLayout.loadmoreFinish(success);
    }

    @Override
    public void toPublishDynamic() {
        Intent intent = new Intent(this, PublishDynamicActivity.class);
        startActivityForResult(intent, 36);
    }

    @Override
    public void notifyPositionChange(int position) {
        if (adapter != null)
            adapter.notifyItemChanged(position);
    }

    @Override
    public void notifyDataChange() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteDialog(View.OnClickListener listener) {
        // Each call builds a new dialog and replaces deleteBuilder. The positive button runs the
        // presenter's listener before closing. Either button clears the field, so a later tap on a
        // closed dialog does nothing.
        deleteBuilder = new CustomAlertDialogBuilder(this).setContent("确认删除该动态吗？").setCanceledOnTouchOutside(true)
                .setNegativeText("取消").setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteBuilder != null) {
                            deleteBuilder.getDialog().dismiss();
                            deleteBuilder = null;
                        }
                    }
                }).setTitle("提示").setPositiveText("确认").setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(deleteBuilder!=null){
                            listener.onClick(v);
                            deleteBuilder.getDialog().dismiss();
                            deleteBuilder = null;
                        }
                    }
                });
        if(!deleteBuilder.getDialog().isShowing())
        deleteBuilder.getDialog().show();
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
    public void clickPosition(List<PictureData> list, int position) {
        PictureUtils.showPicture(this, list, position);
    }


}
