/*
 * Shows the current user's wine notes in a pull-to-refresh list, with MyWineNotesPresenter loading
 * the data and calling back into this activity. The presenter is created and attached before init,
 * because init wires the refresh layout to presenter.pullLoadMoreListener; the presenter's own
 * init runs only after the views are set up. Every onResume asks for a fresh load. The first data
 * builds the adapter, and later updates only trigger notifications. Deleting goes through a
 * confirmation dialog whose confirm button runs a listener supplied by the presenter.
 */
package com.alvirio.winegps.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.EmptyAdapter;
import com.alvirio.winegps.adapter.WineNotesAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.contract.MyWineNotesContract;
import com.alvirio.winegps.databinding.ActivityListBinding;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.presenter.MyWineNotesPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;

import java.util.List;
import java.util.Map;

/**
 * 我的红酒笔记
 */
public class MyWineNotesActivity extends BaseActivity implements MyWineNotesContract.View, View.OnClickListener, PictureUtils.OnClickPicPositionListener {

    /**
     * Detached and set to null in onDestroy, so no callback may use it after the activity is
     * destroyed.
     */
    MyWineNotesPresenter presenter;
    ActivityListBinding binding;
    WineNotesAdapter adapter;
    /**
     * Holds the delete dialog that is open now; either button sets it back to null, and both
     * button handlers check for null, so a second tap after dismissal does nothing.
     */
    CustomAlertDialogBuilder deleteBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list);
        presenter = new MyWineNotesPresenter();
        presenter.attachView(this);
        init();
        presenter.init(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    private void init() {
        //TopBar
        binding.topBar.topBarTvTitle.setText("我的红酒笔记");
        binding.topBar.topBarBtnBack.setOnClickListener(this);

        //RecyclerView
        binding.rlPtrRoot.setBackgroundColor(getResources().getColor(R.color.gray_f3));
        // A placeholder adapter lets the empty view work before any data arrives; setDatas swaps
        // in the real adapter on first use.
        binding.prv.setAdapter(new EmptyAdapter());
        binding.prv.setmEmptyView(binding.layoutEmpty);
        binding.prv.setLayoutManager(new LinearLayoutManager(this));
        binding.ptrLayout.setOnRefreshListener(presenter.pullLoadMoreListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start as well as on every return to this screen, so the list reloads
        // after edits made elsewhere.
        presenter.refresh();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void setDatas(T data) {
        // The adapter is built once from the first list passed in; later calls ignore the argument
        // and only notify, so new data shows only if the presenter changes that same list object.
        if (adapter == null) {
            adapter = new WineNotesAdapter((List) data);
            binding.prv.setAdapter(adapter);
            adapter.setAuthor(true);
            adapter.setListener(presenter.onClickListener);
            adapter.setOnClickPicPositionListener(this);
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
    public void onClick(View v) {
        if (v.getId() == R.id.top_bar_btn_back) {
            finish();
        }
    }

    //完成PullToRefreshView加载
    @Override
    public void completeLoad(int loadTag, int loadCode) {
        // Tag 20 ends a load-more and 21 ends a refresh; any other tag is ignored. loadCode is
        // handed on to the layout as the result code.
        if (loadTag == 20) {
            binding.ptrLayout.loadmoreFinish(loadCode);
        } else if (loadTag == 21) {
            binding.ptrLayout.refreshFinish(loadCode);
        }
    }

    @Override
    public void notifyPositionChange(int type) {
        if (adapter != null) {
            // The argument is used as the adapter position of the item to redraw.
            adapter.notifyItemChanged(type);
        }
    }

    @Override
    public void showDeleteDialog(View.OnClickListener listener) {
        // Each call builds a fresh dialog and replaces any earlier builder in the field.
        deleteBuilder = new CustomAlertDialogBuilder(this)
                .setContent("确认删除该红酒笔记吗？")
                .setCanceledOnTouchOutside(true)
                .setNegativeText("取消")
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteBuilder != null) {
                            deleteBuilder.getDialog().dismiss();
                            deleteBuilder = null;
                        }
                    }
                })
                .setTitle("提示")
                .setPositiveText("确认")
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteBuilder != null) {
                            // The presenter's delete action runs first, then the dialog is closed
                            // and the field cleared.
                            listener.onClick(v);
                            deleteBuilder.getDialog().dismiss();
                            deleteBuilder = null;
                        }
                    }
                });
        // Shows the dialog only if it is not already on screen.
        if (!deleteBuilder.getDialog().isShowing())
            deleteBuilder.getDialog().show();
    }

    @Override
    public void notifyDataChange() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clickPosition(List<PictureData> list, int position) {
        PictureUtils.showPicture(this, list, position);
    }
}
