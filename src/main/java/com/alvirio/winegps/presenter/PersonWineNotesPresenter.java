/*
 * Drives a paged list of one user's wine notes inside a pull-to-refresh fragment. The constructor
 * wires the adapter's picture, like, dislike and item clicks to handlers. Those handlers read rows
 * from the shared model list, using the position or row stored in each clicked view's tag. Refresh
 * and load-more gestures both go through loadData, which requests the current page, appends what
 * arrives and advances the page counter. setUserInfoBean must run before any load, because
 * loadData reads the profile's user id from that bean. Each request ends by reporting completion
 * through setPullLoadMoreCompleted, which tells the fragment and, if one was set, the layout.
 */
package com.alvirio.winegps.presenter;

import android.content.Intent;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.PersonWineNotesAdapter;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.bean.WineNotesBean;
import com.alvirio.winegps.common.BasePullRvLayoutViewPresenter;
import com.alvirio.winegps.contract.PersonInfoFragmentContract;
import com.alvirio.winegps.contract.PersonPageContract;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.model.PersonPageModel;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.PopupWindowUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.WineNotesDetailActivity;
import com.alvirio.winegps.view.fragments.PullRvLayoutPresenterFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class PersonWineNotesPresenter extends BasePullRvLayoutViewPresenter<PullRvLayoutPresenterFragment>
        implements PersonInfoFragmentContract.Presenter {
    int page = 1;   //加载的当前的页数
    boolean hasMore = true;   //用于判断还有没有更多
    /**
     * Shared row store: the adapter is built from its list, and the click, like, dislike and load
     * handlers all index into it.
     */
    PersonPageContract.Model model = new PersonPageModel();
    /**
     * Optional; set through setPullLoadMoreLayout, and while it is null only the fragment is told
     * that a load finished.
     */
    PullToRefreshLayout pullToRefreshLayout;
    /**
     * Profile whose notes are listed; it stays null until setUserInfoBean runs.
     */
    UserInfoBean userInfoBean;
    public PersonWineNotesPresenter() {
        adapter = new PersonWineNotesAdapter(model.getWineNotesBeanList());
        ((PersonWineNotesAdapter)adapter).setOnClickPicPositionListener(new PictureUtils.OnClickPicPositionListener() {
            @Override
            public void clickPosition(List<PictureData> pictureBeanList, int position) {
                // Opens a picture viewer over the tapped note's pictures, starting at the tapped
                // index.
                PictureUtils.showPicture(viewRef.get().getActivity(),pictureBeanList,position);
            }
        });
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refresh restarts at page 1 with an emptied list and turns paging back on, then
                // requests with action type 21 so that completion closes the refresh indicator.
                page = 1;
                model.setWineNotesBeanList(null);
                adapter.notifyDataSetChanged();
                hasMore = true;
                loadData(21);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Once an empty page has set hasMore to false, load-more sends no request and only
                // closes the indicator.
                if (hasMore) {
                    loadData(20);
                } else {
                    showToast("暂无更多数据");
                    // Action type 20 marks a load-more completion and state 0 marks success, so
                    // the indicator closes normally.
                    setPullLoadMoreCompleted(20,0);
                }
            }
        };
        onClickListener  = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_like:
                        // Liking needs a signed-in user; when the login check returns false the
                        // click is dropped.
                        if(!ToLoginDialogUtils.checkAndShowToLogin(viewRef.get().getActivity())) {
                            return ;
                        }
                        // The like view's tag holds the row position as an Integer, not the row
                        // itself.
                        int position = (int) v.getTag();
                        WineNotesBean.GoodspinBean goodspinBean = model.getWineNotesBeanList().get(position);
                        zanWineNotes(goodspinBean.getGoods_talk_id(),position);
                        break;
                    case R.id.iv_unlike:
                        int likePosition = (int) v.getTag();
                        WineNotesBean.GoodspinBean goodspinBean1 = model.getWineNotesBeanList().get(likePosition);
                        String shieldId = goodspinBean1.getGoods_talk_id();
                        String fuserId = goodspinBean1.getUser_id();
                        // A row with an empty note id cannot be shielded, so no popup is shown.
                        if(shieldId.isEmpty()) {
                            return ;
                        }
                        // Each popup button maps to one dislike call: bt_user sends type "7" with
                        // the author's id, and the other listed buttons send type "4" with an
                        // empty author id; all of them use the position captured at click time.
                        PopupWindowUtils.showUnlikePupopWindow(viewRef.get().getActivity(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()){
                                    case R.id.bt_user:
                                        dislike("7",shieldId,fuserId,likePosition);
                                        break;
                                    case R.id.bt_unlike:
                                    case R.id.bt_unsuit:
                                        dislike("4",shieldId,"",likePosition);
                                        break;
                                    case R.id.bt_porn:
                                        dislike("4",shieldId,"",likePosition);
                                        break;
                                }
                            }
                        });
                        break;
                    default:
                        // Any other clicked view is expected to carry the whole row bean as its
                        // tag, not a position.
                        WineNotesBean.GoodspinBean goodspinBean2 = (WineNotesBean.GoodspinBean) v.getTag();
                        Intent intent = new Intent(viewRef.get().getActivity(), WineNotesDetailActivity.class);
                        UserInfoBean userInfoBean1 = GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext());
                        // The viewer's id is added only when a stored user profile exists, while
                        // the note id is always sent.
                        if (userInfoBean1 != null) {
                            intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
                        }
                        intent.putExtra("goods_talk_id", goodspinBean2.getGoods_talk_id());
                        viewRef.get().getActivity().startActivity(intent);
                        break;
                }
            }
        };
        ((PersonWineNotesAdapter)adapter).setOnClickListener(onClickListener);
    }
    /**
     * Pushes the profile's avatar, name and user type into the adapter and keeps the bean for
     * loadData; the argument must not be null, since its getters are called directly.
     */
    public void setUserInfoBean(UserInfoBean userInfoBean){
        this.userInfoBean = userInfoBean;
        ((PersonWineNotesAdapter)adapter).setHeadImg(userInfoBean.getHeadimg());
        ((PersonWineNotesAdapter)adapter).setName(userInfoBean.getName());
        ((PersonWineNotesAdapter)adapter).setUserType(userInfoBean.getUsertype());
    }
    /**
     * Sends a shield request for one note; the map carries the common params, user_id when a
     * profile is stored, the token, the note id, the type and the author id.
     */
    private void dislike(String wtype , String shieldId , String fuserId, int position) {
        Map<String , String> map = new HashMap<>();
        map = ParamsUtils.getParams(map);
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity());
        if(userInfoBean != null) {
            map.put("user_id",userInfoBean.getUserID());
        }
        map.put("token",ParamsUtils.getToken(viewRef.get().getActivity()));
        map.put("shield_id",shieldId);
        map.put("wtype",wtype);
        map.put("fuser_id",fuserId);
        // Bound to the activity lifecycle, so the subscription is disposed at DESTROY and its
        // callbacks stop once the screen is gone.
        model.dislikeItem(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        if(baseHttpResultBean.getCode() == 200) {
                            PopupWindowUtils.dismissUnlikePupopWindow(viewRef.get().getActivity());
                            // Only types other than "7" drop the row locally, so a type "7" reply
                            // leaves the list unchanged; removal uses the position captured when
                            // the popup opened.
                            if(!wtype.equals("7")) {
                                model.getWineNotesBeanList().remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // The server message is shown whether or not the code was 200.
                        showToast(baseHttpResultBean.getMsg());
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
     * Toggles the like state of one note; user_id is put after the common params are merged in, so
     * it replaces any user_id already in the map.
     */
    private void zanWineNotes(String goods_talk_id , int position) {
        Map<String , String> map = new HashMap<>();
        map.put("goods_talk_id",goods_talk_id);
        Map<String , String> baseParams = ParamsUtils.getParams(map);
        baseParams.put("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
        model.changeGoodsTalkZanState(baseParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsZanResultBean bean) {
                        // The server message is shown even when the code is not 200.
                        ToastUtils.ToastShow(viewRef.get().getContext(),bean.getMsg());
                        if(bean.getCode() == 200)  {
                            // On code 200 the server's returned state and like count replace the
                            // row's values, and only that row is redrawn.
                            model.getWineNotesBeanList().get(position).setIszan(bean.getState());
                            model.getWineNotesBeanList().get(position).setZan(String.valueOf(bean.getZan()));
                            adapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(viewRef.get().getContext());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 请求网络异步加载数据
     * @param actionType 21 为刷新，20 为加载更多
     */
    private void loadData(final int actionType){
        Map<String , String> baseParams = new HashMap<>();
        // user_id names the profile being viewed, while yuser_id, added only when signed in, is
        // the current user's own id.
        baseParams.put("user_id",userInfoBean.getUser_id());
        baseParams = baseParams(baseParams);
        // page is read at request time and advances only after a non-empty page arrives; for
        // example, after pages 1 and 2 have loaded, page holds 3.
        baseParams.put("page", String.valueOf(page));
        if(ToLoginDialogUtils.checkLogin(viewRef.get().getActivity())) {
            baseParams.put("yuser_id",GetUserInfoUtils.getUserID(viewRef.get().getContext()));
        }
        model.getWineNotesData(baseParams).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<WineNotesBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WineNotesBean wineNotesBean) {
                        if(wineNotesBean.getCode() == 200) {
                            // A 200 reply always closes the indicator with state 0, even when the
                            // page turns out to be empty.
                            setPullLoadMoreCompleted(actionType,0);
                            // A null or empty page marks the end: hasMore turns false and page
                            // stays where it is, so only a refresh loads again.
                            if(wineNotesBean.getGoodspin() == null || wineNotesBean.getGoodspin().size() <= 0) {
                                hasMore = false;
                            } else {
                                model.addWineNotesBeanList(wineNotesBean.getGoodspin());
                                page ++;
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // Non-200 replies close the indicator with failure state 1 and leave
                            // page and hasMore unchanged.
                            setPullLoadMoreCompleted(actionType,1);
                            showToast(wineNotesBean.getMsg());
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
    public void clearData() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void showing() {
        // Loads the first page only when the fragment shows with an empty list; later shows keep
        // the rows already loaded.
        if(model != null && model.isWineNotesListEmpty()) {
            loadData(21);
        }
    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void showToast(String text) {
        ToastUtils.ToastShow(viewRef.get().getContext(),text);
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> params) {
        return ParamsUtils.getParams(params);
    }

    // actionType：21 为刷新，20 为加载更多；state：0 为成功，1 为失败
    @Override
    public void setPullLoadMoreCompleted(int actionType, int state) {
        // The fragment is always notified; the layout, if one was set, is finished too: action
        // type 21 calls refreshFinish and any other value calls loadmoreFinish.
        viewRef.get().setPullLoadMoreCompleted(actionType,state);
        if(pullToRefreshLayout != null) {
            if(actionType == 21) {
                pullToRefreshLayout.refreshFinish(state);
            } else {
                pullToRefreshLayout.loadmoreFinish(state);
            }
        }
    }

    /**
     * Optional; without it completion reaches only the fragment.
     */
    public void setPullLoadMoreLayout(PullToRefreshLayout pullToRefreshLayout) {
        this.pullToRefreshLayout = pullToRefreshLayout;
    }
}
