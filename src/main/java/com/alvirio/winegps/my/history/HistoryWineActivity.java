/*
 * Shows the signed-in user's wine history as a pull-to-refresh list, fetched one page at a time by
 * a signed POST request, and lets the user select entries and delete them on the server. Both
 * request callbacks parse the JSON reply and post a message code to the Handler: 1 means a page
 * was loaded, 2 carries a text message or means there is no data, and 3 means a delete succeeded.
 * The Handler then updates the adapter and ends the refresh or load-more animation. A broadcast
 * with action "HistoryWineActivity.class" switches edit mode on or off. historyWineDataList is the
 * same instance the adapter reads, and selectedList holds items taken from it.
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

import com.alvirio.winegps.CommentUrl;
import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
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

public class HistoryWineActivity extends AppCompatActivity implements View.OnClickListener {

    // 数据
    private HistoryWineData historyWineData;
    /**
     * The adapter reads this same instance, so every change here needs notifyDataSetChanged before
     * it shows. Parsing stops adding items once it holds 50.
     */
    private List<HistoryWineData> historyWineDataList;
    /**
     * Items checked for deletion, taken from historyWineDataList. Message 3 removes exactly these
     * from that list after the server confirms the delete.
     */
    private List<HistoryWineData> selectedList;
    /**
     * Stays null when no user info is stored. It is still put into the signature and the request,
     * but Delete is refused when it is empty or the text "null".
     */
    private String userId;
    private PullToRefreshLayout pullToRefreshLayout;
    private PullableRecyclerView rv;
    private HistoryWineRecyclerViewAdatper historyWineAdapter;
    private RelativeLayout rlBottom;
    private TextView btnCancel;
    /**
     * Set when a load-more starts. The handler uses it to end that animation and to decide whether
     * to show a toast.
     */
    private boolean isMore = false;    // 是否更多
    /**
     * True while the receiver has switched the list into selection mode. While it is true,
     * load-more sends no request.
     */
    private boolean isEdit = false;    // 是否执行删除
    /**
     * Set by pull-down refresh so that the handler ends the refresh animation.
     */
    private boolean isRefresh = false; // 是否刷新

    /**
     * Page sent with the next request. It starts at 1, goes back to 1 on refresh, and grows only
     * when message 1 reports a non-empty page.
     */
    private int page = 1;
    private boolean hasMore=true;

    /**
     * Select-all box. Item clicks keep it in step with selectedList, and its own click fills or
     * empties selectedList.
     */
    private CheckBox cbSelectAllManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_wine);

        // The receiver is registered for the whole life of the activity and unregistered in
        // onDestroy. Its broadcast switches edit mode on or off.
        IntentFilter filter = new IntentFilter();
        filter.addAction("HistoryWineActivity.class");
        registerReceiver(broadcastReceiver,filter);


        // 初始化控件
        initView();
        // userId must be read before initData, because the signature and the params both include
        // it.
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(this);
        if (userInfoBean != null) {
            userId=userInfoBean.getUserID();
        }
        // Created before the first request and before any click can add to it.
        selectedList=new ArrayList<HistoryWineData>();
        // Loads page 1 when the screen opens.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(broadcastReceiver);
    }

    private void initView() {
        rv = findViewById(R.id.lv_history_wine);
        historyWineDataList = new ArrayList<>();
        // Adapter
        historyWineAdapter = new HistoryWineRecyclerViewAdatper(this, historyWineDataList);
        rv.setAdapter(historyWineAdapter);
        rv.setmEmptyView(findViewById(R.id.layout_empty));
        rv.setLayoutManager(new LinearLayoutManager(this));

        cbSelectAllManager = findViewById(R.id.cb_delete_all_manager);
        cbSelectAllManager.setOnClickListener(this);
        // Item

        historyWineAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter tags the checkbox and the row root with their bound position, which
                // indexes historyWineDataList.
                int position=(int)v.getTag();
                HistoryWineData historyWineData=historyWineDataList.get(position);

                int id=v.getId();
                // The checkbox and the row both reach this one listener, so the view id tells
                // which one was tapped.
                switch (id){
                    case R.id.cb_delete_manager:
                        CheckBox checkBox= (CheckBox) v;
                        // isChecked already holds the state after the tap.
                        if(!checkBox.isChecked()){
                            selectedList.remove(historyWineData);
                        }else{
                            selectedList.add(historyWineData);
                        }
                        // The select-all box is checked only when every loaded item is selected
                        // and at least one exists: 3 of 3 gives checked, 0 of 0 gives unchecked.
                        if(selectedList.size()==historyWineDataList.size()&&selectedList.size()!=0){
                            cbSelectAllManager.setChecked(true);
                        }else{
                            cbSelectAllManager.setChecked(false);
                        }

                        break;
                    // A row tap opens the detail screen, passing the item's id, title, address and
                    // image url as extras.
                    case R.id.rl_root:
                        Intent intent = new Intent();
                        intent.setClass(HistoryWineActivity.this, WineDetailActivity.class);
                        intent.putExtra("id", historyWineData.getId());
                        intent.putExtra("wine_name", historyWineData.getTitle());
                        intent.putExtra("address", historyWineData.getAddress());
                        intent.putExtra("logo", historyWineData.getUrl());
                        startActivity(intent);
                        break;
                }
            }
        });

        // 底部
        rlBottom = findViewById(R.id.rl_history_wine_bottom);
        btnCancel = findViewById(R.id.btn_history_wine_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting needs at least one selection and a usable user id, otherwise a toast
                // asks the user to choose wines.
                if(selectedList!=null&& selectedList.size()>0
                        &&!TextUtils.isEmpty(userId)&&!"null".equals(userId)){
                    String ids="";
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < selectedList.size(); i++) {
                        stringBuilder.append(selectedList.get(i).getCollectionId()).append(",");
                    }
                    ids = stringBuilder.toString();
                    // Drops the trailing comma, e.g. "12,15," becomes "12,15". The size check
                    // above ensures the string is never empty here.
                    ids=ids.substring(0,ids.length()-1);
                    Delete(ids);
                }else{
                    ToastUtils.ToastShowCenter(HistoryWineActivity.this,"请选择要删除的红酒");
                }


            }
        });

        // 下拉刷新／上拉加载
        pullToRefreshLayout = this.findViewById(R.id.refresh_history_wine);

        // The receiver passes false when it enters edit mode and restores true when it leaves.
        pullToRefreshLayout.setEdit(true);

        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                //网络请求
                isRefresh=true;
                hasMore=true;
                historyWineDataList.clear();
                historyWineAdapter.notifyDataSetChanged();
                page=1;
                initData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // In edit mode no request is sent.
                isMore = true;
                if (!isEdit) {
                    initData();
                }
            }
        });

    }

    /**
     * Requests the current page with type "2". Parsed items are appended and message 1 is sent. An
     * empty or missing "collections" sends message 2 with a no-more-data text, a non-200 code
     * sends the server's msg, and a transport failure sends a network text.
     */
    private void initData() {
        String timeStamp;
        String nonceStr;
        String Md5Sign;
        // A new millisecond timestamp and a 16-character random nonce are made for every call.
        timeStamp = String.valueOf(System.currentTimeMillis());
        nonceStr = CharacterUtils.getRandomString(16);
        // The signature is the MD5 of user_id, timeStamp, nonceStr and signType in a fixed order
        // plus a key. The same values go into params so the server can compute it again.
        Md5Sign = "user_id=" + userId + "&timeStamp=" + timeStamp + "&nonceStr=" + nonceStr + "&signType=MD5&key=YOUR_SIGN_KEY";
        Md5Sign = MD5.md5(Md5Sign);
        Map<String, String> params =new HashMap<>();
        params.put("timeStamp", timeStamp);
        params.put("nonceStr", nonceStr);
        params.put("signkey", Md5Sign);
        params.put("signType", "MD5");
        params.put("user_id", userId);
        params.put("page", String.valueOf(page));
        params.put("type", "2");

        NetUtils.getInstance().postDataAsynToNet(CommentUrl.HISTORY_WINE, params, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String json = response.body().string();
                // An empty or non-JSON body is ignored, and no message is posted.
                if (!TextUtils.isEmpty(json) && GsonUtil.isJson(json)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(json);
                        int code=jsonObject.getInt("code");
                        String msg=jsonObject.getString("msg");


                        if(code==200){
                            JSONArray jsonObject1=jsonObject.optJSONArray("collections");
                            if(jsonObject1!=null&&jsonObject1.length()>0){
                                for (int i = 0; i < jsonObject1.length(); i++) {
                                    JSONObject object= jsonObject1.getJSONObject(i);
                                    // getString throws when a field is missing, and that stops the
                                    // whole page at the catch below.
                                    String goodsname=object.getString("goodsname");
                                    String ensname=object.getString("enname");
                                    String origin=object.getString("origin");

                                    StringBuilder stringBuilder=new StringBuilder();
                                    JSONArray attributes=object.optJSONArray("attribute");
                                    if(attributes!=null){
                                        for (int j = 0; j < attributes.length(); j++) {
                                            JSONObject attribute=attributes.getJSONObject(j);
                                            String attname=attribute.getString("attname");
                                            // Only the attribute with this name adds text, and
                                            // each of its values is followed by the "、" separator.
                                            if(attname.equals("葡萄品种")){
                                                JSONArray attributes1=attribute.optJSONArray("values");
                                                for (int k = 0; attributes1 != null && k < attributes1.length(); k++) {
                                                    JSONObject attribute1=attributes1.getJSONObject(k);
                                                    String v=attribute1.getString("value");
                                                    stringBuilder.append(v);
                                                    stringBuilder.append("、");
                                                }
                                            }
                                        }
                                    }

                                    String volume=stringBuilder.toString();
                                    String wineDesc = null;
                                    // 判断Array是否为null
                                    JSONArray jsonArray3 = object.optJSONArray("pic");
                                    if (jsonArray3 != null) {
                                        // Takes the filepath of the first picture whose type is 1.
                                        // wineDesc stays null if there is none.
                                        for (int j = 0; j < jsonArray3.length(); j++) {
                                            JSONObject jsonObject4 = jsonArray3.getJSONObject(j);
                                            int type=jsonObject4.getInt("type");
                                            // 取第一张 type 为 1 的图片
                                            if (type == 1) {
                                                wineDesc=jsonObject4.getString("filepath");
                                                break;
                                            }
                                        }
                                    }

                                    String goodsId=object.getString("goods_id");
                                    String collectionId=object.getString("collection_id");
                                    // The length is read before the empty check, e.g. "A、B、" has
                                    // length 4 and substring(0,3) gives "A、B".
                                    int len = volume.length();
                                    if(TextUtils.isEmpty(volume)){
                                        // With no grape values, the text "无" is shown instead.
                                        volume="无";
                                    }else{
                                        volume=volume.substring(0,len-1);
                                    }

                                    // On Android, org.json returns the text "null" for a JSON
                                    // null, so that text is also turned into an empty name.
                                    if(TextUtils.isEmpty(ensname)||"null".equals(ensname)){
                                        ensname="";
                                    }
                                    // The drawable passed is the same background the receiver
                                    // restores when it leaves edit mode.
                                    historyWineData=new HistoryWineData(goodsId,collectionId,wineDesc,goodsname,ensname,origin,volume,false, R.drawable.shape_bg_adapter_history_wine,false,true);

                                    // 只获取50个数据
                                    if(historyWineDataList.size()<50){
                                        historyWineDataList.add(historyWineData);
                                    }
                                }
                                // Sent once per non-empty page, even when the cap dropped every
                                // item.
                                handler.sendEmptyMessage(1);
                            }else{
                                // An empty page is treated as the end of the data.
                                hasMore=false;
                                Message message=new Message();
                                message.what=2;
                                message.obj="没有更多数据";
                                handler.sendMessage(message);
                            }
                        }else{
                            Message message=new Message();
                            message.what=2;
                            message.obj=msg;
                            handler.sendMessage(message);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failed(Call call, IOException ex) {
                Log.i("店铺信息", "获取失败");
                Message message=new Message();
                message.what=2;
                message.obj="网络不给力";
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Deletes the given comma-separated collection ids with the same signature scheme.
     * collection_ids is sent but is not part of the signed string. Success sends message 3, and a
     * non-200 code sends message 2 with the server's msg.
     */
    private void Delete(String ids) {
        String timeStamp;
        String nonceStr;
        String Md5Sign;
        timeStamp = String.valueOf(System.currentTimeMillis());
        nonceStr = CharacterUtils.getRandomString(16);
        Md5Sign = "user_id=" + userId + "&timeStamp=" + timeStamp + "&nonceStr=" + nonceStr + "&signType=MD5&key=YOUR_SIGN_KEY";
        Md5Sign = MD5.md5(Md5Sign);
        Map<String, String> params =new HashMap<>();
        params.put("timeStamp", timeStamp);
        params.put("nonceStr", nonceStr);
        params.put("signkey", Md5Sign);
        params.put("signType", "MD5");
        params.put("user_id", userId);
        params.put("collection_ids", ids);
        NetUtils.getInstance().postDataAsynToNet(CommentUrl.DELETE_HISTORY_COLLECT, params, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // The body is read once as a string.
                String json = response.body().string();
                if (!TextUtils.isEmpty(json) && GsonUtil.isJson(json)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(json);
                        int code=jsonObject.getInt("code");
                        String msg=jsonObject.getString("msg");

                        if(code==200){
                            handler.sendEmptyMessage(3);
                        }else{
                            Message message=new Message();
                            message.what=2;
                            message.obj=msg;
                            handler.sendMessage(message);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failed(Call call, IOException ex) {
                Log.i("店铺信息", "获取失败");
                Message message=new Message();
                message.what=2;
                message.obj="数据请求失败";
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        switch (id){
            // Select-all box handling.
            case R.id.cb_delete_all_manager:
                if(historyWineAdapter!=null){
                    CheckBox checkBox= (CheckBox) v;
                    // When checked, every adapter item is marked and copied into selectedList. The
                    // list is cleared first so that nothing appears twice.
                    if(checkBox.isChecked()){
                        historyWineAdapter.selectedAll();
                        selectedList.clear();
                        selectedList.addAll(historyWineDataList);
                    }else{
                        // When unchecked, every item's check flag is cleared and selectedList is
                        // emptied.
                        historyWineAdapter.cancelAllSelected();
                        selectedList.clear();
                    }
                }
                break;
        }
    }

    /**
     * A true "cancel" extra enters edit mode: the bottom bar appears, the checkboxes show, and row
     * taps stop opening details. Any other value leaves edit mode. Both paths empty selectedList
     * and rebind once after updating every item.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("cancel",false)){
                isEdit = true;
                rlBottom.setVisibility(View.VISIBLE);
                selectedList.clear();
                pullToRefreshLayout.setEdit(false);
                // Each item's flags are changed in place, and the adapter sees them when it
                // rebinds.
                for (HistoryWineData historyWineData : historyWineDataList) {
                    historyWineData.setShow(true);
                    historyWineData.setBgColor(R.drawable.shape_bg_adapter_history_wine_898989);
                    historyWineData.setItemClick(false);
                }
                historyWineAdapter.notifyDataSetChanged();
            }else {
                isEdit = false;
                rlBottom.setVisibility(View.GONE);
                selectedList.clear();
                pullToRefreshLayout.setEdit(true);
                for (HistoryWineData historyWineData : historyWineDataList) {
                    historyWineData.setShow(false);
                    historyWineData.setBgColor(R.drawable.shape_bg_adapter_history_wine);
                    historyWineData.setItemClick(true);
                }
                historyWineAdapter.notifyDataSetChanged();
            }

        }
    };

    /**
     * Created as a field, so it runs on the thread that built the activity. It returns false,
     * which leaves the message unconsumed.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what){

                case 1:
                    Log.i("刷新酒历史","数据");
                    // The page moves forward only after a non-empty page arrives.
                    page=page+1;
                    hasMore=true;
                    historyWineAdapter.notifyDataSetChanged();
                    // Each flag is cleared and its animation finished, and both can apply in one
                    // message.
                    if (isMore) {
                        isMore = false;
                        pullToRefreshLayout.refreshFinish(0);
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        pullToRefreshLayout.refreshFinish(0);
                    }
                    break;
                case 2:
                    // The toast shows only for load-more, so during a refresh the text is dropped
                    // and only the animation ends.
                    if(isMore){
                        isMore=false;
                        ToastUtils.ToastShow(HistoryWineActivity.this,message.obj.toString());
                        pullToRefreshLayout.refreshFinish(0);
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        pullToRefreshLayout.refreshFinish(0);
                    }
                    break;
                case 3:
                    // 删除成功
                    historyWineDataList.removeAll(selectedList);
                    historyWineAdapter.notifyDataSetChanged();
                    selectedList.clear();
                    ToastUtils.ToastShow(HistoryWineActivity.this,"删除成功");
                    break;
            }
            return false;
        }
    });

}
