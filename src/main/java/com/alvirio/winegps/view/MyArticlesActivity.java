/*
 * Lists the current user's articles in a pull-to-refresh list, as the view for
 * MyArticlesPresenter. The presenter supplies the click and refresh listeners and calls back with
 * data, load results and dialogs to show. The adapter is created on the first setDatas around the
 * list passed in, and later calls only notify it, so new data must arrive in that same list
 * object. The list refreshes on every onResume, so coming back from a detail or publish screen
 * reloads it. Deleting goes through showDeleteDialog, which runs the presenter's callback only
 * when the user confirms.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.AriticlesAdapter;
import com.alvirio.winegps.adapter.EmptyAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.contract.MyArticlesContract;
import com.alvirio.winegps.databinding.ActivityListBinding;
import com.alvirio.winegps.presenter.MyArticlesPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;

import java.util.List;
import java.util.Map;

public class MyArticlesActivity extends BaseActivity implements MyArticlesContract.View, View.OnClickListener {
  ActivityListBinding binding;
  MyArticlesPresenter presenter;
  AriticlesAdapter adapter;
  CustomAlertDialogBuilder deleteBuilder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_list);
    presenter = new MyArticlesPresenter();
    // The presenter must be created and attached before init, because init takes its listeners
    // from it.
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
    binding.topBar.topBarTvTitle.setText("我的文章");
    binding.topBar.topBarBtnBack.setOnClickListener(this);
    binding.ivPublishButton.setVisibility(View.VISIBLE);
    // Publish clicks go to the presenter's listener, which leads to toPublishArticles.
    binding.ivPublishButton.setOnClickListener(presenter.onClickListener);
    binding.rlPtrRoot.setBackgroundColor(getResources().getColor(R.color.gray_f3));
    // An empty placeholder adapter is set until the first setDatas replaces it.
    binding.prv.setAdapter(new EmptyAdapter());
    binding.prv.setmEmptyView(binding.layoutEmpty);
    binding.prv.setLayoutManager(new LinearLayoutManager(this));
    binding.ptrLayout.setOnRefreshListener(presenter.pullLoadMoreListener);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads every time the screen becomes visible, including the first time after onCreate.
    presenter.refresh();
  }

  @Override
  public <T> void setDatas(T data) {
    // Only the first call wraps the data and attaches the listener; later calls only refresh the
    // views, and their argument is not read.
    if (adapter == null) {
      adapter = new AriticlesAdapter((List) data);
      binding.prv.setAdapter(adapter);
      adapter.setListener(presenter.onClickListener);
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public Map<String, String> baseParams(Map<String, String> params) {
    return ParamsUtils.getParams(params);
  }

  @Override
  public void notifyPositionChange(int position) {
    if (adapter != null) {
      adapter.notifyItemChanged(position);
    }
  }

  @Override
  public void showMsgToast(String msg) {
    ToastUtils.ToastShow(this, msg);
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
  public void toArticleDetail(String id, String user_id) {
    Intent intent = new Intent(this, ArticleDetailActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("user_id", user_id);
    startActivity(intent);
  }

  @Override
  public void completeLoad(int what, int page) {
    // 20: load more, 21: refresh
    if (what == 20) {
      binding.ptrLayout.loadmoreFinish(page);
    } else if (what == 21) {
      binding.ptrLayout.refreshFinish(page);
    }
  }

  @Override
  public void toPublishArticles() {
    // Continues only when checkAndShowToLogin returns true; otherwise that call handles the prompt
    // to log in.
    if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
      StartActivityUtils.startPublishArticleActivity(this, GetUserInfoUtils.getUserID(this));
    }
  }

  @Override
  public void showDeleteDialog(View.OnClickListener onClickListener) {
    // The builder is kept in a field so that either button can close its dialog. Setting the field
    // to null afterwards makes further taps on that dialog do nothing.
    deleteBuilder = new CustomAlertDialogBuilder(this)
        .setContent("确认删除该文章吗？")
        .setCanceledOnTouchOutside(true)
        .setNegativeText("取消")
        .setNegativeListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if(deleteBuilder != null){
              deleteBuilder.getDialog().dismiss();
              deleteBuilder = null;
            }
          }
        })
        .setTitle("提示")
        .setPositiveText("确认")
        .setPositiveListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if(deleteBuilder != null){
              // The presenter's delete callback runs before the dialog closes, and only once per
              // dialog.
              onClickListener.onClick(view);
              deleteBuilder.getDialog().dismiss();
              deleteBuilder = null;
            }
          }
        });

    // Shows the dialog only if it is not already on screen.
    if (!deleteBuilder.getDialog().isShowing()) {
      deleteBuilder.getDialog().show();
    }
  }

  @Override
  public void notifyDataChange() {
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }
}
