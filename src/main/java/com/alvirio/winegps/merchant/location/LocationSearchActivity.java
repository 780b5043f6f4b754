/*
 * Lets the user type a city keyword, sends a signed search request, and lists the matching cities.
 * Tapping a city records it in the history and opens LocationCityActivity for a result. Each
 * non-empty text change clears the shown list and calls initData, which tags the request with a
 * new sequence number. The network callback flattens every province's city array into a fresh list
 * and posts it to the handler. The handler applies only the newest request's result, sorts it and
 * notifies the shared adapter. Server errors and failed requests post a toast message instead.
 */
package com.alvirio.winegps.merchant.location;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.CommentUrl;
import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.LocationCityResultBean;
import com.alvirio.winegps.merchant.location.adapter.LocationCityAdapter;
import com.alvirio.winegps.utils.SaveHistoryUtils;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
import com.alvirio.winegps.utils.http.NetUtils;
import com.alvirio.winegps.utils.json.GsonUtil;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationSearchActivity extends SwipeBackActivity {
    private RecyclerView recyclerView;
    private EditText editSearch;
    private Button btnBack;
    private LocationCityAdapter adapter;
    /**
     * Shared by reference with LocationCityAdapter. It is refilled by the handler on the main thread
     * from the network results and shown only after the handler calls notifyDataSetChanged.
     */
    private List<LocationCityResultBean.ProvinceBean.CityBean> list = new ArrayList<>();
    /**
     * Raised once per search in initData. The handler compares it with a reply's arg1 so that only
     * the latest search can fill the list.
     */
    private int requestSeq;
    /**
     * Read from the "type" extra, default 0. It is passed on to LocationCityActivity and picks the
     * branch in onActivityResult.
     */
    private int inType;
    /**
     * Formats the current time as the key for each saved history entry, so a later save sorts
     * after an earlier one when keys are compared as text.
     */
    private SimpleDateFormat mFormat; // 时间保存格式
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_search);
        //获取日期格式
        mFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        inType = getIntent().getIntExtra("type", 0);
        getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        editSearch = findViewById(R.id.edit_location_search);
        recyclerView = findViewById(R.id.lv_location_search_result);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LocationCityAdapter(this, list);
        adapter.setLocationCityItemClickListener(new LocationCityAdapter.SetLocationCityItemClickListener() {
            @Override
            public void itemClick(int position) {
                // The history value is "name-cityid". saveHistory splits stored values on "-" and
                // compares the part before it with the name, to find an older entry for the same
                // city.
                saveHistory(list.get(position).getName(), list.get(position).getName() + "-" + list.get(position).getCityid());
                Intent intent = new Intent();
                intent.setClass(LocationSearchActivity.this, LocationCityActivity.class);
                intent.putExtra("type", inType);
                intent.putExtra("city_id", list.get(position).getCityid());
                intent.putExtra("city_name", list.get(position).getName());
                // Request code 200 is the one onActivityResult checks for.
                startActivityForResult(intent, 200);

            }
        });
        recyclerView.setAdapter(adapter);
        btnBack = findViewById(R.id.btn_location_search_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //监听输入框内容变化
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box to empty sends no request and leaves the last results on
                // screen.
                if (editable.length() > 0) {
                    // Clearing before the request means results for the old text disappear while
                    // the new search is pending.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    initData(editable.toString());
                }
            }
        });
    }

    private void initData(String cityKey) {
        // Pre-increment, so the first search is 1. The value is copied into a final local because
        // the callback runs later, after requestSeq may have moved on.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        timeStamp = String.valueOf(timeStamp);
        String randomString = CharacterUtils.getRandomString(16);
        params.put("timeStamp", timeStamp);
        params.put("nonceStr", randomString);
        // The timestamp, nonce, sign type and key are joined in this fixed order and hashed with
        // MD5. Changing the order or any field changes the signkey sent to the server.
        String sign = "timeStamp=" + timeStamp + "&nonceStr=" + randomString + "&signType=" + "MD5" + "&key=" + "YOUR_SIGN_KEY";
        String signkey = MD5.md5(sign);
        params.put("signkey", signkey);
        params.put("signType", "MD5");
        params.put("level", "2");
        params.put("keyword", cityKey);
        NetUtils.getInstance().postDataAsynToNet(CommentUrl.GET_LOCATION_CITY, params, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // The result is built in a local list and handed to the handler, so the adapter's
                // list is only changed inside the handler.
                String data = response.body().string();
                Log.i("获取城市",data);
                // A body that is not JSON is dropped with no toast.
                if (GsonUtil.isJson(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        if (code == 200) {
                            // A fresh list, not the shared one, so the adapter never sees a
                            // half-built list.
                            List<LocationCityResultBean.ProvinceBean.CityBean> result = new ArrayList<>();
                            JSONArray jsonArray = jsonObject.optJSONArray("province");
                            // Provinces with a missing or empty "city" array add nothing. For
                            // example, provinces with 3 and 2 cities give a flat list of 5.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    JSONArray array = object.optJSONArray("city");
                                    if (array != null && array.length() > 0) {
                                        for (int j = 0; j < array.length(); j++) {
                                            JSONObject object1 = array.getJSONObject(j);
                                            // A missing or non-numeric "cityid" throws
                                            // JSONException. The catch below then drops the whole
                                            // response without a message.
                                            int cityId = object1.getInt("cityid");
                                            String city = object1.getString("city");
                                            LocationCityResultBean.ProvinceBean.CityBean bean = new LocationCityResultBean.ProvinceBean.CityBean();
                                            bean.setCityid(String.valueOf(cityId));
                                            bean.setCity(city);
                                            result.add(bean);
                                        }
                                    }

                                }
                            }
                            // arg1 carries this request's sequence number, so the handler can
                            // ignore replies that are out of date.
                            handler.sendMessage(handler.obtainMessage(1, seq, 0, result));
                        } else {
                            // A non-200 code shows the server's msg as a toast. These messages
                            // carry no sequence number, so an old request's error still shows.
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
                // A network failure shows a fixed text toast through the same message type 2.
                Message message = new Message();
                message.what = 2;
                message.obj = "数据请求失败";
                handler.sendMessage(message);

            }
        });
    }

    /**
     * Built when the activity is constructed, so it is bound to the main thread's looper. That
     * lets the callbacks touch the list and adapter through it.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    // Stale reply. Typing "a" then "ab" sends requests 1 and 2; if request 1's
                    // reply arrives later, arg1 is 1 and requestSeq is 2, so the reply is ignored.
                    if (message.arg1 != requestSeq) {
                        break;
                    }
                    list.clear();
                    list.addAll((List<LocationCityResultBean.ProvinceBean.CityBean>) message.obj);
                    // Sorting is skipped for zero or one city, since there is nothing to order.
                    if (list.size() > 1) {
                        Collections.sort(list, new PinyinComparator());
                        Log.i("城市个数：", list.size() + "个");
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    ToastUtils.ToastShowCenter(LocationSearchActivity.this, message.obj.toString());
                    break;
            }
            return false;
        }
    });

    /**
     * Orders cities only by the upper-cased first letter of getEname, and puts empty or blank
     * names first. For example, "beijing" and "Anshan" compare "B" to "A", so Anshan comes first.
     * Cities with the same letter compare as 0, and Collections.sort is stable, so they keep the
     * server's order.
     */
    private class PinyinComparator implements Comparator<LocationCityResultBean.ProvinceBean.CityBean> {
        @Override
        public int compare(LocationCityResultBean.ProvinceBean.CityBean mo, LocationCityResultBean.ProvinceBean.CityBean t1) {//根据拼音进行匹配

            String o1 = mo.getEname();
            String o2 = t1.getEname();
            if (isEmpty(o1) && isEmpty(o2)) {
                return 0;
            }
            if (isEmpty(o1)) {
                return -1;
            }
            if (isEmpty(o2)) {
                return 1;
            }
            // If a substring call throws, the letter stays "" and sorts before any letter.
            String c1 = "";
            String c2 = "";
            try {
                c1 = mo.getEname().toUpperCase().substring(0, 1);
                c2 = t1.getEname().toUpperCase().substring(0, 1);
            } catch (Exception e) {
            }
            return c1.compareTo(c2);
        }

        /**
         * Blank names made only of whitespace count as empty too, because of trim.
         */
        private boolean isEmpty(String str) {
            if ("".equals(str.trim())) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * First deletes every stored entry whose value has the same city name before the first "-",
     * then saves the new value under the current time key. Picking a city again therefore moves it
     * to a new key instead of adding a second entry. For example, a stored "Xi'an-123" has the
     * name "Xi'an".
     */
    private void saveHistory(String cityName, String history) {
        // 对进行切割历史数据
        Map.Entry entry;
        Map<String, ?> limit = SaveHistoryUtils.getAll(getApplicationContext());
        for (Iterator iter = limit.entrySet().iterator(); iter.hasNext(); ) {
            entry = (Map.Entry) iter.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            String[] oldstr = value.split("-");
            if (cityName.equals(oldstr[0])) {
                SaveHistoryUtils.remove(getApplicationContext(), key);

            }
        }
        SaveHistoryUtils.put("HISTORY_CITY_DATA", getApplicationContext(), mFormat.format(new Date()), history);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the child's result code must be 200. Any other combination
        // leaves this screen open.
        if (requestCode == 200 && resultCode == 200) {
            switch (inType) {
                // Type 0 broadcasts the "com.winegps.MerchantActivity" action, then closes with
                // result code 200 and an empty intent.
                case 0:
                    Intent intent = new Intent();
                    intent.setAction("com.winegps.MerchantActivity");
                    sendBroadcast(intent);
                    setResult(200, new Intent());
                    LocationSearchActivity.this.finish();
                    break;
                // Type 2 passes the child's returned data on to this activity's caller with
                // RESULT_OK. Other types do nothing here.
                case 2:
                    setResult(RESULT_OK, data);
                    LocationSearchActivity.this.finish();
                    break;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();

        if (SoftKeyboardUtils.isShouldHideInput(view, ev)) {
            // Focus is cleared before the keyboard is hidden. The event still goes on to super
            // below, so the touch also reaches its target view.
            view.clearFocus();
            // 隐藏键盘
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
