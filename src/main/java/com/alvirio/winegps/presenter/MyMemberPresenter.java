/*
 * Loads a member list for the attached view and feeds it to one RecyclerView adapter kept for the
 * presenter's lifetime. init and every pull-to-refresh call refreshData. refreshData builds
 * request params from the view's base params, the user id when stored user info exists, and the
 * current longitude and latitude. It runs the model call on the io scheduler, delivers on the main
 * thread and disposes the subscription on the view's DESTROY event. A 200 code replaces the
 * adapter's list, other codes and errors show a toast, and a side-bar listener scrolls the view to
 * the first label whose letter matches the touched entry.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.Constants;
import com.alvirio.winegps.adapter.MyMemberCardAdapter;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.LocationCityResultBean;
import com.alvirio.winegps.bean.MyMemberResultBean;
import com.alvirio.winegps.contract.MyMemberContract;
import com.alvirio.winegps.model.MyMemberModel;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.MyMemberActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import view.SideBar;
import view.refresh.PullToRefreshLayout;

public class MyMemberPresenter extends BasePresenterImp<MyMemberActivity> implements MyMemberContract.Presenter {
    /**
     * Single adapter returned by getAdapter; refreshData replaces its list instead of appending,
     * so repeated refreshes never accumulate rows.
     */
    MyMemberCardAdapter adapter = new MyMemberCardAdapter();
    MyMemberContract.Model model = new MyMemberModel();
    @Override
    public void init(Context context) {
        refreshData();
    }

    private void refreshData(){
        // Every view call goes through viewRef.get(); the stream below is disposed on the view's
        // DESTROY event, which stops these callbacks from running after it.
        Map<String, String> map = viewRef.get().baseParams(new HashMap<String, String>());
        // user_id is added only when stored user info exists, so a signed-out user still sends the
        // request, just without it.
        if(GetUserInfoUtils.getUserInfoBean(viewRef.get()) != null){
            map.put("user_id",GetUserInfoUtils.getUserID(viewRef.get()));
        }
        // Coordinates are sent in their String.valueOf form, using whatever LocationUtils
        // currently holds.
        map.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        map.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        model.getMyMember(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<MyMemberResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyMemberResultBean result) {
                        // The finish call with 21 and 0 is made before the code is checked, so it
                        // happens for non-200 responses too; onError passes 1 instead.
                        viewRef.get().setActionComplete(21,0);
                        if(result.getCode() == 200){
                            // setDataList replaces the whole list, so this response alone defines
                            // what is shown.
                            adapter.setDataList(result.getData());
                            adapter.notifyDataSetChanged();
                        }else{
                            ToastUtils.ToastShow(viewRef.get(), result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().setActionComplete(21,1);
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(viewRef.get());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public MyMemberPresenter() {
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // The list is cleared and redrawn before the request, so the screen is empty until
                // the response arrives and stays empty if the request fails.
                adapter.setDataList(null);
                adapter.notifyDataSetChanged();
                refreshData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        };
    }

    @Override
    public RecyclerView.Adapter getAdapter(){
        return adapter;
    }
    public SideBar.OnTouchingLetterChangedListener sideBarListener = new SideBar.OnTouchingLetterChangedListener() {
        @Override
        public void onTouchingLetterChanged(int position) {

            // position indexes Constants.CITY_TYPE directly, so the side bar must report indices
            // within that array.
            String lable = Constants.CITY_TYPE[position];
            // Linear scan for the first label whose letter equals the touched one; if none matches
            // the view does not move. Example: labels A, A, B, C and touched B moves to index 2.
            for (int i = 0; i < adapter.getLabelList().size(); i++) {
                LocationCityResultBean.ProvinceBean.CityBean bean = adapter.getLabelList().get(i);
                if (bean.getLetter().equals(lable)) {
                    viewRef.get().moveToPosition(i);
                    break;
                }
            }
        }
    };
}
