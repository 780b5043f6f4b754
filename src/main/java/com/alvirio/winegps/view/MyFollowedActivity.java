/*
 * Lists the users followed by either the logged-in user or the user whose id arrives in the
 * "user_id" extra, with MyFollowedPresenter supplying data and handling actions. onCreate decides
 * once whether the list belongs to someone else. That flag sets the title, is handed to the
 * adapter, and is read back by the presenter through isAnOther together with other_user_id.
 * Loading restarts on every resume. The presenter replies through setDatas, setCompleted and the
 * notify methods, and asks this screen to open a profile or confirm an unfollow.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.EmptyAdapter;
import com.alvirio.winegps.adapter.UserFollowAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.contract.MyFollowedContract;
import com.alvirio.winegps.databinding.ActivityMyFollowedBinding;
import com.alvirio.winegps.presenter.MyFollowedPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;

import java.util.List;
import java.util.Map;

public class MyFollowedActivity extends BaseActivity implements MyFollowedContract.View, View.OnClickListener {

    ActivityMyFollowedBinding binding;
    MyFollowedPresenter presenter;
    UserFollowAdapter adapter;
    String user_id;
    /**
     * Set only in onCreate, and the title, the adapter and the presenter's queries all depend on
     * it.
     */
    boolean anOther = false;
    CustomAlertDialogBuilder dialogBuilder; //取消关注弹窗

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_followed);
        presenter = new MyFollowedPresenter();
        // Attaching comes before initView, which reads presenter.pullLoadMoreListener.
        presenter.attachView(this);
        user_id = getIntent().getStringExtra("user_id");

        // The list counts as someone else's when an id is passed and no user is logged in or the
        // id differs from the logged-in user's. No id (as from My center) shows "我的关注".
        if (user_id != null && (GetUserInfoUtils.getUserInfoBean(this) == null || !user_id.equals(GetUserInfoUtils.getUserID(this)))) {
            anOther = true;
        } else {
            anOther = false;
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is requested again whenever the screen comes back to
        // the foreground.
        presenter.init(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    private void initView() {
        if (anOther) {
            binding.topBar.topBarTvTitle.setText("TA的关注");
        } else {
            binding.topBar.topBarTvTitle.setText("我的关注");
        }
        binding.topBar.topBarBtnBack.setOnClickListener(this);
        binding.prv.setmEmptyView(binding.layoutEmpty);
        binding.prv.setLayoutManager(new LinearLayoutManager(this));
        binding.prv.setAdapter(new EmptyAdapter());
        binding.prv.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.gray_99), getResources().getDimensionPixelSize(R.dimen.px_1)));
        binding.ptrLayout.setOnRefreshListener(presenter.pullLoadMoreListener);
    }

    @Override
    public <T> void setDatas(T t) {
        if (adapter == null) {
            // The adapter is built once from the first list and keeps that list, so later data
            // must be added to it before the notify below redraws. The other-user flag is given to
            // the adapter as well.
            adapter = new UserFollowAdapter((List<UserInfoListItemBean>) t)
                    .setListener(presenter.onClickListener);
            adapter.setAnOther(anOther);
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
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_bar_btn_back:
                finish();
                break;
        }
    }

    @Override
    public Boolean isAnOther() {
        return anOther;
    }

    @Override
    public String other_user_id() {
        return user_id;
    }

    @Override
    public void setCompleted(int actionType, int success) {
        // 20 ends a load-more and 21 ends a refresh, the same mapping as MyDynamicActivity in the
        // reverse check order, and other values are ignored.
        if (actionType == 20) {
            binding.ptrLayout.loadmoreFinish(success);
        } else if (actionType == 21) {
            binding.ptrLayout.refreshFinish(success);
        }
    }

    @Override
    public void toPersonPage(String user_id) {
        // A null or empty id shows a toast instead of opening the profile page.
        if (user_id != null && !TextUtils.isEmpty(user_id)) {
            Intent intent = new Intent(MyFollowedActivity.this, PersonPageActivity.class);
            intent.putExtra("user_id", user_id);
            startActivity(intent);
        } else {
            showMsgToast("用户已不存在");
        }

    }

    @Override
    public void showChangeFocusDialog(UserInfoListItemBean item, View.OnClickListener listener) {
        // One builder is kept and reused across calls, so its listeners and texts carry over. The
        // positive listener from the presenter is replaced on every call.
        if (dialogBuilder == null) {
            dialogBuilder=new CustomAlertDialogBuilder(this);
        }
        dialogBuilder
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAlertDialog();
                    }
                })
                .setNegativeText("我再想想")
                .setPositiveListener(listener)
                .setTitle("提示");
        // An open dialog is closed first so it can be shown again with the new listener.
        if(dialogBuilder.getDialog().isShowing()){
            dialogBuilder.getDialog().dismiss();
        }
        // Content and positive text are set only when the item's isfollow is 1. For any other
        // value they keep whatever the reused builder last held.
        if(item.getIsfollow()==1){
            dialogBuilder.setContent("确认取消关注？")
            .setPositiveText("确认取消");
        }
        dialogBuilder.show();
    }

    private void dismissAlertDialog(){
        // The builder is checked as well as the dialog state, so a call before any dialog was
        // built does nothing.
        if(dialogBuilder!=null&&dialogBuilder.getDialog().isShowing()){
            dialogBuilder.getDialog().dismiss();
        }
    }

    @Override
    public void notifyChangeItem(int pos) {
        if (adapter != null)
            adapter.notifyItemChanged(pos);
    }

    @Override
    public void notifyDataSetChanged() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }
}
