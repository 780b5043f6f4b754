/*
 * Shows a refund-handling screen with an activity summary card on top and a pull-to-refresh list
 * of refund orders below, both filled by DealRefundPresenter through setDatas. onCreate attaches
 * the presenter before init() so init can hand the presenter's pull listener to the views, then
 * calls presenter.init once activityId has been read from the intent. Results arrive one at a time
 * in setDatas, and the progress indicator is dismissed only after both the detail bean and a list
 * have been seen. A reusable rejection dialog holds the order bean it was opened for, which
 * getSaveData returns while the presenter's positive listener is attached to it.
 */
package com.alvirio.winegps.view;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.DealRefundAdapter;
import com.alvirio.winegps.adapter.EmptyAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.ActivityDetailBean;
import com.alvirio.winegps.bean.DealRefundBean;
import com.alvirio.winegps.common.CommonDialogPullContent;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.contract.DealRefundContract;
import com.alvirio.winegps.databinding.ActivityDealRefundBinding;
import com.alvirio.winegps.presenter.DealRefundPresenter;
import com.alvirio.winegps.utils.ActivityIconTranster;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.List;
import java.util.Map;

public class DealRefundActivity extends BaseActivity implements DealRefundContract.View, View.OnClickListener {

    ActivityDealRefundBinding binding;
    DealRefundPresenter presenter;
    DealRefundAdapter adapter;
    String activityId;
    // dialog
    CommonDialogPullContent dialog;

    /**
     * Each flag is set when its kind of data first arrives and is never reset, so the progress
     * indicator is dismissed by the first setDatas call made after both have been received.
     */
    boolean isLoadMain = false;
    boolean isLoadList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deal_refund);
        presenter = new DealRefundPresenter();
        // Attach must come before init(), because init reads presenter.pullLoadMoreListener;
        // presenter.init comes last so activityId is already set if the presenter asks for it.
        presenter.attachView(this);
        init();
        presenter.init(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached before the field is cleared, so any later use of the field
        // after destruction would fail rather than reach a dead view.
        presenter.detachView();
        presenter = null;
    }

    private void init() {
        binding.topBar.topBarTvTitle.setText("退款");
        binding.topBar.topBarBtnBack.setOnClickListener(this);

        // An EmptyAdapter fills the list until the first List result replaces it in setDatas.
        binding.rv.setAdapter(new EmptyAdapter());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.white), getResources().getDimensionPixelSize(R.dimen.dp_7)));
        binding.rv.setmEmptyView(binding.layoutEmpty);

        binding.ptrLayout.setOnRefreshListener(presenter.pullLoadMoreListener);

        // Stays null if the starting intent carries no "activity_id" extra.
        activityId = getIntent().getStringExtra("activity_id");
    }

    @Override
    public <T> void setDatas(T object) {
        // Dispatches on the runtime type: an ActivityDetailBean fills the top card, and any List
        // becomes the refund list; other types only reach the shared checks at the end.
        if (object instanceof ActivityDetailBean) {
            isLoadMain = true;
            ActivityDetailBean detailBean = (ActivityDetailBean) object;
            // Only code 200 fills the card; any other code shows the server message and leaves the
            // card tag null.
            if (detailBean.getCode() == 200) {
                binding.ivActivityType.setImageDrawable(ActivityIconTranster.getLongActivityDrawable(this, detailBean.getActivity().getTypename()));
                GlideUtils.logoGlide(this, detailBean.getActivity().getLogo(), binding.ivActivityMainPic);
                // Shows the period as two converted timestamps joined by "-", start first.
                binding.tvActivityTime.setText(
                        TimeUtils.Timestamp2Date(detailBean.getActivity().getStartdate())
                                +
                                "-" +
                                TimeUtils.Timestamp2Date(detailBean.getActivity().getEnddate()));
                binding.tvActivityDistance.setText(StringUtils.Juli2km(detailBean.getActivity().getJuli()));
                binding.tvActivityLocation.setText(detailBean.getActivity().getAddress());
                binding.tvActivityPrice.setText(detailBean.getActivity().getMoney() + "元");
                binding.tvActivityTitle.setText(detailBean.getActivity().getName());
                // The tag marks that a successful detail has been shown; the refresh check below
                // relies on it.
                binding.clActivityCard.setTag(detailBean);

            } else {
                ToastUtils.ToastShow(this, detailBean.getMsg());
            }
        } else if (object instanceof List) {
            // Only the first List creates the adapter; a later List is not handed to it, and only
            // the refresh below runs.
            isLoadList = true;
            // 绑定数据
            if (adapter == null) {
                adapter = new DealRefundAdapter((List) object);
                binding.rv.setAdapter(adapter);
                // Row clicks go to the presenter's shared click listener, the same one the
                // dialog's confirm button uses.
                adapter.setListener(presenter.onClickListener);
            }
        }

        // The list is refreshed only after a successful detail load, so rows bound before that
        // wait until the card data exists.
        if (binding.clActivityCard.getTag() != null) {
            if (adapter != null) adapter.notifyDataSetChanged();
        }

        if (isLoadMain && isLoadList) {
            dismissProgress();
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
    public void onClick(View v) {
        // Only the top-bar back button is handled here; other views use presenter listeners.
        switch (v.getId()) {
            case R.id.top_bar_btn_back:
                finish();
                break;
        }
    }

    /**
     *  页面显示dialog
     */
    @Override
    public void showDialog(DealRefundBean.ActivityOrderBean bean) {
        // The dialog is built once and reused, so its listeners and titles are set only on the
        // first call.
        if (dialog == null) {
            dialog = new CommonDialogPullContent(this)
                    .setPositiveListener(presenter.onClickListener)
                    .setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDialog();
                        }
                    })
                    .setTitle("请输入拒绝原因")
                    .setHintTitle("请输入拒绝原因...");
        }
        // Always true at this point; the bean is stored on every call, so an already open dialog
        // switches to the newest order without being shown again.
        if (dialog != null) {
            dialog.setSaveData(bean);
            if (!dialog.isShowing()) {
                // The keyboard is requested visible before show so the reason field can be typed
                // into at once.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog.show();
            }
        }
    }

    @Override
    public DealRefundBean.ActivityOrderBean getSaveData() {
        // Returns null when the dialog was never built, otherwise the bean last passed to
        // showDialog.
        return dialog != null ? (DealRefundBean.ActivityOrderBean) dialog.getSaveData() : null;
    }

    /**
     *  取消显示dialog
     */
    @Override
    public void dismissDialog() {
        // Does nothing if the dialog was never built.
        if (dialog != null) {
            if (dialog.isShowing()) dialog.dismiss();
            // Both the dialog window and the activity window are set to keep the keyboard hidden,
            // then both are hidden explicitly, so the keyboard stays closed after the dialog goes
            // away.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // 隐藏软键盘
            SoftKeyboardUtils.hideSoftKeyboardDialog(this, dialog);
            SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
        }
    }

    @Override
    public String getActivityId() {
        return activityId;
    }

    @Override
    public void completeAction(int pullAction, int requestAction) {
        // 21: refresh, 20: load more
        if (pullAction == 21) {
            // requestAction is passed through unchanged; pullAction values other than 20 and 21
            // finish neither state.
            binding.ptrLayout.refreshFinish(requestAction);
        } else if (pullAction == 20) {
            binding.ptrLayout.loadmoreFinish(requestAction);
        }
    }
}
