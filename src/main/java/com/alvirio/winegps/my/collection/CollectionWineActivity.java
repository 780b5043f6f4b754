/*
 * Shows the user's collected wines in a paged pull-to-refresh list and lets the user select
 * entries and delete them from the server. onResume and pull-down reset page to 1 and clear the
 * list before initData posts a signed request. The network callback parses the JSON into
 * HistoryWineData rows and passes them to the main-thread handler through Message codes 1 to 4,
 * which append rows, advance the page and close the refresh or load-more spinner. A broadcast
 * switches edit mode on or off, turning each row between checkbox display and tap-to-open
 * navigation. selectedList collects checked rows for Delete, whose success removes them from the
 * shown list.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.CommentUrl;
import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.my.history.HistoryWineRecyclerViewAdatper;
import com.alvirio.winegps.my.history.bean.HistoryWineData;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import view.refresh.PullToRefreshLayout;

/**
 * 收藏的红酒
 */

public class CollectionWineActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Read from the "type" intent extra, defaulting to 1; it is sent as the request's type
     * parameter, and only the value 1 turns the adapter's limit off.
     */
    private  int type;
    private CheckBox cbSelectAllManager;
    private ConstraintLayout emptyView;
    private List<HistoryWineData> historyWineDataList;
    private HistoryWineRecyclerViewAdatper historyWineAdapter;
    private HistoryWineData historyWineData;
    private PullableRecyclerView rvData;
    /**
     * Holds the same HistoryWineData objects that are in historyWineDataList, so handler case 3
     * can remove them from the shown list after a successful delete.
     */
    private List<HistoryWineData> selectedList; //记录已选择的
    private String userId;
    /**
     * isMore and isRefresh tell the handler which spinner to close when a response arrives; each
     * is reset as soon as its spinner is finished.
     */
    private boolean isMore = false;
    /**
     * True while the list is in edit mode; while it is set, load-more does not start a request.
     */
    private boolean isEdit = false;
    private boolean isRefresh = false;
    /**
     * Next page to request; it is reset to 1 on refresh and incremented only after a non-empty
     * page arrives, so an empty or failed page is asked for again on the next load-more.
     */
    private int page = 1;
    private TextView btnCancel;
    private PullToRefreshLayout pullToRefreshLayout;
    private RelativeLayout rlBottom;

    /**
     * Switches edit mode when a broadcast with the action registered in onCreate arrives; the
     * "cancel" extra chooses the direction.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean cancel = intent.getBooleanExtra("cancel", false);
            if (cancel) {
                //红酒管理
                Log.i("红酒编辑", "刷新数据");

                // Entering edit mode: shows the bottom delete bar, drops any earlier selection,
                // calls setEdit(false) on the refresh layout, and marks every row to show its
                // checkbox with the grey background and with item taps disabled.
                isEdit = true;
                rlBottom.setVisibility(View.VISIBLE);
                selectedList.clear();
                pullToRefreshLayout.setEdit(false);
                for (HistoryWineData data:historyWineDataList) {
                    data.setShow(true);
                    data.setBgColor(R.drawable.shape_bg_adapter_history_wine_898989);
                    data.setItemClick(false);
                }
            }else{
                //红酒完成
                Log.i("红酒完成", "保存数据");
                // Leaving edit mode reverses each step above: hides the bar, clears the selection,
                // calls setEdit(true), and restores the normal background and tap-to-open rows.
                isEdit = false;
                rlBottom.setVisibility(View.GONE);
                selectedList.clear();
                pullToRefreshLayout.setEdit(true);
                for (HistoryWineData data:historyWineDataList) {
                    data.setShow(false);
                    data.setBgColor(R.drawable.shape_bg_adapter_history_wine);
                    data.setItemClick(true);
                }
            }
            // One notify after the loop repaints every row with its new flags.
            historyWineAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_wine);

        type = getIntent().getIntExtra("type", 1);

        IntentFilter filter = new IntentFilter();
        filter.addAction("CollectionWineActivity.class");
        // Registered before initView and unregistered in onDestroy; the receiver uses rlBottom,
        // pullToRefreshLayout and selectedList, which are only set by initView and the line that
        // creates selectedList.
        registerReceiver(broadcastReceiver, filter); //用于编辑红酒时，刷新界面
        initView();

        //获取用户的id
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(CollectionWineActivity.this);
        if (userInfoBean!=null){
            userId = userInfoBean.getUserID();
        }
        // Created after initView, but the listeners set there only run on later user events, by
        // which time this list exists.
        selectedList = new ArrayList<>(); //存放已选择的
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and again after returning from WineDetailActivity, so the
        // list is reloaded from page 1 each time; isRefresh makes the handler call refreshFinish.
        isRefresh = true;
        page=1;
        historyWineDataList.clear();
        historyWineAdapter.notifyDataSetChanged();
        initData(); //获取收藏的红酒数据
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Binds the views, attaches the adapter to historyWineDataList (the same list the handler
     * later fills), and wires the row, delete-button, select-all and pull-to-refresh listeners.
     */
    private void initView() {
        rvData = findViewById(R.id.lv_collection_wine);
        emptyView = findViewById(R.id.layout_empty);
        historyWineDataList = new ArrayList<>();
        historyWineAdapter = new HistoryWineRecyclerViewAdatper(this, historyWineDataList);
        rvData.setAdapter(historyWineAdapter);
        rvData.setLayoutManager(new LinearLayoutManager(this)); //设置布局管理器
        cbSelectAllManager = (CheckBox)findViewById(R.id.cb_delete_all_manager); //布局中选择全部的CheckBox
        cbSelectAllManager.setOnClickListener(this);
        rvData.setmEmptyView(emptyView); //用于显示空
        // type 1 calls setLimit(false); any other value calls setLimit(true).
        if (type == 1) {
            historyWineAdapter.setLimit(false);
        }else{
            historyWineAdapter.setLimit(true);
        }

        historyWineAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on each clickable row view carrying its Integer position as its tag; the
                // cast fails if the tag holds anything else.
                int position = (int) v.getTag();
                HistoryWineData data = historyWineDataList.get(position);
                switch (v.getId()) {
                    case R.id.cb_delete_manager: //点击CheckBox
                        boolean isChecked = ((CheckBox) v).isChecked();
                        if (!isChecked) { //取消选择
                            selectedList.remove(data); //集合中的元素删除
                        }else{ //选择
                            selectedList.add(data); //加入集合中
                        }

                        //判断是否全选
                        if (selectedList.size() == historyWineDataList.size()&&selectedList.size()!=0) { //全选
                            cbSelectAllManager.setChecked(true);
                        } else { //不是全选
                            cbSelectAllManager.setChecked(false);
                        }

                        break;
                    case R.id.cl_root: //点击了item
                        //进入红酒的详情
                        Intent intent = new Intent();
                        intent.setClass(CollectionWineActivity.this, WineDetailActivity.class);
                        intent.putExtra("id", data.getId());
                        intent.putExtra("wine_name", data.getTitle());
                        intent.putExtra("address", data.getAddress());
                        intent.putExtra("logo", data.getUrl());
                        startActivity(intent);
                        break;
                }
            }
        });
        rlBottom = (RelativeLayout) findViewById(R.id.rl_collection_wine_bottom);
        btnCancel = (TextView)findViewById(R.id.btn_collection_wine_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A delete goes out only if something is selected and userId is neither empty nor
                // the literal text "null"; otherwise a toast asks for a selection.
                if (selectedList!=null&&selectedList.size()>0&&!TextUtils.isEmpty(userId)&&!"null".equals(userId)){
                    //拼接要删除的收藏id，逗号分隔
                    StringBuilder builder = new StringBuilder();
                    for (int i=0; i<selectedList.size(); i++){
                        builder.append(selectedList.get(i).getCollectionId()).append(",");
                    }
                    String result = builder.toString();
                    // Drops the trailing comma: collection ids 5 and 8 build "5,8," and become
                    // "5,8".
                    String collectionIds = result.substring(0, result.length() - 1);
                    Delete(collectionIds);
                }else{
                    ToastUtils.ToastShowCenter(CollectionWineActivity.this, "请选择要删除的红酒");
                }
            }
        });
        pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_collection_wine);
        // Starts outside edit mode; the broadcast receiver toggles this flag later.
        pullToRefreshLayout.setEdit(true);
        //添加下拉刷新监听器
        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Same reset as onResume: back to page 1 with an empty list, so the response
                // replaces rather than appends.
                isRefresh = true;
                page=1;
                historyWineDataList.clear();
                historyWineAdapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // isMore is set before the edit check, and the request is made only outside edit
                // mode.
                isMore =true;
                if (!isEdit){ //不是编辑状态
                    initData();
                }
            }
        });
    }
    private void initData() {
        // Builds the request signature: user_id, timeStamp, nonceStr, signType and key are joined
        // in this fixed order and MD5-hashed into signkey; the key is part of the hashed text but
        // is not sent as a parameter.
        String timeStamp = String.valueOf(String.valueOf(System.currentTimeMillis())); //当前的时间戳，用于签名
        String nonceStr = CharacterUtils.getRandomString(16); //16位随机字符串，用于签名
        String userFData = "user_id=" + userId + "&timeStamp=" + timeStamp + "&nonceStr=" + nonceStr + "&signType=MD5" + "&key=" + "YOUR_SIGN_KEY"; //签名原始数据
        String key = MD5.md5(userFData); //经过MD5后的签名
        Map<String, String> params = new HashMap<>();
        params.put("timeStamp", timeStamp);
        params.put("nonceStr", nonceStr);
        params.put("signkey", key);
        params.put("signType", "MD5");
        params.put("user_id", userId);
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));

        // The callbacks run off the main thread, so every UI change is handed to the handler as a
        // Message instead of touching views here.
        NetUtils.getInstance().postDataAsynToNet(CommentUrl.HISTORY_WINE, params, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String jsonStr = response.body().string();
                if (!TextUtils.isEmpty(jsonStr) && GsonUtil.isJson(jsonStr)) {
                    try {
                        JSONObject dataJson = new JSONObject(jsonStr);
                        int code = dataJson.getInt("code");
                        String msg = dataJson.getString("msg");
                        if (code == 200) { //请求成功
                            // optJSONArray gives null when "collections" is missing or not an
                            // array; that case and an empty array both become message 2.
                            JSONArray jsonArray = dataJson.optJSONArray("collections"); //等于null没有数据
                            if (jsonArray!=null&&jsonArray.length()>0){ //有数据
                                List<HistoryWineData> newDataList = new ArrayList<>();
                                for (int i=0; i<jsonArray.length(); i++){
                                    JSONObject itemObj = jsonArray.getJSONObject(i);
                                    String goodsName = itemObj.getString("goodsname"); //红酒的名称
                                    String enName = itemObj.getString("enname"); //红酒的英文名字
                                    String origin = itemObj.getString("origin"); //红酒的产地
                                    StringBuilder attBuilder = new StringBuilder();
                                    // Only attribute entries whose attname is "葡萄品种" contribute,
                                    // each of their values followed by "、".
                                    JSONArray attArray = itemObj.optJSONArray("attribute");
                                    if (attArray!=null){
                                        for (int j=0; j<attArray.length(); j++){
                                            JSONObject attrItem = attArray.getJSONObject(j);
                                            if ("葡萄品种".equals(attrItem.getString("attname"))){
                                               JSONArray jsonArray1 =  attrItem.optJSONArray("values");
                                               for (int k=0; jsonArray1!=null&&k<jsonArray1.length(); k++){
                                                   attBuilder.append(jsonArray1.getJSONObject(k).getString("value")).append("、");
                                               }
                                            }
                                        }
                                    }
                                    String attStr = attBuilder.toString();
                                    String url = null; //图片的url
                                    JSONArray picArray = itemObj.optJSONArray("pic");
                                    if (picArray!=null&&picArray.length()>0){
                                        // url ends up as the filepath of the last picture whose
                                        // type is not 2, and stays null if there is none; this
                                        // local type hides the type field inside the loop.
                                        for (int temp=0; temp<picArray.length(); temp++){
                                            JSONObject picObj = picArray.getJSONObject(temp);
                                            int type = picObj.getInt("type");
                                            if (type!=2){ //跳过type为2的图片
                                                url = picObj.getString("filepath");
                                            }
                                        }
                                    }
                                    String year = itemObj.getString("year");//年份
                                    String volume = itemObj.getString("capacity");//容量
                                    String id = itemObj.getString("goods_id"); //红酒的id
                                    String collectionId = itemObj.getString("collection_id"); //本次收藏的id
                                    String grapeVariety; //葡萄品种
                                    int length = attStr.length();
                                    // Trims the trailing separator: values A and B build "A、B、"
                                    // and become "A、B"; with no values the text "无" is used.
                                    if (TextUtils.isEmpty(attStr)){
                                        grapeVariety = "无";
                                    }else{
                                        grapeVariety = attStr.substring(0, length-1);
                                    }
                                    String chinaName;
                                    // An English name that is empty or the literal text "null" is
                                    // shown as an empty string.
                                    if (TextUtils.isEmpty(enName) || "null".equals(enName)) {
                                        chinaName = "";
                                    } else {
                                        chinaName = enName;
                                    }
                                    historyWineData = new HistoryWineData(id, collectionId, url, goodsName, chinaName, origin, grapeVariety, false, R.drawable.shape_bg_adapter_history_wine, false, true);
                                    historyWineData.setYear(year);
                                    // The capacity string gets a unit suffix, so "750" is shown as
                                    // "750ml".
                                    historyWineData.setVolume(volume + "ml");

                                    newDataList.add(historyWineData);
                                }

                                // The whole page is delivered as one list in a single message, so
                                // the list on screen changes only on the main thread.
                                Message dataMessage = new Message();
                                dataMessage.what = 1;
                                dataMessage.obj = newDataList;
                                handler.sendMessage(dataMessage);
                            }else{
                                Message message = new Message();
                                message.what = 2;
                                message.obj = "没有更多数据";
                                handler.sendMessage(message);
                            }
                        } else { //请求失败
                            // Any code other than 200 sends message 4 with the server's msg, so
                            // the spinner is closed with result 1 instead of 0.
                            Message message = new Message();
                            message.what = 4;
                            message.obj = msg;
                            handler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse error is logged and reported through CrashReport, and no handler
                        // message is sent in this path.
                        CrashReport.postCatchedException(e);
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                Log.i("店铺信息", "获取失败");
                Message message = new Message();
                // A network failure is handled like an empty page (code 2); the text in obj is not
                // shown by the handler.
                message.what = 2;
                message.obj = "数据请求失败";
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Built during activity construction on the main thread, so messages are handled on the main
     * looper; codes 2 and 4 only close spinners, with results 0 and 1.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case 1: //请求网络成功
                    historyWineDataList.addAll((List<HistoryWineData>) msg.obj);
                    historyWineAdapter.notifyDataSetChanged(); //刷新网络数据
                    // The only place page advances, after a non-empty page has been added.
                    page++;
                    if (isMore) {
                        isMore = false;
                        pullToRefreshLayout.loadmoreFinish(0);
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        pullToRefreshLayout.refreshFinish(0);
                    }
                    break;
                case 2: //没有数据或请求失败
                    if (isMore) {
                        isMore = false;
                        pullToRefreshLayout.loadmoreFinish(0);
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        pullToRefreshLayout.refreshFinish(0);
                    }
                    break;
                case 3://删除成功
                    // Removes the deleted rows using the selection as it stands when this message
                    // is handled, then empties the selection.
                    historyWineDataList.removeAll(selectedList);
                    historyWineAdapter.notifyDataSetChanged(); //刷新网络数据
                    selectedList.clear();
                    ToastUtils.ToastShow(CollectionWineActivity.this, "删除成功");
                    break;
                case 4:
                    if (isMore) {
                        isMore = false;
                        pullToRefreshLayout.loadmoreFinish(1);
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        pullToRefreshLayout.refreshFinish(1);
                    }
                    break;
            }
            // Returning false lets Handler's own handleMessage run as well.
            return false;
        }
    });

    /**
     * Sends the comma-separated collection ids to the delete endpoint; the signature covers the
     * same fields as in initData, and collection_ids is not part of the hashed text.
     */
    private void Delete(final String ids) {
        String timeStamp = String.valueOf(String.valueOf(System.currentTimeMillis())); //当前的时间戳，用于签名
        String nonceStr = CharacterUtils.getRandomString(16); //16位随机字符串，用于签名
        String userFData = "user_id=" + userId + "&timeStamp=" + timeStamp + "&nonceStr=" + nonceStr + "&signType=MD5" + "&key=" + "YOUR_SIGN_KEY"; //签名原始数据
        String key = MD5.md5(userFData); //经过MD5后的签名
        Map<String, String> params = new HashMap<>();
        params.put("timeStamp", timeStamp);
        params.put("nonceStr", nonceStr);
        params.put("signkey", key);
        params.put("signType", "MD5");
        params.put("user_id", userId);
        params.put("collection_ids", ids);
        NetUtils.getInstance().postDataAsynToNet(CommentUrl.DELETE_HISTORY_COLLECT, params, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String dataJson = response.body().string();
                if (!TextUtils.isEmpty(dataJson) && GsonUtil.isJson(dataJson)) {
                    try {
                        JSONObject jsonObject = new JSONObject(dataJson);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        if (code == 200) { //请求成功
                            // Success is reported as message 3, which removes the selected rows
                            // locally without reloading the list.
                            handler.sendEmptyMessage(3);
                        } else { //请求失败
                            Message message = new Message();
                            // A rejected delete is sent as message 2, which only closes a spinner
                            // if a refresh or load-more is in progress; msg is not shown.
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
    public void onClick(View v) {
        // Select-all makes the adapter check or uncheck every row, and then fills selectedList
        // with every shown row or empties it to match.
        if (v.getId() == R.id.cb_delete_all_manager) { //全选
            if (historyWineAdapter!=null){
                boolean checked = ((CheckBox) v).isChecked();
                if (checked) { //选择
                    historyWineAdapter.selectedAll();
                    selectedList.clear();
                    selectedList.addAll(historyWineDataList);

                } else { //未选择
                    historyWineAdapter.cancelAllSelected();
                    selectedList.clear();
                }
            }
        }
    }
}
