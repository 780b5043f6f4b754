/*
 * Lists the followers of the logged-in user or of the user named by the "user_id" extra, with data
 * and actions from MyFollowerPresenter. onCreate fixes once whether the list is someone else's.
 * That choice picks the title and is exposed to the presenter through isAnOther alongside
 * other_user_id. Loading restarts on each resume, and the presenter feeds rows through setDatas
 * and ends refresh or load-more through setCompleted. toPersonPage opens a profile when the
 * presenter asks.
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
import com.alvirio.winegps.adapter.FansAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.contract.MyFollowerContract;
import com.alvirio.winegps.databinding.ActivityMyFollowerBinding;
import com.alvirio.winegps.presenter.MyFollowerPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import java.util.List;
import java.util.Map;

public class MyFollowerActivity extends BaseActivity implements MyFollowerContract.View, View.OnClickListener {
    ActivityMyFollowerBinding binding;
    MyFollowerPresenter presenter;
    FansAdapter adapter;
    String user_id;
    boolean anOther = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_follower);
        presenter = new MyFollowerPresenter();
        // The presenter must be attached before initView, which reads its pullLoadMoreListener
        // field.
        presenter.attachView(this);
        user_id = getIntent().getStringExtra("user_id");
        // Here a missing id or the logged-in user's own id counts as the own list. A present id
        // that differs from the logged-in user's, or any id while logged out, shows "TA的粉丝".
        if (user_id == null || (GetUserInfoUtils.getUserInfoBean(this) != null && user_id.equals(GetUserInfoUtils.getUserID(this)))) {
            anOther = false;
        } else {
            anOther = true;
        }
        initView();
    }

    private void initView() {
        if (anOther) {
            binding.topBar.topBarTvTitle.setText("TA的粉丝");
        } else {
            binding.topBar.topBarTvTitle.setText("我的粉丝");
        }
        binding.topBar.topBarBtnBack.setOnClickListener(this);
        binding.prv.setmEmptyView(binding.layoutEmpty);
        binding.prv.setLayoutManager(new LinearLayoutManager(this));
        binding.prv.setAdapter(new EmptyAdapter());
        binding.prv.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.black_5e), getResources().getDimensionPixelSize(R.dimen.px_1)));
        binding.ptrLayout.setOnRefreshListener(presenter.pullLoadMoreListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so the list reloads each time the screen comes back.
        presenter.init(this);
    }

    @Override
    public <T> void setDatas(T t) {
        // Unlike the followed list, this adapter gets no other-user flag. It is built once around
        // the first list, and later calls only notify, so new rows must land in that same list.
        if (adapter == null) {
            adapter = new FansAdapter((List) t).setListener(presenter.onClickListener);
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
        // 20 finishes a load-more and 21 a refresh, and other action types change nothing.
        if (actionType == 20) {
            binding.ptrLayout.loadmoreFinish(success);
        } else if (actionType == 21) {
            binding.ptrLayout.refreshFinish(success);
        }
    }

    @Override
    public void toPersonPage(String user_id) {
        // A null or empty id gives a toast rather than opening PersonPageActivity with a blank
        // extra.
        if (user_id != null && !TextUtils.isEmpty(user_id)) {
            Intent intent = new Intent(MyFollowerActivity.this, PersonPageActivity.class);
            intent.putExtra("user_id", user_id);
            startActivity(intent);
        } else {
            showMsgToast("用户已不存在");
        }
    }
}
