/*
 * Runs the list of one user's articles inside a pull-to-refresh fragment. The constructor wires an
 * adapter over the model's article list, a listener that refreshes or pages through loadData, and
 * a click listener with three branches. The like button goes through zanArticle after a login
 * check, the unlike icon opens a popup that calls dislike, and any other click opens the article's
 * detail screen. page and hasMore are paging state shared by the listener and loadData. Each load
 * reports through setPullLoadMoreCompleted to the fragment and an optional PullToRefreshLayout,
 * and setUserInfoBean has to run first because loadData reads the user id from it.
 */
package com.alvirio.winegps.presenter;

import android.content.Intent;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.PersonArticleAdapter;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.NewsBean;
import com.alvirio.winegps.bean.NewsListBean;
import com.alvirio.winegps.bean.NewsZanResultBean;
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
import com.alvirio.winegps.view.ArticleDetailActivity;
import com.alvirio.winegps.view.fragments.PullRvLayoutPresenterFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class PersonArticlePresenter extends
    BasePullRvLayoutViewPresenter<PullRvLayoutPresenterFragment>
    implements PersonInfoFragmentContract.Presenter {

  /**
   * Page to request next; begins at 1, goes up by one per non-empty page received, and returns to
   * 1 on refresh.
   */
  int page = 1;
  /**
   * Becomes false once an empty page comes back; from then on load-more makes no request until a
   * refresh sets it true again.
   */
  boolean hasMore = true;
  /**
   * Set by setShouldInit and consumed by the first onResume that finds the list empty.
   */
  private boolean shouldInit = false;
  PersonPageContract.Model model = new PersonPageModel();
  /**
   * Extra refresh layout closed together with the fragment; null unless setPullLoadMoreLayout was
   * called.
   */
  PullToRefreshLayout pullToRefreshLayout;
  UserInfoBean userInfoBean;

  public PersonArticlePresenter() {
    adapter = new PersonArticleAdapter(model.getArticlesBeanList());
    pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Refresh clears the model's list, resets paging and requests page 1 with type 21, which
        // later finishes the header rather than the footer.
        page = 1;
        model.setArticlesBeanList(null);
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
          // The footer is still finished with state 0, so it leaves its loading state even though
          // no request is made.
          setPullLoadMoreCompleted(20, 0);
        }
      }
    };

    onClickListener = new View.OnClickListener() {
      @Override public void onClick(View view) {
        switch (view.getId()) {
          case R.id.ll_like:
            // Without login the like click stops here; checkAndShowToLogin handles the prompt.
            if(!ToLoginDialogUtils.checkAndShowToLogin(viewRef.get().getActivity())){
              return;
            }else {
              // The like and unlike views carry the row position as tag, not the bean.
              int position = (int) view.getTag();
              NewsBean item = model.getArticlesBeanList().get(position);
              zanArticle(item.getNews_id(), position);
            }
            break;
          case R.id.iv_unlike:
            final int position = (int) view.getTag();
            NewsBean item = model.getArticlesBeanList().get(position);
            String shieldId = item.getNews_id();
            final String fuserId = item.getUser_id();
            // An empty news id shows no popup.
            if (!shieldId.isEmpty()) {
              PopupWindowUtils.showUnlikePupopWindow(viewRef.get().getActivity(),
                  new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                      // The three content reasons all send wtype "2" with no fuser_id; the user
                      // option sends "7" plus the author's id, so that author is shielded instead.
                      switch (view.getId()) {
                        case R.id.bt_unlike:
                          dislike("2", shieldId, "", position);
                          break;
                        case R.id.bt_porn:
                          dislike("2", shieldId, "", position);
                          break;
                        case R.id.bt_unsuit:
                          dislike("2", shieldId, "", position);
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
            break;
          default:
            // Row clicks outside the two buttons are expected to carry the NewsBean itself as tag.
            NewsBean newsBean = (NewsBean) view.getTag();
            // 点击功能切换到文章项
            Intent intent = new Intent(viewRef.get().getActivity(), ArticleDetailActivity.class);
            intent.putExtra("id", newsBean.getNews_id());
            // user_id is attached to the detail intent only when the viewer has stored user info.
            if(GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext())!=null){
              intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
            }
            viewRef.get().getActivity().startActivity(intent);
            break;
        }
      }
    };
    ((PersonArticleAdapter) adapter).setOnClickListener(onClickListener);
  }

  /**
   * Copies the shown user's avatar, name and type into the adapter and keeps the bean, whose user
   * id loadData sends.
   */
  public void setUserInfoBean(UserInfoBean userInfoBean) {
    this.userInfoBean = userInfoBean;
    ((PersonArticleAdapter) adapter).setHeadImg(userInfoBean.getHeadimg());
    ((PersonArticleAdapter) adapter).setName(userInfoBean.getName());
    ((PersonArticleAdapter) adapter).setUserType(userInfoBean.getUsertype());
  }

  /**
   * Posts a shield request; on success the popup is dismissed and, unless the whole user was
   * shielded, the row at dislikePosition is removed.
   */
  private void dislike(String wtype, String shieldId, String fuserId, int dislikePosition) {
    Map<String, String> params = new HashMap<>();
    params = ParamsUtils.getParams(params);
    // The viewer's user_id is optional here, while token, shield_id, wtype and fuser_id are always
    // sent.
    if (GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()) != null) {
      params.put("user_id",
          GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()).getUserID());
    }
    params.put("token", ParamsUtils.getToken(viewRef.get().getActivity()));
    params.put("shield_id", shieldId);
    params.put("wtype", wtype);
    params.put("fuser_id", fuserId);

    // Work runs on the IO scheduler, callbacks run on the main thread, and the stream is dropped
    // when the activity is destroyed.
    model.dislikeItem(params)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
        .subscribe(new Observer<BaseHttpResultBean>() {

          @Override public void onSubscribe(Disposable d) {
          }

          @Override public void onNext(BaseHttpResultBean bean) {
            if (bean.getCode() == 200) {
              PopupWindowUtils.dismissUnlikePupopWindow(viewRef.get().getActivity());
              // wtype "7" targets a user, so the list keeps its rows; other types drop the row.
              // For example, a success for position 0 removes the first article and shifts the
              // rest up.
              if (!wtype.equals("7")) {
                model.getArticlesBeanList().remove(dislikePosition);
                // 刷新
                adapter.notifyDataSetChanged();
              }
            }
            // The server's message is shown as a toast for success and failure codes alike.
            showToast(bean.getMsg());
          }

          @Override public void onError(Throwable e) {
            CrashReport.postCatchedException(e);
            showToast(viewRef.get().getContext().getString(R.string.request_network_error));
          }

          @Override public void onComplete() {
          }
        });
  }

  /**
   * 点赞与取消赞
   */
  private void zanArticle(String id, final int zanPosition) {
    // Toggles the viewer's like on one article; the server returns the new state and count, which
    // replace the row's values at zanPosition.
    Map<String, String> params = new HashMap<>();
    params.put("news_id", id);
    params = ParamsUtils.getParams(params);
    // The user_id added after getParams is the viewer's id; the like click reaches this method
    // only after the login check passes.
    params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));

    model.changeNewsZanState(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
        .subscribe(new Observer<NewsZanResultBean>() {
          @Override public void onSubscribe(Disposable d) {
          }

          @Override public void onNext(NewsZanResultBean newsZanResultBean) {
            // The message is shown before the code is checked, so it appears on failure too.
            ToastUtils.ToastShow(viewRef.get().getContext(),newsZanResultBean.getMsg());
            if (newsZanResultBean.getCode() == 200) {
              // Only this row is redrawn, via notifyItemChanged; the count is stored as a string,
              // so a returned zan of 12 becomes "12".
              model.getArticlesBeanList().get(zanPosition).setIszan(newsZanResultBean.getState());
              model.getArticlesBeanList().get(zanPosition).setZan(newsZanResultBean.getZan() + "");
              // 更新数据
              adapter.notifyItemChanged(zanPosition);
            }
          }

          @Override public void onError(Throwable e) {
            // Network failures show the generic request-failed toast and are reported to the crash
            // service.
            ToastUtils.RequestFail(viewRef.get().getContext());
            CrashReport.postCatchedException(e);
          }

          @Override public void onComplete() {
          }
        });
  }

  /**
   * actionType (21 for refresh, 20 for load more) is carried through to setPullLoadMoreCompleted
   * so the right spinner closes.
   */
  private void loadData(final int actionType) {
    Map<String, String> params = new HashMap<>();
    // Reads userInfoBean, so setUserInfoBean must have been called first.
    params.put("user_id", userInfoBean.getUser_id());
    params = baseParams(params);
    params.put("page", String.valueOf(page));
    // yuser_id is the logged-in viewer's id, added only when checkLogin passes.
    if(ToLoginDialogUtils.checkLogin(viewRef.get().getActivity())){
      params.put("yuser_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
    }
    model.getUserArticles(params)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
        .subscribe(new Observer<NewsListBean>() {
          @Override public void onSubscribe(Disposable d) {
          }

          @Override public void onNext(NewsListBean bean) {
            if (bean.getCode() == 200) {
              setPullLoadMoreCompleted(actionType,0);
              // A missing or empty news list means the end: hasMore goes false and page stays put,
              // and the adapter is not notified in this branch.
              if (bean.getNews() == null || bean.getNews().size() <= 0) {
                hasMore = false;
              } else {
                // Appends, then advances: with page at 1, a successful first load leaves it at 2
                // for the next load-more.
                model.addArticlesBeanList(bean.getNews());
                // 获取数据成功 page+1
                page++;
                adapter.notifyDataSetChanged();
              }
            } else {
              // Failure, whether a non-200 code or an error, closes the spinner with state 1 and
              // leaves page as it was, so the next attempt asks for the same page.
              setPullLoadMoreCompleted(actionType,1);
              showToast(bean.getMsg());
            }
          }

          @Override public void onError(Throwable e) {
            setPullLoadMoreCompleted(actionType,1);
            showToast(viewRef.get().getResources().getString(R.string.request_network_error));
            CrashReport.postCatchedException(e);
          }

          @Override public void onComplete() {
          }
        });
  }

  @Override
  public void onCreateView() {

  }

  /**
   * Loads at most once per setShouldInit(true), and only while no articles are held.
   */
  @Override public void onResume() {
    if (model != null && model.isArticlesListEmpty() && shouldInit){
      shouldInit = false;
      loadData(21);
    }
  }

  /**
   * Loads on every showing while the list is empty, independent of shouldInit.
   */
  @Override public void showing() {
    if (model != null && model.isArticlesListEmpty()){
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
   * 21 finishes the refresh header and any other type finishes the load-more footer; the fragment
   * is told first, then the optional layout if one is set.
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
