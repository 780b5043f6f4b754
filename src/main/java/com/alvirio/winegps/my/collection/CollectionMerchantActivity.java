/*
 * Shows the user's merchant collection list with pull-to-refresh and paged loading, and lets the
 * user select entries and delete them from the server. initData posts a signed paged request and
 * turns each returned collection into a HistoryMerchantData in historyMerchantDataList, and Delete
 * posts the selected collection ids. Both callbacks send a message to handler, which updates the
 * adapter, the page counter and the refresh widget. A broadcast switches edit mode on or off, and
 * in edit mode the checkbox clicks in onClick fill selectedList. onResume always reloads from page
 * 1, so the list is rebuilt each time the screen comes back.
 */
package com.alvirio.winegps.my.collection;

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

public class CollectionMerchantActivity extends AppCompatActivity implements View.OnClickListener {

    private PullableRecyclerView prv;
    private View prvEmptyView;
    private HistoryMerchantRvAdapter adapter;
    private String userId;
    private List<HistoryMerchantData> historyMerchantDataList;
    /**
     * Set by onLoadMore so that handler knows to close the load-more indicator rather than the
     * refresh one when the request ends.
     */
    private boolean isMore = false;
    /**
     * True while the edit-mode broadcast is in force; it stops onLoadMore from fetching while
     * items are being selected.
     */
    private boolean isEdit = false;
    private PullToRefreshLayout pullToRefreshLayout;
    /**
     * Set by onResume and onRefresh; handler clears it and calls refreshFinish once the page-1
     * request ends.
     */
    private boolean isRefresh = false;
    /**
     * Next page to request. It is reset to 1 before a full reload and advanced only by a
     * successful load. After onResume, page 1 succeeds and page becomes 2, so the next load-more
     * asks for page 2.
     */
    private int page = 1;
    /**
     * Reused for every item built in initData; after a load it holds the last item added.
     */
    private HistoryMerchantData historyMerchantData;
    /**
     * Read from the intent extra "type" in onCreate, defaulting to 0. It is sent with each list
     * request and chooses the adapter's limit setting.
     */
    private int type;
    /**
     * Built without an explicit Looper during construction, so it runs its callback on the thread
     * that created the activity. Network results are routed through it before they touch the list
     * or the views.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // Load with data: refresh the list, move to the next page and close whichever
                // indicator is open with result 0.
                case 1:
                    adapter.notifyDataSetChanged();
                    page++;
                    if (isMore) {
                        isMore = false;
                        /**
                         *  千万别忘了告诉控件加载完毕了哟！
                         */
                        pullToRefreshLayout.loadmoreFinish(0);
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        pullToRefreshLayout.refreshFinish(0);
                    }
                    break;
                // Shows the message text as a toast and closes any open indicator with result 0.
                // The empty-page, failed-request and failed-delete paths all use this code.
                case 2:
                    ToastUtils.ToastShow(CollectionMerchantActivity.this, message.obj.toString());
                    if (isMore) {
                        isMore = false;
                        /**
                         *  千万别忘了告诉控件加载完毕了哟！
                         */
                        pullToRefreshLayout.loadmoreFinish(0);
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        pullToRefreshLayout.refreshFinish(0);
                    }
                    break;
                // Delete succeeded. selectedList holds the same instances as the displayed list,
                // so removeAll, which compares with equals, drops exactly the chosen rows before
                // the selection is cleared.
                case 3:
                    historyMerchantDataList.removeAll(selectedList);
                    adapter.notifyDataSetChanged();
                    selectedList.clear();
                    ToastUtils.ToastShow(CollectionMerchantActivity.this, "删除成功");
                    break;
                // The server answered with a code other than 200. Its msg is toasted, and the
                // indicators are closed with result 1 instead of 0.
                case 4:
                    ToastUtils.ToastShow(CollectionMerchantActivity.this, message.obj.toString());
                    if (isMore) {
                        isMore = false;
                        /**
                         *  千万别忘了告诉控件加载完毕了哟！
                         */
                        pullToRefreshLayout.loadmoreFinish(1);
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        pullToRefreshLayout.refreshFinish(1);
                    }
                    break;
            }
            return false;
        }
    });
    private RelativeLayout rlBottom;
    private TextView btnCancel;
    /**
     * Holds the rows the user ticked, as references into historyMerchantDataList. It is emptied on
     * every edit-mode change and after a delete.
     */
    private List<HistoryMerchantData> selectedList;
    private CheckBox cbAllManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_merchant);

        // The current field value, 0, is the default when the extra is absent.
        type = getIntent().getIntExtra("type", type);

        // The action string must match the sender's exactly for the edit-mode broadcast to arrive.
        // The receiver stays registered until onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("CollectionMerchantActivity.class");

        registerReceiver(broadcastReceiver, filter);

        initView();

        // If no user info is stored, userId stays null. It is then sent as-is in requests, and the
        // delete button refuses to run.
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(this);
        if (userInfoBean != null) {
            userId = userInfoBean.getUserID();
        }

        selectedList = new ArrayList<>();

        historyMerchantDataList = new ArrayList<>();

        adapter = new HistoryMerchantRvAdapter(this, historyMerchantDataList);
        adapter.setOnClickListener(this);
        prv.setAdapter(adapter);
        // type 1 turns the adapter's limit off; every other value turns it on.
        if (type == 1) {
            adapter.setLimit(false);
        } else {
            adapter.setLimit(true);
        }
        prv.setLayoutManager(new LinearLayoutManager(this));

        prv.setmEmptyView(prvEmptyView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen discards loaded rows and reloads page 1, so deletions or
        // changes made elsewhere show up.
        isRefresh = true;
        page = 1;
        historyMerchantDataList.clear();
        adapter.notifyDataSetChanged();
        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver in onCreate.
        unregisterReceiver(broadcastReceiver);
    }

    private void initView() {
        prv = findViewById(R.id.lv_collection_merchant);
        prvEmptyView = findViewById(R.id.layout_empty);

        rlBottom = findViewById(R.id.rl_collection_merchant_bottom);
        btnCancel = findViewById(R.id.btn_collection_merchant_cancel);
        cbAllManager = findViewById(R.id.cb_delete_all_manager);
        cbAllManager.setOnClickListener(this);

        pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_collection_merchant);
        pullToRefreshLayout.setEdit(true);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes only when something is selected and userId is neither empty nor the
                // literal text "null"; otherwise the user is asked to choose merchants.
                if (selectedList != null && selectedList.size() > 0
                        && !TextUtils.isEmpty(userId) && !"null".equals(userId)) {
                    // Joins the collection ids with commas and then cuts the trailing comma. For
                    // ids 5 and 9, this builds "5,9," and sends "5,9".
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < selectedList.size(); i++) {
                        sb.append(selectedList.get(i).getCollectionId());
                        sb.append(",");

                    }
                    String collection_ids = sb.toString();
                    String substring = collection_ids.substring(0, collection_ids.length() - 1);
                    Delete(substring);
                } else {
                    ToastUtils.ToastShowCenter(CollectionMerchantActivity.this, "请选择要删除的商家");
                }
            }
        });
        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // 下拉刷新操作
                historyMerchantDataList.clear();
                adapter.notifyDataSetChanged();
                isRefresh = true;
                page = 1;
                initData();

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // 加载操作
                isMore = true;

                // In edit mode no request is made; only isMore is set.
                if (!isEdit) {
                    initData();
                }

            }
        });
    }

    private void initData() {
        // The timestamp and a 16-character random nonceStr go both into the signed string and into
        // the request params, so the server can rebuild the same string and compare MD5 hashes.
        String timeStamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        String nonceStr = CharacterUtils.getRandomString(16);
        // The fields are joined in a fixed order, user_id, timeStamp, nonceStr and signType,
        // followed by the key. Changing that order changes the hash.
        String strSign = "user_id=" + userId + "&timeStamp=" + timeStamp + "&nonceStr=" + nonceStr + "&signType=MD5&key=YOUR_SIGN_KEY";
        String sign = MD5.md5(strSign);

        Map<String, String> params = new HashMap<>();
        params.put("timeStamp", timeStamp);
        params.put("nonceStr", nonceStr);
        params.put("signkey", sign);
        params.put("signType", "MD5");
        params.put("user_id", userId);
        params.put("type", String.valueOf(type));

        // The current coordinates are sent so the server can return a distance for each shop,
        // which is read back from getJuli.
        params.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        params.put("latitude", String.valueOf(LocationUtils.getLatitude()));

        params.put("page", String.valueOf(page));
        //type:0显示近期浏览收藏;1显示全部浏览收藏
        NetUtils.getInstance().postDataAsynToNet(CommentUrl.HISTORY_MERCHANT, params, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String responseBody = response.body().string();
                // An empty or non-JSON body sends no message, so neither the list nor the
                // indicators change.
                if (!TextUtils.isEmpty(responseBody) && GsonUtil.isJson(responseBody)) {
                    Gson gson = new Gson();

                    CollctionsMerchantBean collctionsMerchantBean = gson.fromJson(responseBody, CollctionsMerchantBean.class);

                    int code = collctionsMerchantBean.getCode();
                    if (code == 200) {

                        // A 200 response with no collections counts as the end of the data and is
                        // toasted through code 2; page is not advanced.
                        if (collctionsMerchantBean.getCollections() != null && collctionsMerchantBean.getCollections().size() > 0) {
                            List<CollctionsMerchantBean.CollectionsBean> collections = collctionsMerchantBean.getCollections();
                            for (CollctionsMerchantBean.CollectionsBean collectionsBean : collections) {
                                String shopId = collectionsBean.getShop_id();
                                String collectionId = collectionsBean.getCollection_id();
                                String shoplogo = collectionsBean.getShoplogo();
                                String shopname = collectionsBean.getShopname();
                                String address = collectionsBean.getAddress();
                                String distance = collectionsBean.getJuli();
                                int shoptype_id = collectionsBean.getShoptype_id();

                                // Each count stays "0" unless a goodscount entry has the matching
                                // class name. An entry named 名庄酒 fills the first count and one
                                // named 精品酒 fills the second; any other class is ignored.
                                String famousWineNum = "0";
                                String masterPieceWineNum = "0";

                                List<CollctionsMerchantBean.CollectionsBean.GoodscountBean> goodscount = collectionsBean.getGoodscount();
                                for (CollctionsMerchantBean.CollectionsBean.GoodscountBean goodscountBean : goodscount) {

                                    if ("名庄酒".equals(goodscountBean.getClassname())) {
                                        famousWineNum = goodscountBean.getGoodscount();
                                    } else if ("精品酒".equals(goodscountBean.getClassname())) {
                                        masterPieceWineNum = goodscountBean.getGoodscount();
                                    }
                                }
                                String servicetotal = collectionsBean.getAverage();
                                int isopen = collectionsBean.getIsopen();

                                // A new item starts with its checkbox hidden, the normal
                                // background and item clicks enabled. A broadcast that arrives
                                // while editing changes only the items already in the list.
                                historyMerchantData = new HistoryMerchantData(shopId, collectionId, shoplogo, shoptype_id, shopname, address, distance, famousWineNum, masterPieceWineNum, servicetotal, isopen, false, R.drawable.shape_bg_adapter_history_wine, false, true);
                                historyMerchantData.setCategory(collectionsBean.getCategory());
                                historyMerchantData.setRecommend(collectionsBean.getRecommend());
                                // setActivitysBeanList's return value is what gets added, so it is
                                // expected to return the item itself.
                                historyMerchantDataList.add(historyMerchantData.setActivitysBeanList(collectionsBean.getActivity()));
                            }
                            // Sent once after the whole page has been appended, so the adapter is
                            // notified a single time.
                            handler.sendEmptyMessage(1);
                        } else {
                            Message message = new Message();
                            message.what = 2;
                            message.obj = "没有更多数据";
                            handler.sendMessage(message);
                        }

                    } else {
                        Message message = new Message();
                        message.what = 4;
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
     * Signed the same way as initData, with user_id in the hash; collection_ids is sent but is not
     * part of the signed string.
     */
    private void Delete(String collection_ids) {
        String timeStamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        String nonceStr = CharacterUtils.getRandomString(16);
        String strSign = "user_id=" + userId + "&timeStamp=" + timeStamp + "&nonceStr=" + nonceStr + "&signType=MD5&key=YOUR_SIGN_KEY";
        String sign = MD5.md5(strSign);

        Map<String, String> params = new HashMap<>();
        params.put("timeStamp", timeStamp);
        params.put("nonceStr", nonceStr);
        params.put("signkey", sign);
        params.put("signType", "MD5");
        params.put("user_id", userId);
        params.put("collection_ids", collection_ids);

        NetUtils.getInstance().postDataAsynToNet(CommentUrl.DELETE_HISTORY_COLLECT, params, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String responseBody = response.body().string();
                if (!TextUtils.isEmpty(responseBody) && GsonUtil.isJson(responseBody)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(responseBody);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        // Only code 200 triggers removal of the rows on screen; any other code
                        // leaves the list as it is and toasts the server's msg.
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_delete_manager:
                // The adapter's row checkbox carries its list position as a tag. This activity is
                // registered as the adapter's click listener, so row checkbox clicks arrive here.
                int position = (int) view.getTag();
                HistoryMerchantData historyMerchantData = historyMerchantDataList.get(position);
                boolean checked = ((CheckBox) view).isChecked();
                if (!checked) {
                    // The checkbox state has already flipped when onClick runs, so unchecked means
                    // the row is being deselected.
                    selectedList.remove(historyMerchantData);
                    historyMerchantData.setCheck(false);
                } else {
                    selectedList.add(historyMerchantData);
                    historyMerchantData.setCheck(true);
                }
                // After each single toggle, the select-all box is brought into line with the
                // selection.
                checkAllManager();
                break;
            case R.id.cb_delete_all_manager:
                boolean checked1 = ((CheckBox) view).isChecked();
                if (adapter != null) {
                    if (checked1) {
                        adapter.selectedAll();
                        // selectedList is replaced with every loaded row, not merged into, so no
                        // row is listed twice.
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

    /**
     * 判断全选check状态
     */
    private void checkAllManager() {
        // The select-all box is checked only when every loaded row is selected and there is at
        // least one. For example, 3 of 3 selected checks it, while 0 of 0 or 2 of 3 leaves it
        // unchecked.
        if (selectedList.size() == historyMerchantDataList.size() && selectedList.size() != 0) {
            cbAllManager.setChecked(true);
        } else {
            cbAllManager.setChecked(false);
        }
    }

    /**
     * An extra "cancel" of true enters edit mode and false or a missing extra leaves it; either
     * way the selection is cleared.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean cancel = intent.getBooleanExtra("cancel", false);
            if (cancel) {
                Log.i("商家编辑", "刷新数据");
                rlBottom.setVisibility(View.VISIBLE);
                selectedList.clear();

                // On entering edit mode, every item shows its checkbox, gets the grey background,
                // loses item clicks and is unchecked, so no earlier tick survives.
                isEdit = true;
                pullToRefreshLayout.setEdit(false);
                for (HistoryMerchantData historyMerchantData : historyMerchantDataList) {
                    historyMerchantData.setShow(true);
                    historyMerchantData.setBgColor(R.drawable.shape_bg_adapter_history_wine_898989);
                    historyMerchantData.setItemClick(false);
                    historyMerchantData.setCheck(false);
                }
                adapter.setEdit(isEdit);
                adapter.notifyDataSetChanged();
            } else {
                Log.i("商家完成", "保存数据");

                pullToRefreshLayout.setEdit(true);
                rlBottom.setVisibility(View.GONE);
                selectedList.clear();

                // On leaving edit mode, checkboxes are hidden and normal background and item
                // clicks are restored, and the bottom delete bar is hidden again.
                isEdit = false;
                for (HistoryMerchantData historyMerchantData : historyMerchantDataList) {
                    historyMerchantData.setShow(false);
                    historyMerchantData.setBgColor(R.drawable.shape_bg_adapter_history_wine);
                    historyMerchantData.setItemClick(true);
                }

                adapter.setEdit(isEdit);
                adapter.notifyDataSetChanged();
            }
        }
    };

}
