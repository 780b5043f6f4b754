/*
 * Runs a tabbed search results screen. It turns the view's keyword and the selected tab into paged
 * network requests, passes each page to the view, and handles taps on result rows. The fields
 * page, hasMore and tagPosition are shared by all requests. A fresh search (init, pull-to-refresh
 * or the keyboard) sets page to 1, clears the list and calls searchData with 21. Load-more calls
 * it with 20 and relies on the page number that the last successful response advanced. Follow and
 * like requests update the affected adapter rows in place. Every request runs on the io scheduler,
 * delivers on the main thread and is disposed on DESTROY.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.SearchResultAdapter;
import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.DishForSearchResultBean;
import com.alvirio.winegps.bean.DishesInfoListBean;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.bean.GoodsSearchResultBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.MerchantSearchResultBean;
import com.alvirio.winegps.bean.NewsZanResultBean;
import com.alvirio.winegps.bean.ShopsBean;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.bean.UserSearchListBean;
import com.alvirio.winegps.bean.VideoPicBean;
import com.alvirio.winegps.bean.WineGroupHttpResultBean;
import com.alvirio.winegps.bean.WineGroupItemDataBean;
import com.alvirio.winegps.contract.SearchResultContract;
import com.alvirio.winegps.merchant.store.GreensDetailActivity;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.model.SearchResultModel;
import com.alvirio.winegps.utils.ControlUtils;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ActivityDetailActivity;
import com.alvirio.winegps.view.ArticleDetailActivity;
import com.alvirio.winegps.view.DynamicDetailActivity;
import com.alvirio.winegps.view.SearchResultActivity;
import com.alvirio.winegps.view.WineNotesDetailActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class SearchResultPresenter extends BasePresenterImp<SearchResultActivity> implements SearchResultContract.Presenter {

    /**
     * Next page number to request. It is 1 for a fresh search and goes up by one after each 200
     * response with a non-empty list, so after two such pages it reads 3 and the next load-more
     * asks for page 3.
     */
    int page = 1;
    /**
     * Cleared when a 200 response has a null or empty list, and while false load-more sends no
     * request. A non-200 response or a network error leaves it unchanged.
     */
    boolean hasMore = true;
    /**
     * Selected search tab, set only through resetTagPosition. Values 0 to 3 pick wine goods,
     * merchants, dishes and users, and 4 to 7 pick wine-circle content by wtype.
     * changeUserFollowState only acts for 4 to 7.
     */
    int tagPosition;
    /**
     * Source of all seven network calls in this class; each one returns an observable that is
     * subscribed here.
     */
    SearchResultContract.Model model = new SearchResultModel();

    /**
     * Builds the listeners handed to the view. Neither listener touches the network until the user
     * acts, and both read the view through viewRef at event time.
     */
    public SearchResultPresenter() {
        // Assigned to an inherited field; the refresh layout calls onRefresh and onLoadMore on it.
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {// 刷新

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refresh restarts paging the same way init and the keyboard search do: page 1,
                // hasMore true and an emptied list before the first page is requested.
                page = 1;
                hasMore = true;
                viewRef.get().clearShowDataList();
                searchData(21);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {// 加载更多
                // Load-more reuses the current page, which the last successful response already
                // advanced. Action 20 is handed back to setPullLoadMoreCompleted, while fresh
                // searches pass 21.
                if (hasMore) {
                    searchData(20);
                } else {
                    // With no further pages the pull indicator still has to be closed, so the view
                    // is told the load-more finished with status 0 and no request is sent.
                    viewRef.get().setPullLoadMoreCompleted(20, 0);
                    ToastUtils.ToastShow(viewRef.get(), "暂无更多数据");
                }
            }
        };

        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both back controls close the search screen; other view ids fall through and do
                // nothing.
                switch (v.getId()) {
                    case R.id.iv_back:
                    case R.id.btn_search_back:
                        viewRef.get().finish();
                        break;
                }
            }
        };


    }

    /**
     * Runs the first search. It resets paging, clears the list, registers the item listeners once
     * on the adapter the view exposes, and then searches with the current tag and keyword.
     */
    @Override
    public void init(Context ctx) {
        page = 1;
        hasMore = true;
        viewRef.get().clearShowDataList();
        setAllListener(viewRef.get().getAdapter());
        searchData(21);
    }


    /**
     * Sets a click listener for each result kind on the one shared adapter. Most handlers read an
     * int position from the view tag and cast the adapter item at that position to their tab's
     * bean type. The dish and user handlers store the bean itself in the tag instead. Follow and
     * like first pass ToLoginDialogUtils.checkAndShowToLogin and do nothing when it returns false.
     */
    private void setAllListener(SearchResultAdapter adapter) {

        adapter.setArticleItemOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.ll_like:
                    if (ToLoginDialogUtils.checkAndShowToLogin(viewRef.get())) {
                        // The tag holds the row's adapter position. That position is passed on so
                        // the like result can update the same item.
                        int position = (int) v.getTag();
                        zanNews(((WineGroupItemDataBean) adapter.getDataList().get(position)).getNews().getNews_id(), position);
                    }
                    break;
                case R.id.iv_focus:
                    if (ToLoginDialogUtils.checkAndShowToLogin(viewRef.get())) {
                        int position = (int) v.getTag();
                        followUser(((WineGroupItemDataBean) adapter.getDataList().get(position)).getNews().getUser_id(), position);
                    }
                    break;
                case R.id.cl_root:
                    // Opens the article with its news id and the current user's id; unlike like
                    // and follow, this needs no login check.
                    int position = (int) v.getTag();
                    WineGroupItemDataBean bean = (WineGroupItemDataBean) adapter.getDataList().get(position);
                    Intent intent = new Intent();
                    intent.setClass(v.getContext(), ArticleDetailActivity.class);
                    intent.putExtra("id", bean.getNews().getNews_id());
                    intent.putExtra("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
                    v.getContext().startActivity(intent);
                    break;
            }
        });
        // Picture taps forward the whole url list and the tapped index, so the viewer starts on
        // that picture.
        adapter.setOnClickPicPositionListener((urlList, position) -> {
            PictureUtils.showPicture(viewRef.get(), urlList, position);
        });

        //菜品的Adapter的点击监听
        adapter.setDishItemOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.cl_card_root:
                    // Dish rows keep the bean in the tag, not a position. The value 1 is sent as
                    // type together with the dish and shop ids.
                    DishForSearchResultBean bean = (DishForSearchResultBean) v.getTag();
                    //跳转到菜品详情页
                    Intent i = new Intent();
                    i.setClass(v.getContext(), GreensDetailActivity.class);
                    i.putExtra("id", bean.getDishes_id());
                    i.putExtra("shopID", bean.getShop_id());
                    i.putExtra("type", 1);
                    v.getContext().startActivity(i);
                    break;
            }

        });
        //动态的Adapter的点击监听
        adapter.setDynamicItemOnClickListener(v -> {
            switch (v.getId()) {
                // position is declared in this case, but it is in the switch block's scope, so the
                // iv_focus and ll_like cases below only assign it.
                case R.id.cl_root:
                    int position = (int) v.getTag();
                    WineGroupItemDataBean bean = (WineGroupItemDataBean) adapter.getDataList().get(position);
                    Intent intent = new Intent();
                    intent.setClass(v.getContext(), DynamicDetailActivity.class);
                    intent.putExtra("id", bean.getNews().getNews_id());
                    v.getContext().startActivity(intent);
                    break;
                case R.id.iv_focus:
                    if (ToLoginDialogUtils.checkAndShowToLogin(viewRef.get())) {
                        position = (int) v.getTag();
                        followUser(((WineGroupItemDataBean) adapter.getDataList().get(position)).getNews().getUser_id(), position);
                    }
                    break;
                case R.id.ll_like:
                    if (ToLoginDialogUtils.checkAndShowToLogin(viewRef.get())) {
                        position = (int) v.getTag();
                        zanNews(((WineGroupItemDataBean) adapter.getDataList().get(position)).getNews().getNews_id(), position);
                    }
                    break;
            }
        });
        //商家的Adapter的点击监听
        adapter.setMerchantItemOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.cl_root:
                    int position = (int) v.getTag();
                    // Only ShopsBean items open a page. A shop with a null or empty shop_id, or
                    // with shoptype_id 7, is ignored.
                    if (viewRef.get().getAdapter().getDataList().get(position) instanceof ShopsBean) {
                        ShopsBean shopsBean = (ShopsBean) adapter.getDataList().get(position);
                        if (shopsBean.getShop_id() != null && !shopsBean.getShop_id().isEmpty() && shopsBean.getShoptype_id() != 7) {
                            //跳转至商家详情
                            Intent i = new Intent();
                            // shoptype_id 2 opens RestaurantActivity and every other accepted type
                            // opens StoreActivity. For example, type 3 goes to StoreActivity, and
                            // type 7 never reaches this line.
                            if (shopsBean.getShoptype_id() == 2) {
                                i.setClass(v.getContext(), RestaurantActivity.class);
                            } else {
                                i.setClass(v.getContext(), StoreActivity.class);
                            }
                            i.putExtra("id", shopsBean.getShop_id());
                            v.getContext().startActivity(i);
                        }
                    }
                    break;
            }
        });
        //用户的Adapter的点击监听
        adapter.setUserItemOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.cl_root:
                    // The bean's user_id picks whose personal page StartActivityUtils opens.
                    UserInfoListItemBean bean = (UserInfoListItemBean) v.getTag();
                    //跳转到个人中心
                    StartActivityUtils.startPersonActivity(v.getContext(), bean.getUser_id());
                    break;
            }
        });
        //酒品的Adapter的点击监听
        adapter.setWineItemOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.cl_r:
                    int position = (int) v.getTag();
                    // The instanceof check skips the tap when the list holds beans of another tab.
                    if (viewRef.get().getAdapter().getDataList().get(position) instanceof GoodsBean) {
                        GoodsBean bean = (GoodsBean) adapter.getDataList().get(position);
                        //跳转到酒品详情
                        Intent i = new Intent();
                        i.setClass(v.getContext(), WineDetailActivity.class);
                        i.putExtra("id", bean.getGoods_id());
                        i.putExtra("wine_name", bean.getGoodsname());
                        i.putExtra("address", bean.getOrigin());
                        // The logo extra is added only when the goods have at least one picture,
                        // and it uses the first picture's file path.
                        if (bean.getPic().size() > 0) {
                            i.putExtra("logo", bean.getPic().get(0).getFilepath());
                        }

                        v.getContext().startActivity(i);
                    }
                    break;
            }
        });
        adapter.setWineNotesItemOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.iv_focus:
                    if (ToLoginDialogUtils.checkAndShowToLogin(viewRef.get())) {
                        //关注好友
                        int position = (int) v.getTag();
                        WineGroupItemDataBean bean = (WineGroupItemDataBean) adapter.getDataList().get(position);
                        // In the wine-notes tab, follow uses the goods_talk author, not the news
                        // author used in the article and dynamic tabs.
                        followUser(bean.getGoods_talk().getUser_id(), position);
                    }
                    break;
                case R.id.ll_like:
                    if (ToLoginDialogUtils.checkAndShowToLogin(viewRef.get())) {
                        //点赞
                        int position = (int) v.getTag();
                        WineGroupItemDataBean bean = (WineGroupItemDataBean) adapter.getDataList().get(position);
                        zanWineNotes(bean.getGoods_talk().getGoods_talk_id(), position);
                    }
                    break;
                // The iv_focus and ll_like cases declare position and bean inside their if-blocks.
                // This case declares them at switch level, so they stay in scope for the
                // cl_wine_info case, which reassigns them.
                case R.id.cl_root:
                    //跳转详情
                    int position = (int) v.getTag();
                    WineGroupItemDataBean bean = (WineGroupItemDataBean) adapter.getDataList().get(position);
                    Intent intent = new Intent(v.getContext(), WineNotesDetailActivity.class);
                    intent.putExtra("goods_talk_id", bean.getGoods_talk().getGoods_talk_id());
                    v.getContext().startActivity(intent);
                    break;
                case R.id.cl_wine_info:
                    //跳转酒品详情
                    position = (int) v.getTag();
                    bean = (WineGroupItemDataBean) adapter.getDataList().get(position);
                    intent = new Intent(v.getContext(), WineDetailActivity.class);
                    // Set before the wine page starts, on both branches below.
                    ControlUtils.setNotRefreshData(true);
                    // A null type counts as -1; otherwise the text is parsed. Type "6" gives 6 and
                    // takes the video branch, which reads the goods from the video. A null or "3"
                    // reads the goods fields from goods_talk.
                    if((bean.getType()!=null?Integer.valueOf(Integer.parseInt(bean.getType())):-1) ==6){
                        //视频类型，酒品信息取自视频
                        intent.putExtra("id", bean.getVideo().getGoods_id());
                        intent.putExtra("wine_name", bean.getVideo().getGoods().getGoodsname());
                        intent.putExtra("address", bean.getVideo().getGoods().getOrigin());
                        intent.putExtra("logo", bean.getVideo().getGoods().getFilepath());
                    }else {
                        //酒品信息取自goods_talk
                        intent.putExtra("id", bean.getGoods_talk().getGoods_id());
                        intent.putExtra("wine_name", bean.getGoods_talk().getGoodsname());
                        intent.putExtra("address", bean.getGoods_talk().getOrigin());
                        intent.putExtra("logo", bean.getGoods_talk().getGoodspic());
                    }
                    v.getContext().startActivity(intent);
                    break;
            }
        });
        adapter.setActivityItemOnClickListener(v -> {
            // Taps are handled only when the list is non-empty and its first item is a
            // WineGroupItemDataBean, so rows of another tab's bean type do nothing.
            if (adapter.getDataList().size() > 0) {
                if (adapter.getDataList().get(0) instanceof WineGroupItemDataBean) {
                    switch (v.getId()) {
                        case R.id.cl_root:
                            //跳转活动详情
                            int position = (int) v.getTag();
                            WineGroupItemDataBean bean = (WineGroupItemDataBean) adapter.getDataList().get(position);
                            Intent intent = new Intent();
                            intent.setClass(v.getContext(), ActivityDetailActivity.class);
                            // activity_id is sent as a String built by String.valueOf. This intent
                            // is started from the view rather than from v's context.
                            intent.putExtra("activity_id", String.valueOf((bean.getActivity().getActivity_id())));
                            viewRef.get().startActivity(intent);
                            break;
                        case R.id.iv_focus:
                            //关注头像
                            if (ToLoginDialogUtils.checkAndShowToLogin(viewRef.get())) {
                                int position1 = (int) v.getTag();
                                WineGroupItemDataBean bean1 = (WineGroupItemDataBean) adapter.getDataList().get(position1);
                                followUser(bean1.getActivity().getUser_id(),position1);
                            }
                            break;
                    }
                }
            }
        });

    }

    //关注用户
    private void followUser(String fuser_id, int position) {
        // The progress shown here is dismissed in both onNext and onError, whatever code the
        // server returns.
        viewRef.get().showProgress("正在关注");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        params.put("fuser_id", fuser_id);
        // user_id and fuser_id are put before ParamsUtils.getParams, so that call sees both, and
        // the model sends the map it returns.
        params = ParamsUtils.getParams(params);
        model.followUser(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY)).subscribe(new Observer<BaseHttpResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseHttpResultBean baseHttpResultBean) {
                viewRef.get().dismissProgress();
                ToastUtils.ToastShow(viewRef.get(),baseHttpResultBean.getMsg());
                // The server message is shown for every response, but the local follow state
                // changes only on code 200.
                if (baseHttpResultBean.getCode() == 200) {
                    changeUserFollowState(fuser_id,position);
                }

            }

            @Override
            public void onError(Throwable e) {
                viewRef.get().dismissProgress();
                CrashReport.postCatchedException(e);
                ToastUtils.RequestFail(viewRef.get());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //重新设置关注状态
    private void changeUserFollowState(String fuser_id,int position) {
        // Marks every row by the followed user as followed, not only the tapped one, because one
        // author can appear on several rows. For example, following user "12" sets isfollow to 1
        // on all of that user's rows in the list.
        List dataList = viewRef.get().getAdapter().getDataList();
        // Only the wine-circle tabs 4 to 7 are updated. For tabs 0 to 3 nothing changes, but the
        // adapter is still refreshed below.
        switch (tagPosition) {
            case 4:
            case 5:
            case 6:
            case 7:
                // The type of the first item stands for the whole list, so the unchecked cast
                // below assumes every row shares it.
                if (dataList.get(0) instanceof WineGroupItemDataBean) {
                    for (WineGroupItemDataBean data : (List<WineGroupItemDataBean>)dataList) {
                        if(TextUtils.equals(fuser_id,data.getUser_id())){
                            data.setIsfollow(1);
                        }
                    }
                }
                break;
        }
        // A full refresh is used because any number of rows may have changed.
        viewRef.get().getAdapter().notifyDataSetChanged();
    }


    //点赞news
    private void zanNews(String news_id, int position) {
        viewRef.get().showProgress("正在处理");
        Map<String, String> params = new HashMap<>();
        params.put("news_id", news_id);
        params = ParamsUtils.getParams(params);
        // user_id is added after ParamsUtils.getParams has returned, so only news_id goes through
        // that call. In followUser, by contrast, user_id goes in first. Here the id is read from
        // the user info bean.
        params.put( "user_id" , GetUserInfoUtils.getUserInfoBean(viewRef.get()).getUserID());
        model.changeNewsZanState(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY)).subscribe(new Observer<NewsZanResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewsZanResultBean result) {
                viewRef.get().dismissProgress();
                ToastUtils.ToastShow(viewRef.get(), result.getMsg());
                // On 200, the row's news gets the server's state and zan count. The count is
                // stored in its String form, so zan 15 becomes "15".
                if (result.getCode() == 200) {
                    // If the item at that position is not a WineGroupItemDataBean, the row's data
                    // is left as it is; notifyItemChanged still runs.
                    if (viewRef.get().getAdapter().getDataList().get(position) instanceof WineGroupItemDataBean) {
                        ((WineGroupItemDataBean) viewRef.get().getAdapter().getDataList().get(position)).getNews().setIszan(result.getState());
                        ((WineGroupItemDataBean) viewRef.get().getAdapter().getDataList().get(position)).getNews().setZan(String.valueOf(result.getZan()));
                    }
                    viewRef.get().getAdapter().notifyItemChanged(position);
                }
            }

            @Override
            public void onError(Throwable e) {
                CrashReport.postCatchedException(e);
                viewRef.get().dismissProgress();
                ToastUtils.RequestFail(viewRef.get());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //点赞goods_talk的请求
    private void zanWineNotes(String goods_talk_id, int position) {
        // Follows the same flow as zanNews but for wine-notes rows: it calls
        // changeGoodsTalkZanState and writes the result into goods_talk.
        viewRef.get().showProgress("正在处理");
        Map<String, String> params = new HashMap<>();
        params.put("goods_talk_id", goods_talk_id);
        params = ParamsUtils.getParams(params);
        // As in zanNews, user_id joins the map only after ParamsUtils.getParams.
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        model.changeGoodsTalkZanState(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY)).subscribe(new Observer<GoodsZanResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GoodsZanResultBean result) {
                viewRef.get().dismissProgress();
                ToastUtils.ToastShow(viewRef.get(), result.getMsg());
                // The item is cast without an instanceof check, so the row at position must still
                // be a wine-notes item when the response arrives.
                if (result.getCode() == 200) {
                    ((WineGroupItemDataBean) viewRef.get().getAdapter().getDataList().get(position)).getGoods_talk().setIszan(result.getState());
                    ((WineGroupItemDataBean) viewRef.get().getAdapter().getDataList().get(position)).getGoods_talk().setZan(String.valueOf(result.getZan()));
                    viewRef.get().getAdapter().notifyItemChanged(position);
                }
            }

            @Override
            public void onError(Throwable e) {
                viewRef.get().dismissProgress();
                ToastUtils.RequestFail(viewRef.get());
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Only stores the tab. Nothing is reset or requested here, so page and hasMore keep their
     * values until the next refresh, init or keyboard search resets them.
     */
    @Override
    public void resetTagPosition(int position) {
        tagPosition = position;
    }

    //根据搜索分类的标签进行 具体的请求
    public void searchData(int action) {
        // The keyword goes into history on every call, including load-more and refresh, before the
        // request is chosen. A tag outside 0 to 7 still records history but sends nothing.
        viewRef.get().addSearchHistory(viewRef.get().getKeyWord());
        // The action code is passed unchanged to the chosen request and given back to the view
        // when the request finishes.
        switch (tagPosition) {
            case 0:
                searchWineData(action);
                break;
            case 1:
                //商家信息
                searchMerchantData(action);
                break;
            case 2:
                //菜品信息
                searchDishData(action);
                break;
            case 3:
                //用户信息
                searchUserData(action);
                break;
            // Tabs 4 to 7 share one request and differ only by wtype: 4 sends "5", 5 sends "2", 6
            // sends "1" and 7 sends "4".
            case 4:
                searchWineringData(action, "5");
                break;
            case 5:
                searchWineringData(action, "2");
                break;
            case 6:
                searchWineringData(action, "1");
                break;
            case 7:
                searchWineringData(action, "4");
                break;
        }
    }


    //搜索酒品信息的请求
    private void searchWineData(int action) {
        // keyword is put before baseParams; every later key goes into the map that baseParams
        // returns.
        Map<String, String> maps = new HashMap<>();
        maps.put("keyword", viewRef.get().getKeyWord());
        maps = viewRef.get().baseParams(maps);
        // Location and page are added to every request, and user_id only when checkLogin reports a
        // logged-in user.
        maps.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        maps.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        if (ToLoginDialogUtils.checkLogin(viewRef.get())) {
            maps.put("user_id",GetUserInfoUtils.getUserID(viewRef.get()));
        }
        maps.put("page", String.valueOf(page));
        // subscribeOn applies to the source wherever it sits in the chain, so the request runs on
        // the io scheduler. The earlier observeOn delivers the callbacks on the main thread. The
        // DESTROY binding disposes the subscription when the view is destroyed.
        model.searchWineData(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsSearchResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsSearchResultBean goodsSearchResultBean) {
                        // Of the four searches, only this one dismisses progress. The pull state
                        // is closed with status 0 before the response code is checked.
                        viewRef.get().dismissProgress();
                        viewRef.get().setPullLoadMoreCompleted(action, 0);
                        if (goodsSearchResultBean.getCode() == 200) {
                            if (goodsSearchResultBean.getGoods() != null && goodsSearchResultBean.getGoods().size() > 0) {
                                // Only a non-empty 200 page advances the counter. For example,
                                // page 1 returning eight goods moves it to 2, so the next
                                // load-more asks for page 2.
                                page++;
                                hasMore = true;
                                viewRef.get().setDatas(goodsSearchResultBean.getGoods());
                            } else {
                                // An empty page ends paging. Later load-more calls stop at the
                                // hasMore check in the listener until a reset sets it back to
                                // true.
                                hasMore = false;
                                viewRef.get().setDatas(null);
                                ToastUtils.ToastShow(viewRef.get(), "暂无更多数据");
                            }

                        } else {
                            // A non-200 code shows the server message and passes null to setDatas.
                            // page and hasMore stay as they were, so a later load-more asks for
                            // the same page again.
                            ToastUtils.ToastShow(viewRef.get(), goodsSearchResultBean.getMsg());
                            viewRef.get().setDatas(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().dismissProgress();
                        // On error, requestError closes the pull with status 1 instead of 0.
                        requestError(e, action);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //按wtype搜索酒圈内容的请求
    private void searchWineringData(int action, String wtpye) {
        // Builds the wine-circle query; wtype comes from the tab mapping in searchData.
        Map<String, String> maps = new HashMap<>();

        // Unlike searchWineData, baseParams runs before any key is put, and keyword is added after
        // it.
        maps = viewRef.get().baseParams(maps);
        if (ToLoginDialogUtils.checkLogin(viewRef.get())) {
            maps.put("user_id",GetUserInfoUtils.getUserID(viewRef.get()));
        }
        maps.put("wtype", wtpye);
        maps.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        maps.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        maps.put("keyword", viewRef.get().getKeyWord());
        maps.put("page", String.valueOf(page));
        // Uses the same threading, disposal and paging rules as searchWineData, but progress is
        // not dismissed here.
        model.searchWineringData(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<WineGroupHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WineGroupHttpResultBean goodsSearchResultBean) {
                        // The list is read from getData, with the same empty-list and non-200
                        // handling as the other searches.
                        viewRef.get().setPullLoadMoreCompleted(action, 0);
                        if (goodsSearchResultBean.getCode() == 200) {
                            if (goodsSearchResultBean.getData() != null && goodsSearchResultBean.getData().size() > 0) {
                                page++;
                                hasMore = true;
                                viewRef.get().setDatas(goodsSearchResultBean.getData());
                            } else {
                                hasMore = false;
                                viewRef.get().setDatas(null);
                                ToastUtils.ToastShow(viewRef.get(), "暂无更多数据");
                            }

                        } else {
                            ToastUtils.ToastShow(viewRef.get(), goodsSearchResultBean.getMsg());
                            viewRef.get().setDatas(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestError(e, action);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //搜索用户的请求
    private void searchUserData(int action) {
        // User search: sends the same keys as the wine-circle search minus wtype, and pages
        // through getData the same way.
        Map<String, String> maps = new HashMap<>();
        maps = viewRef.get().baseParams(maps);

        maps.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        maps.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        if (ToLoginDialogUtils.checkLogin(viewRef.get())) {
            maps.put("user_id",GetUserInfoUtils.getUserID(viewRef.get()));
        }
        maps.put("keyword", viewRef.get().getKeyWord());
        maps.put("page", String.valueOf(page));
        model.searchUserData(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<UserSearchListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserSearchListBean goodsSearchResultBean) {
                        viewRef.get().setPullLoadMoreCompleted(action, 0);
                        if (goodsSearchResultBean.getCode() == 200) {
                            if (goodsSearchResultBean.getData() != null && goodsSearchResultBean.getData().size() > 0) {
                                page++;
                                hasMore = true;
                                viewRef.get().setDatas(goodsSearchResultBean.getData());
                            } else {
                                hasMore = false;
                                viewRef.get().setDatas(null);
                                ToastUtils.ToastShow(viewRef.get(), "暂无更多数据");
                            }

                        } else {
                            ToastUtils.ToastShow(viewRef.get(), goodsSearchResultBean.getMsg());
                            viewRef.get().setDatas(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestError(e, action);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //搜索菜品的请求
    private void searchDishData(int action) {
        // Dish search: paging is the same as in the user search, with dish beans read from
        // getData.
        Map<String, String> maps = new HashMap<>();
        maps = viewRef.get().baseParams(maps);
        maps.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        maps.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        if (ToLoginDialogUtils.checkLogin(viewRef.get())) {
            maps.put("user_id", GetUserInfoUtils.getUserID(viewRef.get()));
        }
        maps.put("keyword", viewRef.get().getKeyWord());
        maps.put("page", String.valueOf(page));
        model.searchDishesData(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<DishesInfoListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DishesInfoListBean result) {
                        viewRef.get().setPullLoadMoreCompleted(action, 0);
                        if (result.getCode() == 200) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                page++;
                                hasMore = true;
                                viewRef.get().setDatas(result.getData());
                            } else {
                                hasMore = false;
                                viewRef.get().setDatas(null);
                                ToastUtils.ToastShow(viewRef.get(), "暂无更多数据");
                            }

                        } else {
                            ToastUtils.ToastShow(viewRef.get(), result.getMsg());
                            viewRef.get().setDatas(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestError(e, action);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //搜索商家的请求
    private void searchMerchantData(int action) {
        // Merchant search: the list comes from getShops instead of getData; paging and error
        // handling are otherwise the same.
        Map<String, String> maps = new HashMap<>();
        maps = viewRef.get().baseParams(maps);
        if (ToLoginDialogUtils.checkLogin(viewRef.get())) {
            maps.put("user_id",GetUserInfoUtils.getUserID(viewRef.get()));
        }
        maps.put("keyword", viewRef.get().getKeyWord());
        maps.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        maps.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        maps.put("page", String.valueOf(page));
        model.searchMerchantData(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get()).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<MerchantSearchResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MerchantSearchResultBean result) {
                        viewRef.get().setPullLoadMoreCompleted(action, 0);
                        if (result.getCode() == 200) {
                            if (result.getShops() != null && result.getShops().size() > 0) {
                                page++;
                                hasMore = true;
                                viewRef.get().setDatas(result.getShops());
                            } else {
                                hasMore = false;
                                viewRef.get().setDatas(null);
                                ToastUtils.ToastShow(viewRef.get(), "暂无更多数据");
                            }

                        } else {
                            ToastUtils.ToastShow(viewRef.get(), result.getMsg());
                            viewRef.get().setDatas(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestError(e, action);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shared failure path of the four searches. It closes the pull with status 1, passes null to
     * setDatas, shows the request-failed toast and reports the throwable to CrashReport. page and
     * hasMore are not changed.
     */
    private void requestError(Throwable e, int action) {
        viewRef.get().setPullLoadMoreCompleted(action, 1);
        viewRef.get().setDatas(null);
        ToastUtils.RequestFail(viewRef.get());
        CrashReport.postCatchedException(e);
    }

    /**
     * 搜索框的键盘键设置
     */
    private TextView.OnEditorActionListener onEditionrActionListener = new TextView.OnEditorActionListener() {
        // Starts a fresh search from the keyboard.
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // An IME search or send action may arrive without a KeyEvent and is handled here as
            // well. The key code is read only when an event is present.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // When a key event is present, only ACTION_UP goes on. The down event is consumed
                // without searching, so one Enter press runs one search.
                if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                // An empty box shows a prompt and keeps the current results.
                if (TextUtils.isEmpty(v.getText().toString())) {
                    ToastUtils.ToastShow(viewRef.get(), "请输入搜索关键词");
                } else {
                    // Applies the same reset as refresh and init, then searches with action 21.
                    page = 1;
                    hasMore = true;
                    viewRef.get().clearShowDataList();
                    searchData(21);
                }
                // Returning true marks the action as handled, in the empty-keyword case as well.
                return true;
            }
            // Any other action returns false and is left to the framework's default handling.
            return false;
        }
    };

    /**
     * Returns the single listener instance created along with this presenter.
     */
    public TextView.OnEditorActionListener getOnEditionrActionListener() {
        return onEditionrActionListener;
    }
}
