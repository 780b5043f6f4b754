/*
 * Presenter for a wine's comment list: it loads pages of comments for the view's goods id, then
 * handles likes, follows, shielding and image viewing on the list items. Paging requests go
 * through getCommentDetail, and their results feed dealNetworkSuccess or dealNetworkError, which
 * report back to the view through completePage. The model's list is the shared state that each
 * list action indexes by adapter position. Every request runs on the io scheduler, delivers its
 * result on the main thread, and is disposed when the activity reaches DESTROY. The click and pull
 * listeners are set up in instance initializers and read viewRef only when they fire.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.TalkpicBean;
import com.alvirio.winegps.bean.VideoZanResultBean;
import com.alvirio.winegps.bean.WineDetailGoodspinBean;
import com.alvirio.winegps.bean.WineDetailPinBean;
import com.alvirio.winegps.contract.WineDetailCommentContract;
import com.alvirio.winegps.model.WineDetailCommentModel;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SendBroadcastUtil;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.WineDetailCommentActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class WineDetailCommentPresenter extends BasePresenterImp<WineDetailCommentActivity>
        implements WineDetailCommentContract.Presenter{
    /**
     * Next page number to request; reset to 1 on init and on refresh, and advanced only after a
     * successful response.
     */
    Integer page = 1 ;
    /**
     * Whether load-more should issue a request; it becomes false once a page comes back null or
     * empty.
     */
    Boolean hasMore = false ;
    /**
     * Holds the accumulated comment list that the view shows and that click positions index into.
     */
    WineDetailCommentContract.Model model = new WineDetailCommentModel() ;
    /**
     * 获取评论内容
     */
    @Override
    public void init(Context context) {
        // Resets paging and clears the accumulated list before requesting the first page, so a
        // re-init does not append to old items.
        page = 1 ;
        hasMore = true ;
        model.getWineDetailGoodsPin().clear();
        // 21 marks a refresh-style load, and 20 marks load-more; the same value is handed back to
        // the view's completePage so it knows which loading state to end.
        getCommentDetail(21);
    }


    /**
     * Builds the request from the view's goods id and base params, adds the current page, and
     * routes the result to the success or error handler with the same action_type.
     */
    private void getCommentDetail(Integer action_type){
        Map<String,String> params = new HashMap<>();
        params.put("goods_id",viewRef.get().getGoodsId());
        Map<String,String> requestMap = viewRef.get().baseParams(params);
        // user_id is added only for a logged-in user, so anonymous users still get the comment
        // list.
        if (GetUserInfoUtils.getUserInfoBean(viewRef.get()) != null)
            requestMap.put("user_id",GetUserInfoUtils.getUserID(viewRef.get()));
        requestMap.put("page",String.valueOf(page));
        // The lifecycle binding disposes the subscription on DESTROY, so no callback touches the
        // view after the activity is gone.
        model.getWineComment(requestMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<WineDetailPinBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WineDetailPinBean value) {
                        dealNetworkSuccess(action_type,value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dealNetworkError(action_type,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * On code 200 it ends loading with status 0, appends the new items to the model list, and
     * pushes the whole list to the view; any other code ends loading with status 1 and shows the
     * server message.
     */
    private void dealNetworkSuccess(Integer action_type,WineDetailPinBean value){
        if ( value.getCode() == 200  ){
            viewRef.get().completePage(action_type,0);
            model.addWineDetailGoodsPin(value.getGoodspin());
            viewRef.get().setDatas(model.getWineDetailGoodsPin());
            // An empty page stops further load-more requests. For example, page 3 returning no
            // items sets hasMore to false, and the next load-more only ends the loading state.
            hasMore = value.getGoodspin() != null && !value.getGoodspin().isEmpty();
            // page advances even when the page was empty, so after that empty page 3 the counter
            // reads 4.
            page++ ;
        }else {
            viewRef.get().completePage(action_type,1);
            viewRef.get().showMsgToast(value.getMsg());
        }
    }
    /**
     * Network or parse failures end loading with status 1, show a generic network-error message
     * and report the exception to Bugly; page and hasMore are left as they were, so a retry
     * requests the same page.
     */
    private void dealNetworkError(Integer action_type,Throwable e){
        viewRef.get().completePage(action_type,1);
        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
        CrashReport.postCatchedException(e);
    }

    /**
     * 列表项的点击：打开详情、查看图片、关注、屏蔽、点赞
     */
    {
        // One listener serves every clickable view in a list row, dispatching on view id; row
        // views carry their adapter position, or their picture list, in the view tag.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.cl_root:
                        int rootPosition = (int) view.getTag();
                        // The bounds check guards against a tag that points past the current list,
                        // for example after a refresh has shrunk it.
                        if (model.getWineDetailGoodsPin() != null && rootPosition < model.getWineDetailGoodsPin().size()) {
                            WineDetailGoodspinBean rootBean = model.getWineDetailGoodsPin().get(rootPosition);
                            // Type 4 items are wine notes keyed by goods_talk_id, and type 6 items
                            // are videos keyed by video_id; other types do nothing on click.
                            switch (rootBean.getType()) {
                                case 4:
                                    viewRef.get().toWineNotesPage(rootBean.getGoods_id(), rootBean.getGoods_talk_id());
                                    break;
                                case 6:
                                    viewRef.get().toVideoPage(rootBean.getVideo_id());
                                    break;
                            }
                        }
                        break;
                    case R.id.iv_focus:
                        // checkAndShowToLogin returns false and prompts login when no user is
                        // signed in, so followUser and the like calls below can rely on a user id
                        // being present.
                        if (!ToLoginDialogUtils.checkAndShowToLogin(viewRef.get()))
                            return;
                        int followPosition = (int) view.getTag();
                        followUser(followPosition);
                        break ;
                    case R.id.ll_like :
                        if (!ToLoginDialogUtils.checkAndShowToLogin(viewRef.get()))
                            return;
                        int likePosition = (int) view.getTag();
                        if (model.getWineDetailGoodsPin() != null && likePosition < model.getWineDetailGoodsPin().size())
                            toLike(likePosition);
                        break ;
                    case R.id.btn_bottom:
                        // Publishing also needs a logged-in user; otherwise only the login prompt
                        // appears.
                        if (ToLoginDialogUtils.checkAndShowToLogin(viewRef.get()))
                            viewRef.get().toPublishPage();
                        break;
                    case R.id.gv_picture :
                        // For the picture grid, the tag holds the item's picture list instead of a
                        // position.
                        List<TalkpicBean> picBeans = (List<TalkpicBean>) view.getTag() ;
                        showImage(picBeans);

                        break ;
                    case R.id.iv_unlike :
                        final int position = (int) view.getTag() ;
                        // This branch reads from the adapter's own data list, not from the model
                        // list, so it needs the adapter to exist.
                        if (viewRef.get().getAdapter() == null)
                            return;
                        WineDetailGoodspinBean bean = viewRef.get().getAdapter().getDataList().get(position);
                        final String wtype = String.valueOf(bean.getType());
                        final String fuserId = bean.getUser_id();
                        // The shield id follows the same type rule as the row click; types other
                        // than 4 and 6 give an empty id, and the popup is then not shown.
                        final String shieldId;
                        switch (bean.getType()) {
                            case 4:
                                shieldId = bean.getGoods_talk_id();
                                break;
                            case 6:
                                shieldId = bean.getVideo_id();
                                break;
                            default:
                                shieldId = "";
                                break;
                        }
                        if(shieldId.isEmpty())
                            return;

                        // The popup's buttons reuse the captured position, item type and shield
                        // id; its dismissal happens only in dislike's success path.
                        viewRef.get().showPupopWindow(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    // Shielding the author sends wtype "7" together with the
                                    // author's user id; the other three reasons send the item's
                                    // own type and an empty fuser_id.
                                    case R.id.bt_user:
                                        dislike("7", shieldId,fuserId, position);
                                        break;
                                    case R.id.bt_unsuit:
                                        dislike(wtype, shieldId,"",position);
                                        break;
                                    case R.id.bt_unlike:
                                        dislike(wtype, shieldId,"",position);
                                        break;
                                    case R.id.bt_porn:
                                        dislike(wtype, shieldId,"",position);
                                        break;
                                }
                            }
                        });
                        break;
                }

            }

        };
    }

    /**
     * 进行不喜欢，屏蔽
     */
    private void dislike(final String wtype, final String shieldId, String fuserId, final int position) {
        // Sends the shield id, the wtype and fuser_id, plus the token and, when logged in, the
        // user id.
        Map<String,String> params = ParamsUtils.getParams(new HashMap<>());
        if (GetUserInfoUtils.getUserInfoBean(viewRef.get()) != null)
            params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        params.put("token", ParamsUtils.getToken(viewRef.get()));
        params.put("shield_id", shieldId);
        params.put("wtype", wtype);
        params.put("fuser_id", fuserId);

        model.dislikeItem(params) .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean value) {
                        if (value.getCode() == 200) {
                            // On success the row at the captured position is removed from the
                            // adapter's list and the adapter is redrawn; the server message is
                            // shown whether or not the call succeeded.
                            viewRef.get().getAdapter().getDataList().remove(position) ;
                            viewRef.get().dismissPopupWindow();
                            viewRef.get().getAdapter().notifyDataSetChanged();
                        }
                        ToastUtils.ToastShow(viewRef.get(), value.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(viewRef.get());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Dispatches on item type: type 4 goes to the wine-note like endpoint, type 6 to the video
     * one, and any other type sends nothing.
     */
    private void toLike(int position){
        switch (model.getWineDetailGoodsPin().get(position).getType()){
            case 4 :
                toLikeWineNotes(position);
                break ;
            case 6 :
                toLikeVideo(position);
                break ;
        }
    }

    /**
     * 评论点赞
     */
    private void toLikeWineNotes(final int position){
        // The server toggles the like state, so the same call both likes and unlikes; the response
        // carries the new count and state.
        final WineDetailGoodspinBean bean = model.getWineDetailGoodsPin().get(position);
        Map<String,String> requestMap = new HashMap<>();
        requestMap.put("goods_talk_id",bean.getGoods_talk_id());
        // Unlike the video path, this one builds its base params through the view's baseParams.
        requestMap = viewRef.get().baseParams(requestMap) ;
        requestMap.put("user_id",GetUserInfoUtils.getUserID(viewRef.get()));
        model.changeGoodsZanState(requestMap).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsZanResultBean value) {
                        if ( value.getCode() == 200){
                            /**
                             * 点赞比较简单，直接通知刷新就可以了
                             */
                            WineDetailGoodspinBean bean = model.getWineDetailGoodsPin().get(position) ;
                            // The item is re-read from the model at response time, and its count
                            // and state are overwritten from the server, so the local values never
                            // drift from it.
                            bean.setZan(String.valueOf(value.getZan()));
                            bean.setIszan(value.getState());
                            String string ;
                            // State 1 means the item is now liked, giving the like-success
                            // message; any other state gives the unlike-success message.
                            if (bean.getIszan() == 1){
                                string = "点赞成功";
                            }else {
                                string = "取消点赞成功";
                            }
                            viewRef.get().showMsgToast(string);
                            model.getWineDetailGoodsPin().set(position,bean);
                            // Only the changed row is refreshed, not the whole list.
                            viewRef.get().notifyPositionChange(position);
                        }else{
                            viewRef.get().showMsgToast(value.getMsg());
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
     * Same toggle flow as toLikeWineNotes, but keyed by video_id against the video like endpoint,
     * with params built by ParamsUtils.
     */
    private void toLikeVideo(final int position) {
        final WineDetailGoodspinBean bean = model.getWineDetailGoodsPin().get(position);
        Map<String,String> requestMap = ParamsUtils.getParams(new HashMap<>());
        requestMap.put("video_id",bean.getVideo_id());
        requestMap.put("user_id",GetUserInfoUtils.getUserID(viewRef.get()));
        model.changeVideoZanState(requestMap).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<VideoZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoZanResultBean value) {
                        if ( value.getCode() == 200){
                            WineDetailGoodspinBean bean = model.getWineDetailGoodsPin().get(position) ;
                            bean.setZan(String.valueOf(value.getZan()));
                            bean.setIszan(value.getState());
                            String string ;
                            if (bean.getIszan() == 1){
                                string = "点赞成功";
                            }else {
                                string = "取消点赞成功";
                            }
                            viewRef.get().showMsgToast(string);
                            model.getWineDetailGoodsPin().set(position,bean);
                            viewRef.get().notifyPositionChange(position);
                        }else{
                            viewRef.get().showMsgToast(value.getMsg());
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
     * 下拉刷新和上啦加载更多监听器
     */
    {
        // Refresh discards the list and restarts at page 1; load-more continues from the current
        // page while hasMore holds.
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pushing the emptied list to the view right away clears the screen before the
                // first page arrives.
                model.setGoodsPinList(null);
                viewRef.get().setDatas(model.getWineDetailGoodsPin());
                page = 1;
                // hasMore is reset here and in init, and cleared when a page comes back empty.
                // While it is false, load-more only ends the loading state without a request.
                hasMore = true ;
                getCommentDetail(21);

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

                if (hasMore) {
                    getCommentDetail(20);
                } else {
                    // With nothing left to load, this only ends the load-more state with status 0,
                    // so the spinner stops without a request.
                    viewRef.get().completePage(20, 0);

                }
            }
        };
    }

    /**
     * 进行关注
     * @param position
     */
    private void followUser(final int position){
        // followUser is reached only after the login check in the click handler, so the user info
        // read here is expected to be present.
        Map<String,String> map = new HashMap<>();
        map.put("user_id",GetUserInfoUtils.getUserInfoBean(viewRef.get()).getUserID());
        map.put("fuser_id",model.getWineDetailGoodsPin().get(position).getUser_id());
        Map<String,String> params = ParamsUtils.getParams(map) ;

        model.followUser(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean value) {
                        // The server toggles following; on success every row by the same author
                        // has its isfollow flag flipped, since one author can have several
                        // comments in the list.
                        if (value.getCode() == 200) {
                            String followID = viewRef.get().getAdapter().getDataList().get(position).getUser_id() ;
                            for (int i = 0; i < viewRef.get().getAdapter().getDataList().size(); i++) {
                                if (TextUtils.equals(followID,
                                        model.getWineDetailGoodsPin().get(i).getUser_id())){
                                    int isFollow = 1;
                                    if (model.getWineDetailGoodsPin().get(i).getIsfollow() == 1) {
                                        isFollow = 0;
                                    }
                                    // Flips 1 to 0 and anything else to 1. For example, two rows
                                    // by the same author both at 0 both become 1.
                                    model.getWineDetailGoodsPin().get(i).setIsfollow(isFollow);
                                }
                            }
                            viewRef.get().setDatas(model.getWineDetailGoodsPin());
                            // A broadcast tells the wine-group screens to reload, so they pick up
                            // the changed follow state.
                            SendBroadcastUtil.sendHardRefreshWineGroup(viewRef.get(),20);

                        }
                        ToastUtils.ToastShow(viewRef.get(), value.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(viewRef.get());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 显示图片
     * @param picBeans
     */
    private void showImage(List<TalkpicBean> picBeans){
        // Each picture's file path becomes a Uri, and the viewer opens on the first picture (index
        // 0).
        List<Uri> picUriList = new ArrayList<>();

        for (TalkpicBean bean : picBeans) {
            picUriList.add(Uri.parse(bean.getFilepath()));
        }
        viewRef.get().showPic(picUriList, 0);
    }
}
