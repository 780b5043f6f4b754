/*
 * Loads and pages one shop's comment list, lets the user open, share or like a comment, and talks
 * to the hosting screen through broadcasts. Loads start from init, or from a broadcast whose int
 * extra "action" asks for more (1), nothing (2) or a full reload (3). Each non-empty page is
 * appended to the model's list, the whole list is pushed to the view and page advances. After each
 * load the presenter broadcasts com.winegps.changeActivity with 0 for an answered request or 1 for
 * a network error. Likes toggle server state and patch the cached item in place before refreshing
 * that one row.
 */
package com.alvirio.winegps.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.ShareCommentBean;
import com.alvirio.winegps.bean.ShopTalkZanResultBean;
import com.alvirio.winegps.bean.ShoppinsBean;
import com.alvirio.winegps.contract.StoreCommentContract;
import com.alvirio.winegps.model.StoreCommentModel;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.StoreCommentActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class StoreCommentPresenter extends BasePresenterImp<StoreCommentActivity> implements StoreCommentContract.Presenter {

    StoreCommentContract.Model model;
    /**
     * page is the next page number to request; init and reload set it to 1 and it rises only after
     * a non-empty page.
     */
    int page;
    /**
     * hasMore turns false at the first empty or missing page and is set back to true by init or a
     * reload.
     */
    boolean hasMore;
    boolean isSending;

    public StoreCommentPresenter() {
        super();
        hasMore = true;
        isSending = false;
        model = new StoreCommentModel();
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // Tapping the row root or its comment area expects the view's tag to be that
                    // row's ShoppinBean.
                    case R.id.cl_root:
                    case R.id.ll_comment: {
                        //去评论详情
                        ShoppinsBean.ShoppinBean shoppinBean = (ShoppinsBean.ShoppinBean) view.getTag();
                        toCommentDetail(shoppinBean);
                        break;
                    }
                    case R.id.iv_share_comment: {
                        //分享他
                        ShoppinsBean.ShoppinBean shoppinBean = (ShoppinsBean.ShoppinBean) view.getTag();
                        toShareComment(shoppinBean);
                        break;
                    }
                    // The like button's tag must be the row position as an Integer; the cast and
                    // unboxing throw on a null or non-Integer tag.
                    case R.id.ll_like: {
                        //点赞他
                        int position = (int) view.getTag();
                        // A null replyLocation means the comment itself is liked rather than one
                        // of its replies.
                        zanShopPin(position, null);
                        break;
                    }
                }
            }
        };
    }

    private void toShareComment(ShoppinsBean.ShoppinBean shoppinBean) {
        ShareCommentBean shareCommentBean = new ShareCommentBean();
        shareCommentBean.setName(shoppinBean.getName());
        shareCommentBean.setHeadimg(shoppinBean.getHeadimg());
        // The sharer's own note starts empty, and the comment content is used as both the body and
        // the title.
        shareCommentBean.setUser_content("");
        shareCommentBean.setContent(shoppinBean.getContent());
        shareCommentBean.setUsertype(shoppinBean.getUsertype());
        shareCommentBean.setLevelname(shoppinBean.getLevelname());
        shareCommentBean.setTalkpic(shoppinBean.getTalkpic());
        shareCommentBean.setTitle(shoppinBean.getContent());
        viewRef.get().getShareCommentUtils().popupShareOrSave(viewRef.get().getRootView(), shareCommentBean, getShareUrl(shoppinBean.getShop_id(), shoppinBean.getShop_talk_id()));
    }


    /**
     * Appends the ids to a fixed base URL as query parameters; for example shop_id 7 and
     * shop_talk_id 42 give ...&id=7&talk_id=42&comment_type=shop. The ids are concatenated as they
     * are, so a null becomes the text "null".
     */
    private String getShareUrl(String shop_id, String shop_talk_id) {
        String base = "https://h5.share.example/project/share_mid/index.html?path=comment";
        base = base + "&id=" + shop_id;
        base = base + "&talk_id=" + shop_talk_id;
        base = base + "&comment_type=shop";
        return base;
    }

    private void toCommentDetail(ShoppinsBean.ShoppinBean shoppinBean) {
        viewRef.get().toCommentDetail(shoppinBean);
    }

    private void getDatas(int actionType) {
        //拿到数据
        Map<String, String> params = new HashMap<>();
        // shop_id is put first, then the map returned by baseParams replaces params before page
        // and the optional user_id are added.
        params.put("shop_id", viewRef.get().getShopId());
        params = viewRef.get().baseParams(params);
        params.put("page", String.valueOf(page));
        // user_id is sent only when stored user info exists, so the list can load without a
        // signed-in user.
        if (GetUserInfoUtils.getUserInfoBean(viewRef.get()) != null) {
            params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        }
        model.getShopPins(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).<ShoppinsBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<ShoppinsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShoppinsBean shoppinsBean) {
                        dealSuccessResult(actionType, shoppinsBean);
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
        // Broadcasts code 1 to the host before showing the network-error toast and reporting the
        // exception.
        setResultCast(1);
        viewRef.get().showMsgToast(viewRef.get().getResources().getString(R.string.request_network_error));
        CrashReport.postCatchedException(e);
    }

    private void dealSuccessResult(int actionType, ShoppinsBean shoppinsBean) {
        if (shoppinsBean.getCode() == 200) {
            // A 200 with a null or empty list ends paging: hasMore becomes false and page stays
            // put. For example, after pages 1 and 2 load page is 3, and an empty page 3 leaves it
            // at 3.
            if (shoppinsBean.getShoppin() == null || shoppinsBean.getShoppin().size() == 0) {
                hasMore = false;
                viewRef.get().showMsgToast("暂无更多数据");
            } else {
                // New items are appended to the model's list and the full list, not only the new
                // page, is handed to the view.
                model.addDataList(shoppinsBean.getShoppin());
                viewRef.get().setDatas(model.getDataList());
                page++;
            }
        } else {
            viewRef.get().showMsgToast(shoppinsBean.getMsg());
        }
        // Code 0 is broadcast for every response that arrived, including non-200 ones.
        setResultCast(0);
    }

    @Override
    public void init(Context context) {
        // Clears the cached list and resets paging before requesting page 1, with -1 as the action
        // type.
        model.setDataList(null);
        page = 1;
        hasMore = true;
        getDatas(-1);
    }

    /**
     * position indexes the model's list; when replyLocation is not null it picks a reply within
     * that item's talks, and that reply's shop_talk_id is sent instead.
     */
    private void zanShopPin(Integer position, Integer replyLocation) {
        ShoppinsBean.ShoppinBean shoppin = model.getDataList().get(position);
        String shop_talk_id = shoppin.getShop_talk_id();
        if (replyLocation != null) {
            shop_talk_id = shoppin.getTalks().get(replyLocation).getShop_talk_id();
        }
        Map<String, String> params = new HashMap<>();
        params.put("shop_talk_id", shop_talk_id);
        params = viewRef.get().baseParams(params);
        // user_id is added whether or not user info is stored, unlike in the list load.
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        model.changeZanState(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).<ShopTalkZanResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<ShopTalkZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShopTalkZanResultBean resultBean) {
                        if (resultBean.getCode() == 200) {
                            // The item is fetched again by position when the answer arrives, so
                            // whatever row sits at that index at that moment receives the new
                            // count and state.
                            ShoppinsBean.ShoppinBean shoppinBean = model.getDataList().get(position);
                            if (replyLocation == null) {
                                //针对喜欢
                                shoppinBean.setZan(String.valueOf(resultBean.getZan()));
                                shoppinBean.setIszan(resultBean.getState());
                            } else {
                                ShoppinsBean.ShoppinBean.TalksBean talksBeans = shoppinBean.getTalks().get(replyLocation);
                                talksBeans.setIszan(resultBean.getState());
                                talksBeans.setZan(String.valueOf(resultBean.getZan()));
                                shoppinBean.getTalks().set(replyLocation, talksBeans);
                            }
                            String msg = "";
                            // The toast text is chosen from the parent item's iszan flag: 1
                            // selects the liked message and any other value selects the unliked
                            // one.
                            if (shoppinBean.getIszan() == 1) {
                                msg = "点赞成功";
                            } else {
                                msg = "取消点赞成功";
                            }

                            viewRef.get().showMsgToast(msg);
                            // Writes the item back at the same index and asks the view to refresh
                            // only that row.
                            model.getDataList().set(position, shoppinBean);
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

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing action extra becomes -1, which matches no case and is ignored.
            int state = intent.getIntExtra("action",-1);
            switch (state){
                case 1:{
                    //拉取更多
                    if(hasMore){
                        // A load-more passes action type 20; when hasMore is false no request is
                        // made, but code 0 is still broadcast, as it would be after an answered
                        // load.
                        getDatas(20);
                    }else{
                        setResultCast(0);
                        ToastUtils.ToastShow(viewRef.get(),"暂无更多数据");
                    }
                    break;
                }
                case 2:{
                    //放弃拉取更多
                    break;
                }
                case 3:{
                    //重新拉取数据
                    model.setDataList(null);
                    page = 1;
                    hasMore = true;
                    getDatas(21);
                    break;
                }
            }
        }
    };

    /**
     * 告诉view状态
     */
    private void setResultCast(int resultCode){
        // Sends the int resultCode under the extra key for_result_string: 0 after an answered
        // request or an exhausted list, and 1 after a network error.
        Intent intent = new Intent();
        intent.setAction("com.winegps.changeActivity");
        intent.putExtra("for_result_string", resultCode);
        viewRef.get().sendBroadcast(intent);
    }

    /**
     * The presenter never registers this receiver itself; it reacts to actions only once whoever
     * holds it has registered it.
     */
    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }
}
