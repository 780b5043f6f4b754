/*
 * Backs the screen listing the current user's own articles: it pages through them from the model,
 * toggles likes, deletes entries and routes taps to the publish or detail screens. The click and
 * pull-to-refresh listeners built in the constructor feed getNewsList, zanNews and deleteArticle.
 * Their main-thread callbacks update the model's list and tell the view what changed. page and
 * hasMore are the shared paging state, reset together by refresh and advanced only by
 * dealSuccessResult.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.NewsBean;
import com.alvirio.winegps.bean.NewsListBean;
import com.alvirio.winegps.bean.NewsZanResultBean;
import com.alvirio.winegps.contract.MyArticlesContract;
import com.alvirio.winegps.model.MyArticlesModel;
import com.alvirio.winegps.utils.CallBacks;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.UserLevelLimitUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.MyArticlesActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class MyArticlesPresenter extends BasePresenterImp<MyArticlesActivity> implements MyArticlesContract.Presenter {

    @Override
    public void init(Context context) {

    }

    /**
     * Next page number to request; starts at 1 and rises by one after each non-empty page.
     */
    int page = 1;
    /**
     * Becomes false once the server returns an empty page, after which load-more stops requesting
     * until refresh.
     */
    boolean hasMore = true;
    MyArticlesContract.Model model = new MyArticlesModel();


    /**
     * Clicked views carry their data in tags: the like and delete buttons hold an Integer list
     * position, while the row root holds its NewsBean.
     */
    public MyArticlesPresenter() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_publish_button:
                        // Continues only when the login check returns true. Users with usertype 0
                        // and level_id below 3 first see the level dialog, whose callback still
                        // opens the publish screen; all other users open it directly.
                        if (ToLoginDialogUtils.checkAndShowToLogin(viewRef.get())) {
                            if (GetUserInfoUtils.getUserInfoBean(viewRef.get()).getUsertype() == 0
                                    && GetUserInfoUtils.getUserInfoBean(viewRef.get()).getLevel_id() < 3) {
                                UserLevelLimitUtils.showLimitDialogBuilder(viewRef.get(), "您的等级还未达到3级，可填写邀请码快速成为达人", new CallBacks.EmptyCallBack() {
                                    @Override
                                    public void callback() {
                                        viewRef.get().toPublishArticles();
                                    }
                                });
                            } else {
                                viewRef.get().toPublishArticles();
                            }
                        }
                        break;

                    case R.id.ll_like:

                        int zanPos = (int) v.getTag();
                        zanNews(zanPos);

                        break;
                    case R.id.cl_root:
                        NewsBean newsBean = (NewsBean) v.getTag();
                        viewRef.get().toArticleDetail(newsBean.getNews_id(), newsBean.getUser_id());

                        break;

                    case R.id.ll_delete:
                        // The position is final so the confirm listener can still pass it to
                        // deleteArticle when the dialog button is clicked.
                        final int deletePosition = (int) v.getTag();
                        viewRef.get().showDeleteDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteArticle(deletePosition);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        };

        // Action code 21 marks a refresh and 20 a load-more, and both are handed back to
        // completeLoad. When hasMore is false, load-more ends at once with a second argument of 1
        // and sends no request.
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (hasMore) {
                    getNewsList(20);
                } else {
                    viewRef.get().completeLoad(20, 1);
                }
            }

        };
    }

    /**
     * Posts the article id and user id. On a 200 code the item at the same position gets the
     * returned like count and state, is written back, and only that row is redrawn. Other codes
     * and failures just toast.
     */
    private void zanNews(final int position) {
        NewsBean newsBean = model.getDataList().get(position);

        Map<String, String> originalMap = new HashMap<>();
        originalMap.put("news_id", newsBean.getNews_id());
        Map<String, String> map = viewRef.get().baseParams(originalMap);
        map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));

        model.changeZanState(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsZanResultBean newsZanResultBean) {
                        if (newsZanResultBean.getCode() == 200) {
                            NewsBean newsBean = model.getDataList().get(position);
                            newsBean.setZan(String.valueOf(newsZanResultBean.getZan()));
                            newsBean.setIszan(newsZanResultBean.getState());
                            viewRef.get().showMsgToast(newsZanResultBean.getMsg());
                            model.getDataList().set(position, newsBean);
                            viewRef.get().notifyPositionChange(position);
                        } else {
                            viewRef.get().showMsgToast(newsZanResultBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends the current page with type 1 and the same user id under both user_id and yuser_id;
     * user_id is put in the map passed to baseParams, and yuser_id is added to the map that comes
     * back.
     */
    private void getNewsList(final int actionType) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        Map<String, String> mapLocation = viewRef.get().baseParams(map);
        mapLocation.put("yuser_id", GetUserInfoUtils.getUserID(viewRef.get()));
        mapLocation.put("page", String.valueOf(page));
        mapLocation.put("type", String.valueOf(1));

        model.getMyArticles(mapLocation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsListBean newsListBean) {
                        dealSuccessResult(actionType, newsListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dealErrorResult(actionType, e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Ends loading with a second argument of 1, as the no-more-data load-more path does. It leaves
     * page and hasMore untouched, so the same page can be requested again.
     */
    private void dealErrorResult(int actionType, Throwable e) {
        viewRef.get().completeLoad(actionType, 1);
        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
        CrashReport.postCatchedException(e);
    }

    /**
     * Any server reply ends loading with 0. A 200 with items appends them and advances page, so
     * after page 1 returns items the next load-more asks for page 2. A 200 with a null or empty
     * list sets hasMore to false and re-sends the unchanged list. Other codes only toast, keeping
     * page as it was.
     */
    private void dealSuccessResult(int actionType, NewsListBean newsListBean) {
        if (newsListBean.getCode() == 200) {
            viewRef.get().completeLoad(actionType, 0);
            if (newsListBean.getNews() == null || newsListBean.getNews().size() == 0) {
                hasMore = false;
                viewRef.get().setDatas(model.getDataList());
            } else {
                model.addDataList(newsListBean.getNews());
                viewRef.get().setDatas(model.getDataList());
                page++;
            }
        } else {
            viewRef.get().completeLoad(actionType, 0);
            viewRef.get().showMsgToast(newsListBean.getMsg());
        }
    }

          /**
           * Keeps the NewsBean itself rather than its index and, on a 200 code, removes that
           * object from the list, so the removal does not depend on positions at response time.
           * The whole list is then redrawn.
           */
          private void deleteArticle(final int position) {
              final NewsBean news = model.getDataList().get(position);
        Map<String, String> originalMap = new HashMap<>();
              originalMap.put("news_id",news.getNews_id());
              Map<String, String> stringStringMap = viewRef.get().baseParams(originalMap);
              stringStringMap.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
              model.deleteArticle(stringStringMap)
                .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean result) {
                        viewRef.get().showMsgToast(result.getMsg());
                        if (result.getCode() == 200) {
                            model.getDataList().remove(news);
                              viewRef.get().notifyDataChange();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Clears the model list, restarts at page 1 with hasMore reset, and requests with the refresh
     * action code. The reset must come before getNewsList because the request reads page.
     */
    public void refresh() {
        model.setDataList(null);
        page = 1;
        hasMore = true;
        getNewsList(21);
    }
}
