/*
 * Shows the user's merchant history as a paged pull-to-refresh list and deletes selected entries
 * on the server. initData sends a signed POST, builds HistoryMerchantData rows in the callback and
 * posts them to handler, which appends them, advances page and ends the pending gesture. Edit mode
 * is switched from outside by a broadcast with action "HistoryMerchantActivity.class" and a
 * boolean "cancel" extra. Row checkboxes and the select-all box fill selectedList. The delete
 * button sends their joined collection ids, and on success handler removes those rows from the
 * list.
 */
package com.alvirio.winegps.my.history;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.alvirio.winegps.CommentUrl;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.HistoryMerchantRvAdapter;
import com.alvirio.winegps.bean.CollctionsMerchantBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.my.history.bean.HistoryMerchantData;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.http.NetUtils;
import com.alvirio.winegps.utils.json.GsonUtil;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.PullableRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import view.refresh.PullToRefreshLayout;

/*
历史记录中的商家
 */
public class HistoryMerchantActivity extends AppCompatActivity implements View.OnClickListener {

    private PullableRecyclerView prv;
    private HistoryMerchantRvAdapter adapter;   //商家适配器
    /**
     * Empty-state layout that the recycler view is given at creation and shows when the list has
     * no rows.
     */
    private View prvEmptyView;
    private RelativeLayout rlBottom;    //编辑按钮弹出的操作面板（底部）
    private TextView btnCancel; //删除按钮
    private CheckBox cbAllManager;  //全选按钮

    /**
     * Set by a load-more gesture and cleared by handler, which then ends the load animation; it
     * also decides whether an error text is toasted.
     */
    private boolean isMore = false; //是否点击加载按钮
    /**
     * While true, load-more gestures do not send a request; the receiver sets and clears it.
     */
    private boolean isEdit = false; //编辑状态
    private boolean isRefresh = false;  //刷新状态

    /**
     * Page to request next: reset to 1 on refresh and advanced only after a non-empty page
     * arrives.
     */
    private int page = 1;   //默认加载第一页的数据
    /**
     * Cleared when the server returns an empty page and set again after any non-empty one.
     */
    private boolean hasMore = true; //设置是否有更多数据标志，默认为true

    /**
     * Holds the same row objects as historyMerchantDataList, so removeAll after a delete drops
     * exactly the selected rows.
     */
    private List<HistoryMerchantData> selectedList; //存储选中的数据列表
    private List<HistoryMerchantData> historyMerchantDataList;
    private HistoryMerchantData historyMerchantData;
    private PullToRefreshLayout pullToRefreshLayout;//自定义刷新View

    /**
     * Stays null when no user info is stored; the delete button then does nothing but toast, while
     * initData still sends the value.
     */
    private String userId;  //获取用户id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_merchant);

        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("HistoryMerchantActivity.class");
        // The action must equal the string HistoryActivity broadcasts; onDestroy unregisters this
        // receiver.
        registerReceiver(broadcastReceiver, intentFilter);

        initView();

        //获取用户信息
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(this);
        if (userInfoBean != null){
            userId = userInfoBean.getUserID();
        }

        selectedList = new ArrayList<>();
        historyMerchantDataList = new ArrayList<HistoryMerchantData>();
        // The adapter is given historyMerchantDataList itself, so handler changes it in place and
        // then only calls notifyDataSetChanged.
        adapter = new HistoryMerchantRvAdapter(this, historyMerchantDataList);
        adapter.setOnClickListener(this);
        prv.setAdapter(adapter);
        prv.setLayoutManager(new LinearLayoutManager(this));
        //当商品集合为空显示布局
        prv.setmEmptyView(prvEmptyView);

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销广播
        unregisterReceiver(broadcastReceiver);
    }

    //初始化布局
    private void initView() {
        prv = (PullableRecyclerView) findViewById(R.id.lv_history_merchant);
        prvEmptyView = findViewById(R.id.layout_empty);
        rlBottom = (RelativeLayout) findViewById(R.id.rl_history_merchant_bottom);
        btnCancel = (TextView) findViewById(R.id.btn_history_merchant_cancel);
        cbAllManager = (CheckBox) findViewById(R.id.cb_delete_all_manager);

        cbAllManager.setOnClickListener(this);

        pullToRefreshLayout = findViewById(R.id.refresh_collection_merchant);
        pullToRefreshLayout = findViewById(R.id.refresh_history_merchant);
        // setEdit is passed true outside edit mode and false inside it, as the receiver does when
        // it switches modes.
        pullToRefreshLayout.setEdit(true);
        //删除按钮
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A delete needs at least one selection and a userId that is neither empty nor the
                // text "null".
                if (selectedList != null && selectedList.size() > 0 && !TextUtils.isEmpty(userId) && !"null".equals(userId)) {
                    //删除
                    StringBuilder delete = new StringBuilder();
                    // Example: ids 12 and 15 build "12,15," and the substring below cuts it to
                    // "12,15"; the size check above keeps the string non-empty, so the cut never
                    // goes negative.
                    for (int i = 0; i < selectedList.size(); i++) {
                        delete.append(selectedList.get(i).getCollectionId()).append(",");
                    }
                    String stringDelete = delete.toString();
                    //截取后的id
                    String collectionIds = stringDelete.substring(0, stringDelete.length() - 1);
                    //删除接口
                    Delete(collectionIds);
                } else {
                    ToastUtils.ToastShowCenter(HistoryMerchantActivity.this, "请选择要删除的商家");
                }
            }
        });
        //刷新和加载
        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // The list is emptied and page reset before fetching, so the reloaded first page
                // replaces the rows rather than adding to them.
                historyMerchantDataList.clear();
                adapter.notifyDataSetChanged();
                isRefresh = true;
                page = 1;
                //请求数据
                initData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // isMore is set even in edit mode, where no request follows, so it stays true
                // until a later handler message clears it.
                isMore = true;
                if (!isEdit) {
                    //请求数据
                    initData();
                }
            }
        });
    }
    //请求数据
    private void initData() {
        //获取时间戳
        String timestamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        //获取随机数
        String nonceStr = CharacterUtils.getRandomString(16);
        //按照key=value用&拼接，进行MD5加密
        String parame = "user_id=" + userId + "&timeStamp=" + timestamp + "&nonceStr=" + nonceStr + "&signType=MD5&key=" + "YOUR_SIGN_KEY";
        // The signature is the MD5 of user_id, timeStamp, nonceStr, signType and a key, joined as
        // key=value pairs with "&". The same timestamp and nonce go into the map below, so the
        // request carries exactly the values that were signed.
        String signKey = MD5.md5(parame);

        Map<String, String> map = new HashMap<>();
        map.put("timeStamp", timestamp);
        map.put("nonceStr", nonceStr);
        map.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        map.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        map.put("page", String.valueOf(page));
        map.put("signkey", signKey);
        map.put("signType", "MD5");
        map.put("user_id", userId);
        map.put("type", "2");

        //请求历史商家列表
        NetUtils.getInstance().postDataAsynToNet(CommentUrl.HISTORY_MERCHANT, map, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // Rows are only built here. handler was created with the activity and runs on the
                // main looper, so it applies them to the list and views.
                String result = response.body().string();
                // An empty or non-JSON body falls through without posting any message.
                if (!TextUtils.isEmpty(result)&&GsonUtil.isJson(result)) {
                    Gson gson = new Gson();
                    CollctionsMerchantBean collctionsMerchantBean = gson.fromJson(result, CollctionsMerchantBean.class);
                    if (collctionsMerchantBean.getCode() == 200) {

                        if (collctionsMerchantBean.getCollections() != null && collctionsMerchantBean.getCollections().size() > 0){
                            List<HistoryMerchantData> pageList = new ArrayList<>();
                            for (CollctionsMerchantBean.CollectionsBean collectionsBean : collctionsMerchantBean.getCollections()) {
                                String shop_id = collectionsBean.getShop_id();
                                String collection_id = collectionsBean.getCollection_id();
                                String shoplogo = collectionsBean.getShoplogo();
                                String shopname = collectionsBean.getShopname();
                                String address = collectionsBean.getAddress();
                                String juli = collectionsBean.getJuli();
                                // Each count defaults to "0" when no goodscount entry has the
                                // matching class name; if two entries share a class name, the
                                // later one wins.
                                String goodscountMJ = "0";
                                String goodscountJPJ = "0";
                                int shopType = collectionsBean.getShoptype_id();
                                List<CollctionsMerchantBean.CollectionsBean.GoodscountBean> goodscount = collectionsBean.getGoodscount();
                                for (CollctionsMerchantBean.CollectionsBean.GoodscountBean goodscountBean : goodscount) {
                                    if (goodscountBean.getClassname().equals("名庄酒")) {
                                        goodscountMJ = goodscountBean.getGoodscount();
                                    } else if (goodscountBean.getClassname().equals("精品酒")) {
                                        goodscountJPJ = goodscountBean.getGoodscount();
                                    }
                                }
                                String average = collectionsBean.getAverage();
                                int isopen = collectionsBean.getIsopen();
                                // The background drawable passed here is the same one the receiver
                                // restores on leaving edit mode.
                                historyMerchantData = new HistoryMerchantData(shop_id, collection_id, shoplogo, shopType, shopname, address, juli, goodscountMJ,
                                        goodscountJPJ, average, isopen, false, R.drawable.shape_bg_adapter_history_wine, false
                                        , true);
                                historyMerchantData.setCategory(collectionsBean.getCategory());
                                historyMerchantData.setRecommend(collectionsBean.getRecommend());
                                pageList.add(historyMerchantData.setActivitysBeanList(collectionsBean.getActivity()));
                            }
                            // Message codes: 1 carries a page of rows as obj, 2 carries a text to
                            // report, 3 signals a confirmed delete.
                            handler.sendMessage(handler.obtainMessage(1, pageList));
                        }else {
                            // An empty page is reported as code 2 with a "no more data" text,
                            // which is shown only while a load-more is pending.
                            hasMore = false;
                            Message message = new Message();
                            message.what = 2;
                            message.obj = "没有更多数据";
                            handler.sendMessage(message);
                        }
                    } else {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = collctionsMerchantBean.getMsg();
                        handler.sendMessage(message);
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                Log.i("店铺信息", "获取失败");
                Message message = new Message();
                message.what = 2;
                message.obj = "数据请求失败";
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Signs the same fields as initData and adds the comma-joined collection_ids; only a code 200
     * reply leads to local removal.
     */
    private void Delete(String collectionIds) {
        //获取时间戳
        String timestamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        //获取随机数
        String nonceStr = CharacterUtils.getRandomString(16);
        //按照key=value用&拼接，进行MD5加密
        String parame = "user_id=" + userId + "&timeStamp=" + timestamp + "&nonceStr=" + nonceStr + "&signType=MD5&key=" + "YOUR_SIGN_KEY";
        String signKey = MD5.md5(parame);

        Map<String, String> map = new HashMap<>();
        map.put("timeStamp", timestamp);
        map.put("nonceStr", nonceStr);
        map.put("signkey", signKey);
        map.put("signType", "MD5");
        map.put("user_id", userId);
        map.put("collection_ids", collectionIds);

        //请求删除选中的记录
        NetUtils.getInstance().postDataAsynToNet(CommentUrl.DELETE_HISTORY_COLLECT, map, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (!TextUtils.isEmpty(result)&&GsonUtil.isJson(result)){
                    try {
                        JSONObject jb = new JSONObject(result);
                        int code = jb.getInt("code");
                        String msg = jb.getString("msg");
                        //发送删除的消息
                        if (code == 200) {
                            handler.sendEmptyMessage(3);
                        } else {
                            Message message = new Message();
                            message.what = 2;
                            message.obj = msg;
                            handler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void failed(Call call, IOException e) {
                Log.i("店铺信息", "获取失败");
                Message message = new Message();
                message.what = 2;
                message.obj = "数据请求失败";
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Created on the activity's thread, so every list and view change made for the network
     * callbacks happens here.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    for (HistoryMerchantData item : (List<HistoryMerchantData>) message.obj) {
                        // Appending stops at 50 rows: with 45 rows and a page of 10, only 5 are
                        // added, and later pages add none. page still advances in that case.
                        if (historyMerchantDataList.size() < 50){
                            historyMerchantDataList.add(item);
                        }
                    }
                    page++; //第一次成功后加载下一页数据，否则重复加载第一页数据
                    hasMore = true;
                    //刷新列表
                    adapter.notifyDataSetChanged();

                    // refreshFinish(0) is called once for each pending gesture, and each flag is
                    // cleared so a later message does not finish it again.
                    if (isMore) {
                        isMore = false;
                        //结束加载
                        pullToRefreshLayout.refreshFinish(0);
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        //结束刷新
                        pullToRefreshLayout.refreshFinish(0);
                    }
                    break;
                case 2:
                    // The error text is toasted only for a pending load-more; a pending refresh
                    // just finishes, and with nothing pending the message is dropped.
                    if (isMore) {
                        isMore = false;
                        //结束加载
                        ToastUtils.ToastShow(HistoryMerchantActivity.this, message.obj.toString());
                        pullToRefreshLayout.refreshFinish(0);
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        //结束刷新
                        pullToRefreshLayout.refreshFinish(0);
                    }
                    break;
                case 3:
                    // Runs only after the server confirmed. selectedList holds the same objects as
                    // the list, so removeAll drops exactly those rows before the selection is
                    // cleared.
                    historyMerchantDataList.removeAll(selectedList);
                    adapter.notifyDataSetChanged();
                    selectedList.clear();
                    ToastUtils.ToastShow(HistoryMerchantActivity.this, "删除成功");
                    break;
            }
            return false;
        }
    });

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as false and leaves edit mode.
            boolean flag = intent.getBooleanExtra("cancel", false);
            if (flag) {
                //更新布局
                rlBottom.setVisibility(View.VISIBLE);
                // Entering edit mode starts with an empty selection and every row unchecked. The
                // rows show their checkboxes, use the grey background and take no item clicks.
                selectedList.clear();
                isEdit = true;
                pullToRefreshLayout.setEdit(false);
                for (HistoryMerchantData hw : historyMerchantDataList) {
                    hw.setShow(true);
                    hw.setBgColor(R.drawable.shape_bg_adapter_history_wine_898989);
                    hw.setItemClick(false);
                    hw.setCheck(false);
                }
                adapter.setEdit(isEdit);
                adapter.notifyDataSetChanged();
            } else {
                //更新布局
                pullToRefreshLayout.setEdit(true);
                rlBottom.setVisibility(View.GONE);
                // Leaving edit mode clears selectedList and restores the normal background and
                // item clicks, but leaves each row's own check flag as it was.
                selectedList.clear();
                isEdit = false;
                for (HistoryMerchantData hw : historyMerchantDataList) {
                    hw.setShow(false);
                    hw.setBgColor(R.drawable.shape_bg_adapter_history_wine);
                    hw.setItemClick(true);
                }
                adapter.setEdit(isEdit);
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_delete_manager: //适配器上的选择按钮
                // The row checkbox's tag is read as that row's position in
                // historyMerchantDataList.
                int position = (int) v.getTag();
                HistoryMerchantData allCollectMerchantData = historyMerchantDataList.get(position);
                // isChecked is read after the click has already toggled the box, so an unchecked
                // box means the row leaves the selection.
                if (!((CheckBox) v).isChecked()) {
                    selectedList.remove(allCollectMerchantData);
                    allCollectMerchantData.setCheck(false);
                } else {
                    selectedList.add(allCollectMerchantData);
                    allCollectMerchantData.setCheck(true);
                }
                // Keeps the select-all box in step: with 3 rows and all 3 selected it becomes
                // checked, and unselecting one unchecks it.
                checkAllManager();
                break;
            case R.id.cb_delete_all_manager:    //全选按钮
                if (adapter != null) {
                    // The adapter updates the rows' check state, and selectedList is rebuilt from
                    // the whole list so a following delete covers every row.
                    if (((CheckBox) v).isChecked()) {
                        adapter.selectedAll();
                        selectedList.clear();
                        selectedList.addAll(historyMerchantDataList);
                    } else {
                        adapter.cancelAllSelected();
                        selectedList.clear();
                    }
                }
                break;
        }
    }

    private void checkAllManager() {
        //当现在的存储数据等于联网请求到的数据时设置全选按钮位选中状态
        if (selectedList.size() == historyMerchantDataList.size() && selectedList.size() != 0) {
            cbAllManager.setChecked(true);
        } else {
            cbAllManager.setChecked(false);
        }
    }

}
