/*
 * Shows a pull-to-refresh list of videos whose adapter, refresh listener and loading all come from
 * a MyVideoPresenter. The activity creates and attaches the presenter in onCreate, wires the views
 * to it, asks it to load on every resume and detaches it on destroy. The presenter calls back
 * through the contract to show toasts, end a refresh or load-more, and ask for confirmation before
 * a delete.
 */
package com.alvirio.winegps.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.contract.MyVideoContract;
import com.alvirio.winegps.databinding.ActivityListBinding;
import com.alvirio.winegps.presenter.MyVideoPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;

import java.util.Map;

public class MyVideoActivity extends BaseActivity implements MyVideoContract.View, View.OnClickListener{

    ActivityListBinding binding;
    MyVideoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list);
        // The presenter must exist and be attached before init(), because init reads its adapter
        // and refresh listener.
        presenter = new MyVideoPresenter();
        presenter.attachView(this);

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after onCreate, so returning to this screen calls the
        // presenter's init again.
        presenter.init(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    private void init(){
        binding.topBar.topBarTvTitle.setText("我的视频");
        binding.topBar.topBarBtnBack.setOnClickListener(this);

        binding.rlPtrRoot.setBackgroundColor(getResources().getColor(R.color.gray_f3));

        binding.prv.setAdapter(presenter.getAdapter());
        binding.prv.setmEmptyView(binding.layoutEmpty);
        binding.prv.setLayoutManager(new LinearLayoutManager(this));

        // Both pulling down and loading more go to the presenter, which reports back through
        // completeLoad.
        binding.ptrLayout.setOnRefreshListener(presenter.pullLoadMoreListener);
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> param) {
        return ParamsUtils.getParams(param);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this,msg);
    }

    @Override
    public void completeLoad(int type, int page) {
        // 21: refresh finished, 20: load more finished
        if(type==21){
            // The page value is passed to the layout as given; any type other than 21 or 20 is
            // ignored.
            binding.ptrLayout.refreshFinish(page);
        }
        else if(type==20){
            binding.ptrLayout.loadmoreFinish(page);
        }
    }

    @Override
    public <T> void setDatas(T t) {

    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.top_bar_btn_back){
            finish();
        }
    }

    /**
     * Holds the builder of the delete dialog now on screen; each showDeleteDialog call replaces it
     * with a new one.
     */
    CustomAlertDialogBuilder deleteBuilder;
    @Override
    public void showDeleteDialog(View.OnClickListener listener) {
        deleteBuilder = new CustomAlertDialogBuilder(this)
                .setContent("确认删除该视频吗？")
                .setCanceledOnTouchOutside(true)
                .setNegativeText("取消")
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nulling the field after dismiss makes a second tap on either button do
                        // nothing.
                        if(deleteBuilder!=null){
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
                        if(deleteBuilder!=null){
                            // The caller's delete action runs with the clicked button view before
                            // the dialog is dismissed.
                            listener.onClick(v);
                            deleteBuilder.getDialog().dismiss();
                            deleteBuilder = null;
                        }
                    }
                });
        if(!deleteBuilder.getDialog().isShowing()){
            deleteBuilder.getDialog().show();
        }
    }
}
