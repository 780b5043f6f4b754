/*
 * Presenter for ManageActivityActivity that installs a click listener and a pull-to-refresh
 * listener whose callbacks have empty bodies. It also holds two private request helpers, one for
 * joined activities and one for sent activities. Both helpers build their parameters through the
 * view's baseParams and subscribe to a model call.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.MyActivityListBean;
import com.alvirio.winegps.contract.ManageActivityContract;
import com.alvirio.winegps.model.ManageActivityModel;
import com.alvirio.winegps.view.ManageActivityActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class ManageActivityPresenter extends BasePresenterImp<ManageActivityActivity> implements ManageActivityContract.Presenter {

    /**
     * Supplies the joined and sent activity-list requests used by the two helpers.
     */
    ManageActivityContract.Model model = new ManageActivityModel();

    public ManageActivityPresenter() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        // Both refresh and load-more callbacks are empty, so pulling the list starts no request.
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        };
    }

    private void getMyJoinActivities(int type){
        // The request parameters come only from baseParams applied to an empty map; the type
        // argument is not added.
        Map<String, String> params = new HashMap<>();
        params = viewRef.get().baseParams(params);
        // Subscribing starts the request on an io thread, delivers to the main thread and disposes
        // when the view is destroyed; every observer callback has an empty body.
        model.getMyjoinActivities(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).<MyActivityListBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<MyActivityListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyActivityListBean activityListBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same pipeline as getMyJoinActivities, built on the model's sent-activities call.
     */
    private void getMySendActivities(int type){
        Map<String, String> params = new HashMap<>();
        params = viewRef.get().baseParams(params);
        model.getMySendActivities(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).<MyActivityListBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<MyActivityListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyActivityListBean activityListBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * init leaves everything as the constructor set it up.
     */
    @Override
    public void init(Context context){
    }
}
