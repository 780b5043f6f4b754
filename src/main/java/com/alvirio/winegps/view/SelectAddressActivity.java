/*
 * Shows the user's saved addresses in a list and lets them add, edit, delete or pick one, while
 * SelectAddressPresenter owns the logic and drives this screen through the contract's view
 * methods. Every click (bottom button, back, list items, dialog buttons) goes to the presenter's
 * single onClickListener, which calls back into methods such as showModifyDialog,
 * showConfirmDeleteDialog or finishWithResult. The edit dialog and the delete dialog are each
 * built on first use and then reused. Two child screens report back through onActivityResult: the
 * image picker returns a logo path to the presenter's callback, and LocationActivity fills the
 * region fields of the edit dialog.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.alvirio.winegps.Constants;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.SelectAddressAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.AddressBean;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.contract.SelectAddressContract;
import com.alvirio.winegps.databinding.ActivitySelectAddressBinding;
import com.alvirio.winegps.dialog.AddressInfoDialogBuilder;
import com.alvirio.winegps.merchant.LocationActivity;
import com.alvirio.winegps.presenter.SelectAddressPresenter;
import com.alvirio.winegps.utils.CallBacks;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;
import com.alvirio.winegps.widget.gallery.GifSizeFilter;
import com.alvirio.winegps.widget.gallery.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectAddressActivity extends BaseActivity implements SelectAddressContract.View {


    /**
     * Created in onCreate and set to null in onDestroy, so it must not be used after the activity
     * is destroyed.
     */
    SelectAddressPresenter presenter;
    ActivitySelectAddressBinding binding;
    SelectAddressAdapter adapter;

    CustomAlertDialogBuilder alertDialogBuilder;
    AddressInfoDialogBuilder addressInfoDialogBuilder;

    /**
     * Set by selectLogo and held until the image picker returns, so the chosen path reaches
     * whoever asked for it.
     */
    CallBacks.StringCallBack logoUploadCallBack;

    /**
     * Must match the literal 24 passed to forResult in selectLogo, because onActivityResult tells
     * the picker's reply apart by this value.
     */
    private static final int REQUEST_CODE_CHOOSE_LOGO = 24;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_address);
        presenter = new SelectAddressPresenter();
        // The presenter is attached and assigned before initView, because initView hands the
        // presenter's listeners to the views; init runs last, once the list and adapter exist.
        presenter.attachView(this);
        initView();

        presenter.init(SelectAddressActivity.this);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    private void initView() {
        binding.tvBottomButton.setOnClickListener(presenter.onClickListener);
        binding.topBar.topBarBtnBack.setOnClickListener(presenter.onClickListener);
        binding.topBar.topBarTvTitle.setText("添加地址");
        binding.ptrLayout.setOnRefreshListener(presenter.pullLoadMoreListener);
        // Both pull-to-refresh and load-more are turned off, so the list is only filled by
        // presenter calls, not by gestures.
        binding.ptrLayout.setCanLoad(false);
        binding.ptrLayout.setCanPull(false);

        adapter = new SelectAddressAdapter();
        adapter.setOnClickListener(presenter.onClickListener);

        binding.prv.setAdapter(adapter);
        binding.prv.setLayoutManager(new LinearLayoutManager(this));
        binding.prv.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.gray_f3), getResources().getDimensionPixelSize(R.dimen.dp_10)));
        // When the adapter is empty, the list shows layoutEmpty in its place.
        binding.prv.setmEmptyView(binding.layoutEmpty);

    }

    @Override
    public <T> void setDatas(T data) {

    }

    @Override
    public void addData(List<AddressBean> dataList) {
        adapter.addData(dataList);
    }

    @Override
    public void clearData() {
        adapter.clearData();
    }

    @Override
    public void setDataList(List<AddressBean> dataList) {
        adapter.setDataList(dataList);
    }


    @Override
    public void showModifyDialog(AddressBean addressBean) {
        // The builder and its click listener are set up only once; later calls just swap in the
        // new address and show the same dialog again.
        if (addressInfoDialogBuilder == null) {
            addressInfoDialogBuilder = new AddressInfoDialogBuilder(this);
            addressInfoDialogBuilder.setOnClickListener(presenter.onClickListener);
        }
        addressInfoDialogBuilder.setAddressBean(addressBean);
        if (!addressInfoDialogBuilder.getDialog().isShowing()) {
            addressInfoDialogBuilder.getDialog().show();
        }
    }

    @Override
    public void finishWithResult(AddressBean addressBean) {
        // The address goes back as Gson JSON under Constants.ADDRESS_BEAN_STRING, inside the same
        // intent that started this screen, with RESULT_OK.
        Intent intent = getIntent();
        setResult(RESULT_OK, intent);

        intent.putExtra(Constants.ADDRESS_BEAN_STRING, new Gson().toJson(addressBean));
        finish();
    }


    @Override
    public void showConfirmDeleteDialog(AddressBean addressBean, View.OnClickListener onClickListener) {
        // The dialog and its button listeners are built only on the first call and reused on every
        // later call.
        if (alertDialogBuilder == null) {
            alertDialogBuilder = new CustomAlertDialogBuilder(this);
            alertDialogBuilder.setTitle("提示").setNegativeText("取消").setPositiveText("确认").setNegativeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (alertDialogBuilder != null) {
                        alertDialogBuilder.getDialog().dismiss();
                    }
                }
            }).setPositiveListener(v -> {
                alertDialogBuilder.getDialog().dismiss();
                onClickListener.onClick(v);
            }).setContent("确认要删除此地址吗？");
        }
        if (!alertDialogBuilder.getDialog().isShowing()) {
            alertDialogBuilder.getDialog().show();
        }

    }

    @Override
    public void showLoading(String message) {
        showProgress(message);
    }

    @Override
    public void setLogo(String url) {
        // Expects addressInfoDialogBuilder to have been created by showModifyDialog first.
        addressInfoDialogBuilder.setLogo(url);
    }

    @Override
    public void selectLogo(CallBacks.StringCallBack logoUploadCallBack) {
        this.logoUploadCallBack = logoUploadCallBack;
        // maxSelectable(1) means at most one path comes back, and onActivityResult uses only the
        // first one.
        Matisse.from(this).choose(MimeType.ofImage()).theme( R.style.Matisse_Dracula)
                .countable(false)
                .addFilter(new GifSizeFilter(320, 320, 10 * 1024 * 1024))
                .maxSelectable(1)
                .originalEnable(true)
                .maxOriginalSize(10)
                .imageEngine(new Glide4Engine())
                .forResult(24);
    }


    @Override
    public Map<String, String> baseParams(Map<String, String> paramsMap) {
        return ParamsUtils.getParams(paramsMap);
    }

    @Override
    public Map<String, String> getInfoDialogParams(Map<String, String> paramsMap) {
        // Merges the common request params with the dialog's field values. It returns null and
        // shows a toast when the edit dialog has never been opened, so callers must check for
        // null.
        Map<String, String> map = baseParams(paramsMap);
        if (addressInfoDialogBuilder != null) {
            map.putAll(addressInfoDialogBuilder.getParams());
            return map;
        }
        showMsgToast("请先完整填写地址信息");
        return null;
    }

    @Override
    public void toSelectLocationActivity() {
        Intent intent = new Intent(this, LocationActivity.class);
        intent.putExtra("type", 2);
        // Request code 1041 is matched in onActivityResult; type 2 is passed to LocationActivity
        // as an extra.
        startActivityForResult(intent, 1041);
    }

    /**
     * 弹出提示框
     */
    @Override
    public void showMsgToast(String msh) {
        ToastUtils.ToastShow(this, msh);
    }

    @Override
    public void dismissLoading() {
        dismissProgress();
    }

    @Override
    public void dismissAddressInfoDialog() {
        if (addressInfoDialogBuilder != null && addressInfoDialogBuilder.getDialog().isShowing()) {
            addressInfoDialogBuilder.getDialog().dismiss();
            // Clearing the bean means the next showModifyDialog starts from whatever address it is
            // given, not from leftover data.
            addressInfoDialogBuilder.setAddressBean(null);
        }
    }

    @Override
    public void dataRefresh(List<AddressBean> addressBeanList) {
        if (adapter != null) {
            adapter.setDataList(addressBeanList);
        }
    }

    @Override
    public void completedLoading(@NonNull int type, @NonNull int result) {
        // Any type other than 21 or 20 is ignored, so the refresh layout's indicator is left as it
        // is.
        if (type == 21) {// 刷新
            binding.ptrLayout.refreshFinish(result);
        } else if (type == 20) {// 加载更多
            binding.ptrLayout.loadmoreFinish(result);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_LOGO://图片选择
                    List<String> paths = Matisse.obtainPathResult(data);
                    if (paths != null && paths.size() > 0) {
                        String uri = paths.get(0);
                        if (logoUploadCallBack != null) {
                            logoUploadCallBack.callback(uri);
                        }
                    }
                    break;
                case 1041:
                    // The region is applied only when the reply sets "hook" to true and the edit
                    // dialog is still showing; otherwise the reply is dropped.
                    if (data.getBooleanExtra("hook", false)) {
                        if (addressInfoDialogBuilder != null && addressInfoDialogBuilder.isShowing()) {
                            // The keys and values are copied as given, so a missing extra is
                            // stored as null.
                            Map<String, String> map = new HashMap<>();
                            map.put("p_id", data.getStringExtra("provid"));
                            map.put("p_name", data.getStringExtra("provname"));
                            map.put("c_id", data.getStringExtra("cityId"));
                            map.put("c_name", data.getStringExtra("cityname"));
                            map.put("a_id", data.getStringExtra("areaId"));
                            map.put("a_name", data.getStringExtra("areaName"));
                            map.put("s_name", data.getStringExtra("streetName"));

                            addressInfoDialogBuilder.setSelectAreaBean(map);
                        }
                    }
                    break;
            }
        }
    }

}
