/*
 * Runs the user's own wine-note list: paged loading, pull refresh, like toggling and deletion with
 * confirmation. Refresh and load-more both go through getDatas(actionType), and the action code
 * (21 for refresh, 20 for load-more) is passed back to completeLoad. dealSuccessResult() appends
 * each non-empty page to the model and raises page, and an empty page clears hasMore. Like and
 * delete clicks read the list position from the view tag, call the server, and change the model
 * entry only after a code-200 reply. All callbacks run on the main thread and are disposed when
 * the view is destroyed.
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
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.WineNotesBean;
import com.alvirio.winegps.contract.MyWineNotesContract;
import com.alvirio.winegps.model.MyWineNotesModel;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.MyWineNotesActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

/**
 * 我的酒记
 */
public class MyWineNotesPresenter extends BasePresenterImp<MyWineNotesActivity> implements MyWineNotesContract
        .Presenter {
    /**
     * Next page to request; starts at 1 and is raised only after a page with notes.
     */
    int page = 1;
    /**
     * Set false by the first empty page; refresh() and pull refresh set it back to true.
     */
    boolean hasMore = true;
    MyWineNotesContract.Model model = new MyWineNotesModel();

    {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Both list buttons carry their item's list position as an Integer tag.
                    case R.id.ll_like:
                        final int position = (int) v.getTag();
                        zanNews(position);
                        break;
                    case R.id.ll_delete:
                        // Deletion first shows a confirmation dialog, and the request is only sent
                        // from that dialog's click.
                        final int deletePosition = (int) v.getTag();
                        viewRef.get().showDeleteDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteWineNotes(deletePosition);
                            }
                        });

                        break;
                }
            }
        };

        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                //刷新数据
                model.setWineNotesList(null);
                hasMore = true;
                page = 1;
                getDatas(21);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                //去服务器加载更多酒记
                if (!hasMore) {
                    viewRef.get().completeLoad(20, 1);
                } else
                    getDatas(20);
            }
        };
    }

    //删除酒记
    private void deleteWineNotes(final int deletePosition) {
        // The note is looked up by position at the moment the request is built, and its
        // goods_talk_id identifies it to the server.
        final WineNotesBean.GoodspinBean goodspinBean = model.getWineNotesList().get(deletePosition);
        Map<String, String> params = new HashMap<>();
        params.put("goods_talk_id", goodspinBean.getGoods_talk_id());
        params = viewRef.get().baseParams(params);
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        model.deleteGoodsTalk(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent
                        .DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        // The server message is shown whatever the code, but the row is removed
                        // only on code 200.
                        viewRef.get().showMsgToast(baseHttpResultBean.getMsg());
                        if (baseHttpResultBean.getCode() == 200) {
                            model.getWineNotesList().remove(deletePosition);
                            viewRef.get().notifyDataChange();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string
                                .request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //    点赞和取消点赞
    private void zanNews(final int position) {
        final WineNotesBean.GoodspinBean goodspinBean = model.getWineNotesList().get(position);
        Map<String, String> param = new HashMap<>();
        param.put("goods_talk_id", goodspinBean.getGoods_talk_id());
        param = viewRef.get().baseParams(param);
        param.put("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get()).getUserID());
        model.changeZanState(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).<GoodsZanResultBean>disposeObservableWhen(LifecycleEvent
                        .DESTROY))
                .subscribe(new Observer<GoodsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsZanResultBean goodsZanResultBean) {
                        if (goodsZanResultBean.getCode() == 200) {
                            WineNotesBean.GoodspinBean bean = model.getWineNotesList().get(position);
                            // The server returns the new like count and state, which are copied
                            // into the note at the same position.
                            bean.setZan(String.valueOf(goodsZanResultBean.getZan()));
                            bean.setIszan(goodsZanResultBean.getState());

                            // A state of 1 is shown as a successful like; any other value is shown
                            // as a successful unlike.
                            String msg = bean.getIszan() == 1 ? "点赞成功" : "取消点赞成功";
                            viewRef.get().showMsgToast(msg);
                            model.getWineNotesList().set(position, bean);
                            // Only the changed row is redrawn, not the whole list.
                            viewRef.get().notifyPositionChange(position);
                        } else {
                            viewRef.get().showMsgToast(goodsZanResultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string
                                .request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void init(Context context) {

    }

    //刷新
    public void refresh() {
        model.setWineNotesList(null);
        page = 1;
        hasMore = true;
        getDatas(21);

    }

    /**
     * Builds the page request for the current user and routes the result to dealSuccessResult or
     * dealErrorResult with the same action code.
     */
    private void getDatas(final int actionType) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get()).getUserID());
        params = viewRef.get().baseParams(params);
        // Both user_id and yuser_id are set to the signed-in user's id, so the list shows that
        // user's own notes.
        params.put("yuser_id", GetUserInfoUtils.getUserInfoBean(viewRef.get()).getUserID());
        params.put("page", String.valueOf(page));
        model.getWineNotesData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).<WineNotesBean>disposeObservableWhen(LifecycleEvent
                        .DESTROY))
                .subscribe(new Observer<WineNotesBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WineNotesBean newsBean) {
                        dealSuccessResult(actionType, newsBean);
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
     * Finishes the layout with failure flag 1, shows the network-error text and reports the
     * exception to Bugly.
     */
    private void dealErrorResult(int actionType, Throwable e) {
        viewRef.get().completeLoad(actionType, 1);
        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
        CrashReport.postCatchedException(e);
    }

    /**
     * On code 200 the layout is finished with 0 before the data check; any other code finishes it
     * with 1 and shows the server message.
     */
    private void dealSuccessResult(int actionType, WineNotesBean newsBean) {
        if (newsBean.getCode() == 200) {
            viewRef.get().completeLoad(actionType, 0);
            // A null or empty page stops further loads; the view's data is left unchanged.
            if (newsBean.getGoodspin() == null || newsBean.getGoodspin().size() == 0) {
                hasMore = false;
            } else {
                model.addWineNotesList(newsBean.getGoodspin());
                // The view gets the model's whole accumulated list, not just the new page, then
                // page is raised for the next request.
                viewRef.get().setDatas(model.getWineNotesList());
                page++;
            }
        } else {
            viewRef.get().completeLoad(actionType, 1);
            viewRef.get().showMsgToast((newsBean.getMsg()));
        }
    }
}
