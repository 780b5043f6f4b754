/*
 * Drives a pull-to-refresh list of one user's activities. The constructor builds an adapter over
 * the model's activity list, a refresh/load-more listener and a click listener, and loadData
 * fetches pages from the model and appends them. Paging state (page, hasMore) is shared between
 * the listener and loadData. Every request reports back through setPullLoadMoreCompleted, which
 * closes the spinner on the fragment and on an optional PullToRefreshLayout. Clicking a row opens
 * its detail screen, the unlike icon opens a popup whose choices go through dislike, and
 * setUserInfoBean must run before any load because loadData reads the user's id from it.
 */
package com.alvirio.winegps.presenter;

import android.content.Intent;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.PersonActivityAdapter;
import com.alvirio.winegps.bean.ActivitysBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.MyActivityListBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.common.BasePullRvLayoutViewPresenter;
import com.alvirio.winegps.contract.PersonInfoFragmentContract;
import com.alvirio.winegps.contract.PersonPageContract;
import com.alvirio.winegps.model.PersonPageModel;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PopupWindowUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ActivityDetailActivity;
import com.alvirio.winegps.view.fragments.PullRvLayoutPresenterFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class PersonActivityPresenter extends BasePullRvLayoutViewPresenter<PullRvLayoutPresenterFragment>
    implements PersonInfoFragmentContract.Presenter {


  /**
   * Next page number to request; starts at 1, is incremented only after a non-empty page arrives,
   * and is reset to 1 on refresh.
   */
  int page = 1;
  /**
   * Cleared when the server returns an empty page; while false, load-more only shows a toast and
   * closes the spinner without making a request.
   */
  boolean hasMore = true;
  /**
   * One-shot flag read by onResume: when it is set and the list is empty, the next resume triggers
   * a load and clears the flag.
   */
  boolean shouldInit = false;

  PersonPageContract.Model model = new PersonPageModel();
  /**
   * Optional second layout notified alongside the fragment; stays null unless
   * setPullLoadMoreLayout is called.
   */
  PullToRefreshLayout pullToRefreshLayout;

  UserInfoBean userInfoBean;
  public PersonActivityPresenter() {
    super();

    adapter = new PersonActivityAdapter(model.getActivityList());
    pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Refresh restarts paging: page goes back to 1, the model's list is reset and hasMore is
        // re-enabled before requesting with action type 21, which setPullLoadMoreCompleted maps to
        // refreshFinish.
        page = 1;
        model.setActivitysBeanList(null);
        adapter.notifyDataSetChanged();
        hasMore = true;
        loadData(21);
      }

      @Override
      public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        if (hasMore) {
          loadData(20);
        } else {
          showToast("暂无更多数据");
          // Still closes the load-more spinner (type 20, state 0) so the layout does not stay in
          // its loading state.
          setPullLoadMoreCompleted(20, 0);
        }
      }
    };

    onClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        if (view.getId() == R.id.iv_unlike) {
          // For the unlike icon the tag holds the row position, which is used both to find the
          // item here and later to remove it.
          int position = (int) view.getTag();
          ActivitysBean activitysBean = model.getActivityList().get(position);
          String shieldId = activitysBean.getActivity_id();
          String fuserId = activitysBean.getUser_id();
          // No popup is shown when the activity id is empty.
          if (!shieldId.isEmpty()) {
            PopupWindowUtils.showUnlikePupopWindow(viewRef.get().getActivity(),
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                        switch (view.getId()) {
                          // The first three choices all send wtype "5" with an empty fuser_id;
                          // only the user choice sends "7" together with the author's user id.
                          case R.id.bt_unlike:
                            dislike("5", shieldId, "", position);
                            break;
                          case R.id.bt_porn:
                            dislike("5", shieldId, "", position);
                            break;
                          case R.id.bt_unsuit:
                            dislike("5", shieldId, "", position);
                            break;
                          case R.id.bt_user:
                            dislike("7", shieldId, fuserId, position);
                            break;
                          default:
                            break;
                        }
                      }
                    });
          }
        }else {
          // Every other clickable view is expected to carry its ActivitysBean as tag; its
          // activity_id is passed to ActivityDetailActivity under the key "activity_id".
          ActivitysBean activitysBean = (ActivitysBean) view.getTag();
          Intent intent = new Intent(viewRef.get().getActivity(), ActivityDetailActivity.class);
          intent.putExtra("activity_id", activitysBean.getActivity_id());


          viewRef.get().getActivity().startActivity(intent);
        }
      }
    };
    ((PersonActivityAdapter)adapter).setOnClickListener(onClickListener);
  }

  /**
   * Pushes the shown user's avatar, name and type into the adapter and keeps the bean for
   * loadData, which reads its user id.
   */
  public void setUserInfoBean(UserInfoBean userInfoBean) {
    this.userInfoBean = userInfoBean;
    ((PersonActivityAdapter) adapter).setHeadImg(userInfoBean.getHeadimg());
    ((PersonActivityAdapter) adapter).setName(userInfoBean.getName());
    ((PersonActivityAdapter) adapter).setUserType(userInfoBean.getUsertype());
  }

  /**
   * Sends a shield request for one item; wtype selects the kind of shielding, and dislikePosition
   * is the row to drop when the request succeeds.
   */
  private void dislike(String wtype, String shieldId, String fuserId, int dislikePosition) {
    Map<String, String> params = new HashMap<>();
    params = ParamsUtils.getParams(params);
    // user_id is added only when local user info exists, while token is always added.
    if (GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()) != null) {
      params.put("user_id",
          GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()).getUserID());
    }
    params.put("token", ParamsUtils.getToken(viewRef.get().getActivity()));
    params.put("shield_id", shieldId);
    params.put("wtype", wtype);
    params.put("fuser_id", fuserId);

    // The request runs on the IO scheduler, results arrive on the main thread, and the
    // subscription is disposed when the activity is destroyed.
    model.dislikeItem(params)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
        .subscribe(new Observer<BaseHttpResultBean>() {

          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(BaseHttpResultBean bean) {
            if (bean.getCode() == 200) {
              PopupWindowUtils.dismissUnlikePupopWindow(viewRef.get().getActivity());
              // A user-level shield (wtype "7") leaves the list untouched; any other type removes
              // the row at the captured position. For example, a success for position 3 drops the
              // fourth item.
              if (!wtype.equals("7")) {
                model.getActivityList().remove(dislikePosition);
                // 刷新
                adapter.notifyDataSetChanged();
              }

            }
            // The server message is shown whatever the code.
            showToast(bean.getMsg());
          }

          @Override
          public void onError(Throwable e) {
            CrashReport.postCatchedException(e);
            showToast(viewRef.get().getContext().getString(R.string.request_network_error));

          }

          @Override
          public void onComplete() {
          }
        });

  }

  /**
   * actionType is 21 for a refresh or first load and 20 for load more; it is passed back to
   * setPullLoadMoreCompleted so the matching spinner is closed.
   */
  private void loadData(final int actionType) {
    Map<String, String> params = new HashMap<>();
    params.put("user_id", userInfoBean.getUser_id());
    params = baseParams(params);
    params.put("page", String.valueOf(page));
    // yuser_id, the viewer's own id, is sent only when logged in.
    if(ToLoginDialogUtils.checkLogin(viewRef.get().getActivity())){
      params.put("yuser_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
    }
    model.getUserActivities(params)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
        .subscribe(new Observer<MyActivityListBean>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(MyActivityListBean bean) {
            if (bean.getCode() == 200) {
              setPullLoadMoreCompleted(actionType,0);
              // A null or empty page marks the end of the data; page is not advanced, and only a
              // refresh sets hasMore back to true.
              if (bean.getActivitys() == null || bean.getActivitys().size() <= 0) {
                hasMore = false;
                adapter.notifyDataSetChanged();
              } else {
                // Appends the page and advances the counter: after pages 1 and 2 load, page is 3
                // and the next load-more asks for page 3.
                model.addActivitysBeanList(bean.getActivitys());
                // 获取数据成功 page+1
                page++;
                adapter.notifyDataSetChanged();
              }
            } else {
              // State 1 marks failure for both a non-200 code and a network error; page stays
              // unchanged, so the same page is requested again next time.
              setPullLoadMoreCompleted(actionType,1);
              showToast(bean.getMsg());
            }
          }

          @Override
          public void onError(Throwable e) {
            setPullLoadMoreCompleted(actionType,1);
            showToast(viewRef.get().getResources().getString(R.string.request_network_error));
            CrashReport.postCatchedException(e);
          }

          @Override
          public void onComplete() {
          }
        });

  }

  @Override
  public void onCreateView() {

  }

  /**
   * Loads once per setShouldInit(true), and only if the list is still empty.
   */
  @Override public void onResume() {
    if (model != null && model.isActivitysListEmpty() && shouldInit){
      shouldInit = false;
      loadData(21);
    }
  }

  /**
   * Loads whenever the list is empty as the page becomes visible, regardless of shouldInit.
   */
  @Override public void showing() {
    if (model != null && model.isActivitysListEmpty()){
      loadData(21);
    }
  }

  @Override public void clearData() {

  }

  public void setShouldInit(boolean shouldInit) {
    this.shouldInit = shouldInit;
  }

  @Override
  public void showToast(String toastString) {
    ToastUtils.ToastShow(viewRef.get().getContext(),toastString);
  }

  @Override public Map<String, String> baseParams(Map<String, String> params) {
    return ParamsUtils.getParams(params);
  }

  /**
   * Type 21 finishes the refresh header and any other type finishes the load-more footer; the
   * fragment is notified first, then the optional layout.
   */
  @Override public void setPullLoadMoreCompleted(int loadType, int state) {
    viewRef.get().setPullLoadMoreCompleted(loadType,state);

    if (pullToRefreshLayout != null){
      if (loadType == 21){
        pullToRefreshLayout.refreshFinish(state);
      }else {
        pullToRefreshLayout.loadmoreFinish(state);
      }

    }
  }

  public void setPullLoadMoreLayout(PullToRefreshLayout pullToRefreshLayout) {
    this.pullToRefreshLayout = pullToRefreshLayout;
  }
}
