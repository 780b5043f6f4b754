/*
 * Shows the signed-in user's saved favorites in a pull-to-refresh list, filtered by the "type"
 * extra, and lets the user open, like, follow or bulk-delete them. onResume always clears the list
 * and loads page 1 (code 21); pull-up loads further pages (code 20) through the same loadData
 * path, which appends rows and advances page. Row clicks come back through one adapter listener
 * keyed by view id, which starts detail screens or sends like and follow requests that patch
 * single rows. Edit mode is switched by a broadcast that shows the delete bar and disables
 * load-more. All network results arrive on the main thread and are dropped once the activity is
 * destroyed.
 */
package com.alvirio.winegps.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.MyCircleCollectAdapter;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.CollectionCircleBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.MyCircleCollectBean;
import com.alvirio.winegps.bean.NewsZanResultBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.bean.VideoZanResultBean;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.PullableRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

/**
 * 功能：我的收藏
 */

public class CollectionCircleActivity extends AppCompatActivity implements View.OnClickListener {
    private CheckBox cbSelectAllManager;
    /**
     * Next page number to request. It starts at 1, is reset to 1 on every refresh, and is only
     * incremented after a page that returned at least one item.
     */
    private int page = 1;
    private boolean isMore = false;
    /**
     * Set only by the broadcast receiver; while true, pull-up does not request another page.
     */
    private boolean isEdit = false;
    private boolean isRefresh = false;
    private CollectionCircleBean historyWineData;
    private ConstraintLayout emptyView;
    //收藏网络数据
    private List<CollectionCircleBean> collectCircleDataList;
    private PullableRecyclerView rvData;
    private PullToRefreshLayout pullToRefreshLayout;
    private RelativeLayout rlBottom;
    private TextView btnCancel;
    /**
     * Snapshot of the adapter's selection, refilled each time the delete button is pressed and
     * used to build the id list.
     */
    private List<CollectionCircleBean> selectedList;
    //适配器
    private MyCircleCollectAdapter adapter;
    /**
     * Read once in onCreate; stays null when no stored user info exists, and the delete button
     * then refuses to send a request.
     */
    private String userId;
    private RetrofitServiceInterface.CollectionCircleService service;
    private RetrofitServiceInterface.UserActionService userActionService;
    //收藏类型
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_circle);
        service = ServiceGenerator.createService(RetrofitServiceInterface.CollectionCircleService.class);
        type = getIntent().getIntExtra("type", 1);
        //点赞的服务
        userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CollectionCircleActivity.class");
        registerReceiver(broadcastReceiver, intentFilter);
        // init must run before onResume, which clears collectCircleDataList and notifies the
        // adapter that init creates; onCreate itself starts no load, so the first page comes from
        // onResume.
        init();
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(this);
        if (null != userInfoBean)
            userId = userInfoBean.getUserID();
    }

    /**
     * Requests one page of favorites and appends it to collectCircleDataList. typeRefresh 21 marks
     * a pull-down or resume refresh and any other value a load-more, which only decides which
     * finish method the refresh layout gets. Callers that refresh must clear the list and set page
     * to 1 first, because this method never clears.
     */
    private void loadData(final int typeRefresh) {
        final Map<String, String> map2Request = new HashMap<>();
        // Only user_id passes through ParamsUtils.getParams; page, type and the coordinates from
        // LocationUtils are added to the map it returns.
        map2Request.put("user_id", userId);
        Map<String, String> params = ParamsUtils.getParams(map2Request);
        params.put("page", String.valueOf(page));
        //收藏类型
        params.put("type", String.valueOf(type));
        params.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        params.put("latitude", String.valueOf(LocationUtils.getLatitude()));

        service.getMyCollectionCircleBean(ParamsUtils.Map2RequestBodyMap(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(CollectionCircleActivity.this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<MyCircleCollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyCircleCollectBean collectCircleBean) {
                        // Ends the matching gesture: 0 is passed for a received response (even one
                        // with a non-200 code) and 1 from onError.
                        if (typeRefresh == 21) {
                            pullToRefreshLayout.refreshFinish(0);
                        } else {
                            pullToRefreshLayout.loadmoreFinish(0);
                        }
                        if (collectCircleBean.getCode() == 200) {
                            // Each item is wrapped in a CollectionCircleBean and appended. For
                            // example, page 1 returning 10 items grows the list by 10 and sets
                            // page to 2. An empty page leaves page unchanged, so the next pull-up
                            // asks for the same page again.
                            if (collectCircleBean.getData().size() > 0) {
                                for (MyCircleCollectBean.DataBean data : collectCircleBean.getData()) {
                                    CollectionCircleBean licenseCircleBean = new CollectionCircleBean(data);
                                    collectCircleDataList.add(licenseCircleBean);
                                }
                                adapter.notifyDataSetChanged();
                                page++;
                            } else {
                                ToastUtils.ToastShow(CollectionCircleActivity.this, "暂无更多数据");
                            }
                        } else {
                            ToastUtils.ToastShow(CollectionCircleActivity.this, collectCircleBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (typeRefresh == 21) {
                            pullToRefreshLayout.refreshFinish(1);
                        } else {
                            pullToRefreshLayout.loadmoreFinish(1);
                        }
                        ToastUtils.RequestFail(CollectionCircleActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }@Override
    protected void onResume() {
        super.onResume();
        isRefresh = true;
        page = 1;
        collectCircleDataList.clear();
        adapter.notifyDataSetChanged();
        loadData(21);
    }
    /**
     * 初始化数据
     */

    private void init() {
        // The list created here is handed to the adapter and is the same list that loadData
        // appends to and refresh clears, each time followed by an adapter notify.
        selectedList = new ArrayList<>();
        collectCircleDataList = new ArrayList<>();
        cbSelectAllManager = findViewById(R.id.cb_delete_all_manager);
        cbSelectAllManager.setOnClickListener(this);

        adapter = new MyCircleCollectAdapter(this, collectCircleDataList);
        adapter.setOnClickPicPositionListener(new PictureUtils.OnClickPicPositionListener() {
            @Override
            public void clickPosition(List<PictureData> data, int position) {
                PictureUtils.showPicture(CollectionCircleActivity.this, data, position);
            }
        });
        //适配器点击事件
        adapter.setOnClickListener(new View.OnClickListener() {
            // A single listener for every clickable view inside a row. The view id selects the
            // action: the content root's tag is the row's CollectionCircleBean, while the follow
            // and like views carry the row position as an Integer tag.
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    // A row checkbox changed, so the select-all box is re-synced from the adapter:
                    // checked only when every row is selected.
                    case R.id.cb_delete_manager:
                        if (null != adapter) {
                            if (adapter.isSelectedAll()) {
                                cbSelectAllManager.setChecked(true);
                            } else {
                                cbSelectAllManager.setChecked(false);
                            }
                        } else {
                            cbSelectAllManager.setChecked(false);
                        }

                        break;
                    case R.id.cl_content_root:
                        CollectionCircleBean collectionCircleBean = (CollectionCircleBean) v.getTag();
                        //1为文章2为动态4为酒记5为活动6为视频
                        switch (collectionCircleBean.getDataBean().getWinecollection_type()) {
                            case 1:
                                Intent intent = new Intent(CollectionCircleActivity.this, ArticleDetailActivity.class);
                                intent.putExtra("id", collectionCircleBean.getDataBean().getNews().getNews_id());
                                intent.putExtra("user_id", GetUserInfoUtils.getUserInfoBean(CollectionCircleActivity.this).getUserID());
                                startActivity(intent);
                                break;
                            case 2:
                                Intent intent2 = new Intent(CollectionCircleActivity.this, DynamicDetailActivity.class);
                                intent2.putExtra("id", collectionCircleBean.getDataBean().getNews().getNews_id());
                                intent2.putExtra("user_id", GetUserInfoUtils.getUserInfoBean(CollectionCircleActivity.this).getUserID());
                                startActivity(intent2);
                                break;
                            case 4:
                                Intent intent4 = new Intent(CollectionCircleActivity.this, WineNotesDetailActivity.class);
                                intent4.putExtra("goods_talk_id", collectionCircleBean.getDataBean().getGoods_talk().getGoods_talk_id());
                                startActivity(intent4);
                                break;
                            case 5:
                                Intent intent5 = new Intent(CollectionCircleActivity.this, ActivityDetailActivity.class);
                                intent5.putExtra("activity_id", collectionCircleBean.getDataBean().getActivity().getActivity_id());
                                intent5.putExtra("user_id", GetUserInfoUtils.getUserInfoBean(CollectionCircleActivity.this).getUserID());
                                startActivity(intent5);
                                break;
                            case 6:
                                //视频详情
                                Intent intent6 = new Intent(CollectionCircleActivity.this, VideoDetailActivity.class);
                                intent6.putExtra("id", collectionCircleBean.getDataBean().getVideo().getVideo_id());
                                intent6.putExtra("user_id", GetUserInfoUtils.getUserInfoBean(CollectionCircleActivity.this).getUserID());
                                startActivity(intent6);
                                break;

                        }
                        break;
                    case R.id.tv_focus:
                        int position = (int) v.getTag();
                        followUser(position);
                        break;
                    case R.id.ll_like:
                    case R.id.iv_zan:
                    case R.id.tv_zan:
                        // The like area, icon and count share this path. Type 5 has no case here,
                        // so tapping like on an activity row sends nothing.
                        int zanPosition = (int) v.getTag();
                        CollectionCircleBean collectionCircleBean1 = adapter.getList().get(zanPosition);
                        //1为文章2为动态4为酒记5为活动6为视频
                        switch (collectionCircleBean1.getDataBean().getWinecollection_type()) {
                            case 1:
                                zanArticles(collectionCircleBean1.getDataBean().getNews().getNews_id(), zanPosition);
                                break;
                            case 2:
                                zanDynamic(collectionCircleBean1.getDataBean().getNews().getNews_id(), zanPosition);
                                break;
                            case 4:
                                zanWineNotes(collectionCircleBean1.getDataBean().getGoods_talk().getGoods_talk_id(), zanPosition);
                                break;
                            case 6:
                                zanVideo(collectionCircleBean1.getDataBean().getVideo().getVideo_id(), zanPosition);
                                break;
                        }
                        break;
                }
            }
        });

        emptyView = findViewById(R.id.layout_empty);
        rvData = findViewById(R.id.rv_collection_circle);
        //设置 recyclerView 布局管理
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        // type 1, including the default when no extra is given, calls setLimit(false); every other
        // type calls setLimit(true).
        if (type == 1) {
            adapter.setLimit(false);
        } else {
            adapter.setLimit(true);
        }

        // Gives the list its empty-state layout to use when there are no rows.
        rvData.setmEmptyView(emptyView);


        //设置是否可编辑
        rlBottom = findViewById(R.id.rl_collection_circle_bottom);
        btnCancel = findViewById(R.id.btn_collection_circle_cancel);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the selected favorites. It copies the adapter's selection and only
                // proceeds when at least one row is selected and userId is neither empty nor the
                // literal text "null"; otherwise it shows a prompt to choose items.
                selectedList.clear();
                selectedList.addAll(adapter.getSelectedList());
                if (selectedList.size() > 0 && !TextUtils.isEmpty(userId) && (!"null".equals(userId))) {
                    StringBuilder ids = new StringBuilder();
                    for (int i = 0; i < selectedList.size(); i++) {
                        ids.append(selectedList.get(i).getDataBean().getWinecollection_id()).append(",");
                    }
                    String string = ids.toString();
                    // Drops the trailing comma. For example, ids 7 and 9 build "7,9," and become
                    // "7,9". The size check above guarantees the string is not empty here.
                    string = string.substring(0, string.length() - 1);
                    Delete(string);
                } else {
                    ToastUtils.ToastShowCenter(CollectionCircleActivity.this, "请选择需要删除的收藏");
                }

            }
        });

        pullToRefreshLayout = findViewById(R.id.refresh_collection_circle);
        // Starts with true, the same value the receiver restores when edit mode ends.
        pullToRefreshLayout.setEdit(true);
        //设置刷新和加载监听
        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down refresh repeats onResume's reset: page 1, empty list, then a
                // refresh-coded load.
                isRefresh = true;
                page = 1;
                collectCircleDataList.clear();
                adapter.notifyDataSetChanged();
                loadData(21);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more is skipped entirely while isEdit is true, so no further page is
                // requested during selection.
                isMore = true;
                if (!isEdit)
                    loadData(20);
            }
        });
    }

    /**
     * 点赞
     */
    private void zanWineNotes(String goods_talk_id, final int zanPosition) {
        // Toggles the like on a wine note row. The response message is toasted whatever the code.
        // On 200, the returned state and count are written into the row's goods_talk and only that
        // row is redrawn. zanPosition is the position captured at click time and indexes
        // adapter.getList() when the response arrives.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("goods_talk_id", goods_talk_id);
        Map<String, String> params = ParamsUtils.getParams(requestMap);
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        userActionService.changeGoodsZanState(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(CollectionCircleActivity.this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsZanResultBean result) {
                        ToastUtils.ToastShow(CollectionCircleActivity.this, result.getMsg());
                        if (result.getCode() == 200) {
                            adapter.getList().get(zanPosition).getDataBean().getGoods_talk().setIszan(result.getState());
                            adapter.getList().get(zanPosition).getDataBean().getGoods_talk().setZan(String.valueOf(result.getZan()));
                            adapter.notifyItemChanged(zanPosition);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(CollectionCircleActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 视频点赞
     *
     * @param videoId
     */
    private void zanVideo(String videoId, final int zanPosition) {
        // Toggles the like on a video row. Here getParams receives an empty map, and video_id and
        // user_id are added to its result. On 200 the row's video object gets the returned state
        // and count.
        Map<String, String> map1 = new HashMap<>();

        Map<String, String> param = ParamsUtils.getParams(map1);
        param.put("video_id", videoId);
        param.put("user_id", GetUserInfoUtils.getUserInfoBean(CollectionCircleActivity.this).getUserID());

        userActionService.changeVideoZanState(ParamsUtils.Map2RequestBodyMap(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(CollectionCircleActivity.this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<VideoZanResultBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoZanResultBean result) {
                        ToastUtils.ToastShow(CollectionCircleActivity.this, result.getMsg());

                        if (result.getCode() == 200) {
                            adapter.getList().get(zanPosition).getDataBean().getVideo().setIszan(result.getState());
                            adapter.getList().get(zanPosition).getDataBean().getVideo().setZan(String.valueOf(result.getZan()));
                            adapter.notifyItemChanged(zanPosition);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(CollectionCircleActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 文章点赞
     *
     * @param news_id
     */
    private void zanArticles(String news_id, final int zanPosition) {
        // Toggles the like on an article row through changeNewsZanState. On 200 it updates the
        // row's news object with the returned state and count and redraws that row.
        Map<String, String> map = new HashMap<>();
        map.put("news_id", news_id);
        Map<String, String> params = ParamsUtils.getParams(map);
        params.put("user_id", GetUserInfoUtils.getUserInfoBean(CollectionCircleActivity.this).getUserID());

        userActionService.changeNewsZanState(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(CollectionCircleActivity.this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsZanResultBean result) {
                        ToastUtils.ToastShow(CollectionCircleActivity.this, result.getMsg());

                        if (result.getCode() == 200) {
                            adapter.getList().get(zanPosition).getDataBean().getNews().setIszan(result.getState());
                            adapter.getList().get(zanPosition).getDataBean().getNews().setZan(String.valueOf(result.getZan()));
                            adapter.notifyItemChanged(zanPosition);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(CollectionCircleActivity.this);
                        CrashReport.postCatchedException(e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 动态点赞
     */
    private void zanDynamic(String news_id, final int zanPosition) {
        // Toggles the like on a post (type 2) row. The news id is sent under the key news_talk_id
        // to zanNewsTalks, and on 200 the same news fields as for articles are updated.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("news_talk_id", news_id);
        Map<String, String> params = ParamsUtils.getParams(requestMap);
        params.put("user_id", GetUserInfoUtils.getUserInfoBean(CollectionCircleActivity.this).getUserID());
        userActionService.zanNewsTalks(ParamsUtils.Map2RequestBodyMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(CollectionCircleActivity.this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsZanResultBean result) {
                        ToastUtils.ToastShow(CollectionCircleActivity.this, result.getMsg());

                        if (result.getCode() == 200) {
                            adapter.getList().get(zanPosition).getDataBean().getNews().setIszan(result.getState());
                            adapter.getList().get(zanPosition).getDataBean().getNews().setZan(String.valueOf(result.getZan()));
                            adapter.notifyItemChanged(zanPosition);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(CollectionCircleActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 关注
     *
     * @param position
     */
    private void followUser(final int position) {
        // Follows or unfollows the author of the row at position. Both user ids go through
        // getParams here, unlike the like requests.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", GetUserInfoUtils.getUserInfoBean(CollectionCircleActivity.this).getUserID());
        params.put("fuser_id", adapter.getList().get(position).getDataBean().getUser_id());
        Map<String, String> paramsMap = ParamsUtils.getParams(params);
        userActionService.followUser(ParamsUtils.Map2RequestBodyMap(paramsMap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(CollectionCircleActivity.this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        if (baseHttpResultBean.getCode() == 200) {
                            // The same author can appear in several rows, so on success every row
                            // with that user_id has isfollow flipped (1 becomes 0, anything else
                            // becomes 1), and the whole list is redrawn.
                            String user_id = adapter.getList().get(position).getDataBean().getUser_id();
                            //循环判断所有的集合中其他item的状态
                            for (int i = 0; i < adapter.getList().size(); i++) {
                                if (TextUtils.equals(user_id, adapter.getList().get(i).getDataBean().getUser_id())) {
                                    //判断状态
                                    int isfollow = adapter.getList().get(i).getDataBean().getIsfollow();
                                    //修改集合内的状态
                                    adapter.getList().get(i).getDataBean().setIsfollow(isfollow == 1 ? 0 : 1);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                        ToastUtils.ToastShow(CollectionCircleActivity.this, baseHttpResultBean.getMsg());

                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashReport.postCatchedException(e);
                        ToastUtils.RequestFail(CollectionCircleActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the comma-separated collection ids to the delete endpoint. On success it removes the
     * selected rows locally instead of reloading, so page is not changed.
     */
    private void Delete(String sid) {
        Map<String, String> map2Request = new HashMap<>();
        map2Request.put("user_id", userId);

        Map<String, String> params = ParamsUtils.getParams(map2Request);
        params.put("winecollection_ids", sid);

        service.deleteCollectionCircleBean(ParamsUtils.Map2RequestBodyMap(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(CollectionCircleActivity.this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean deleteResult) {
                        if (deleteResult.getCode() == 200) {
                            // Removes the selected rows from the adapter and refreshes it, then
                            // unchecks select-all because no selection remains.
                            adapter.removeSelectedItem();
                            adapter.notifyDataItem();
                            ToastUtils.ToastShow(CollectionCircleActivity.this, "删除成功");
                            cbSelectAllManager.setChecked(false);
                        } else {
                            ToastUtils.ToastShow(CollectionCircleActivity.this, deleteResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(CollectionCircleActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Select-all box clicked: its new checked state selects or clears every row in the
        // adapter. Row checkboxes are then re-synced through the adapter listener above.
        if (v.getId() == R.id.cb_delete_all_manager) {
            if (null != adapter) {
                if (((CheckBox) v).isChecked()) {
                    adapter.selectedAll();
                } else {
                    adapter.cancelAllSelected();
                }
            }
        }

    }

    /**
     * Switches edit mode from outside this screen. It is registered in onCreate for the action
     * "CollectionCircleActivity.class" and reads the boolean extra "cancel".
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean cancel = intent.getBooleanExtra("cancel", false);
            // cancel true enters edit mode: it shows the bottom delete bar, clears any old
            // selection, passes false to the refresh layout's setEdit and puts the adapter in edit
            // mode.
            if (cancel) {
                isEdit = true;
                rlBottom.setVisibility(View.VISIBLE);
                adapter.cancelAllSelected();
                pullToRefreshLayout.setEdit(false);
                adapter.setEdit(isEdit);
                adapter.notifyDataSetChanged();
            } else {
                // cancel false or missing leaves edit mode: it hides the bar, restores
                // setEdit(true), turns the adapter's edit flag off and clears the selection so
                // none carries over into the next edit session.
                isEdit = false;
                rlBottom.setVisibility(View.GONE);
                pullToRefreshLayout.setEdit(true);
                adapter.setEdit(isEdit);
                adapter.cancelAllSelected();
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate. Without it the receiver would stay registered
        // after the activity is gone.
        unregisterReceiver(broadcastReceiver);
    }
}
