/*
 * Drives the screen that lists the current user's own posts. It loads them page by page from
 * MyDynamicModel, lets the user delete a post or like it, and tells MyDynamicActivity through
 * viewRef what to show. init, refresh and the pull-to-refresh listener all clear the model list,
 * set page to 1 and call loaddata. Each reply goes to dealSuccessResult or dealErrorResult, which
 * close the pull with an action code and a status. page and hasMore are shared by these paths, so
 * a load more asks only for the page after the last non-empty one, while delete and like act on
 * the model list by row index.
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
import com.alvirio.winegps.contract.MyDynamicContract;
import com.alvirio.winegps.model.MyDynamicModel;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.MyDynamicActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

/**
 * @描述 动态界面P层
 */
public class MyDynamicPresenter extends BasePresenterImp<MyDynamicActivity> implements MyDynamicContract.Presenter {
    public PictureUtils.OnClickPicPositionListener onClickPicPositionListener;
    MyDynamicContract.Model model;
    /**
     * Next page number to request. It is set to 1 on every reset and raised by one only after a
     * 200 reply that carries at least one post, so after two non-empty pages it is 3.
     */
    int page;
    /**
     * Whether a load more should reach the server. It starts false in the constructor and becomes
     * true only on a reset, so pulling up before init or refresh has run fetches nothing.
     */
    boolean hasMore;

    public MyDynamicPresenter() {
        hasMore = false;
        model = new MyDynamicModel();
        // One listener serves every tappable view and dispatches on the view id. The delete and
        // like buttons carry their row position in the view tag, which must be an Integer or the
        // cast fails.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_publish_button:
                        viewRef.get().toPublishDynamic();
                        break;
                    case R.id.ll_delete:
                        int deletePosition = (int) v.getTag();
                        // The delete request is sent only when the dialog's confirm button is
                        // tapped, using the position tagged on the delete button that opened the
                        // dialog.
                        viewRef.get().showDeleteDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteNews(deletePosition);
                            }
                        });
                        break;
                    case R.id.ll_like:
                        int position = (int) v.getTag();
                        zanNews(position);
                        break;
                    default:
                        break;
                }
            }
        };
        // 21 = refresh, 20 = load more; 0 = success, 1 = failure
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout layout) {
                // Dropping the model list before the request makes the reply the whole list rather
                // than rows appended to the old ones.
                model.setDataList(null);
                page = 1;
                hasMore = true;
                loaddata(21);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout layout) {
                // Once a reply has come back empty, pulling up closes the load at once with
                // success status and a toast, without a network call.
                if (hasMore) {
                    loaddata(20);
                } else {
                    viewRef.get().completeLoad(20, 0);
                    ToastUtils.ToastShow(viewRef.get(), "暂无更多数据");
                }
            }
        };
    }

    private void deleteNews(final int position) {
        NewsBean mNews = model.getDataList().get(position);
        Map<String, String> params = new HashMap<>();
        params.put("news_id", mNews.getNews_id());
        // news_id is put before baseParams and user_id after it, so user_id goes into whatever map
        // baseParams returns.
        params = viewRef.get().baseParams(params);
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        // The request runs on an IO thread with callbacks on the main thread. Binding to the
        // activity's DESTROY event disposes it, so no callback reaches a destroyed screen.
        model.deleteDynamic(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        // The server message is shown whatever the code. Only a 200 removes the
                        // row, at the position captured when the delete was confirmed, and then
                        // the whole list is redrawn.
                        viewRef.get().showMsgToast(baseHttpResultBean.getMsg());
                        if (baseHttpResultBean.getCode() == 200) {
                            model.getDataList().remove(position);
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

    private void zanNews(final int position) {
        final NewsBean bean = model.getDataList().get(position);
        Map<String, String> params = new HashMap<>();
        params.put("news_id", bean.getNews_id());
        params = viewRef.get().baseParams(params);
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        model.changeZanState(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsZanResultBean resultBean) {
                        if (resultBean.getCode() == 200) {
                            // On 200 the like count and liked state are taken from the reply
                            // rather than toggled locally, so the row matches the server, and only
                            // that row is redrawn.
                            NewsBean bean = model.getDataList().get(position);
                            bean.setZan(String.valueOf(resultBean.getZan()));
                            bean.setIszan(resultBean.getState());
                            viewRef.get().showMsgToast(resultBean.getMsg());
                            model.getDataList().set(position, bean);
                            viewRef.get().notifyPositionChange(position);
                        } else {
                            viewRef.get().showMsgToast(resultBean.getMsg());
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

    @Override
    public void init(Context context) {
        // Same reset as refresh and onRefresh: clear the list, start at page 1, allow load more,
        // and load with refresh code 21.
        model.setDataList(null);
        page = 1;
        hasMore = true;
        loaddata(21);
    }

    private void loaddata(final int actionType) {
        Map<String, String> params = new HashMap<>();
        // The current user's id is sent both as user_id and as yuser_id. page is added after
        // baseParams, so the returned map carries it.
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        params = viewRef.get().baseParams(params);
        params.put("page", String.valueOf(page));
        params.put("yuser_id", GetUserInfoUtils.getUserID(viewRef.get()));
        params.put("type", "2");
        model.getMyNewsData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsListBean listBean) {
                        dealSuccessResult(actionType, listBean);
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

    private void dealErrorResult(int actionType, Throwable e) {
        viewRef.get().completeLoad(actionType, 1);
        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
        CrashReport.postCatchedException(e);
    }

    private void dealSuccessResult(int actionType, NewsListBean listBean) {
        // On 200 the pull is closed first. A non-empty page is appended to the model, the full
        // list goes to the view and page advances. An empty page stops further load more and, only
        // for a refresh, still pushes the list so that an emptied list is shown. A non-200 reply
        // closes with status 0, shows the server message and leaves the list, page and hasMore as
        // they were.
        if (listBean.getCode() == 200) {
            viewRef.get().completeLoad(actionType, 0);
            if (!(listBean.getNews() == null || listBean.getNews().size() == 0)) {
                model.addDataList(listBean.getNews());
                viewRef.get().setDatas(model.getDataList());
                page++;
            } else {
                hasMore = false;
                if (actionType == 21) {
                    viewRef.get().setDatas(model.getDataList());
                }
            }
        } else {
            viewRef.get().completeLoad(actionType, 0);
            viewRef.get().showMsgToast(listBean.getMsg());
        }
    }

    @Override
    public void refresh() {
        model.setDataList(null);
        page = 1;
        hasMore = true;
        loaddata(21);
    }
}
