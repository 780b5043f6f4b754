/*
 * Shows a table of average prices by year for one goods item. onCreate reads the item id from the
 * launching intent, binds an adapter over the list field to a vertical RecyclerView, then calls
 * initData, which posts a signed request asynchronously. The network callback parses the JSON off
 * the main thread and appends a header row plus one row per year into that same list. It then
 * posts a message to handler so the adapter refresh or the error toast runs on the main thread.
 * Tapping a row broadcasts that row's year.
 */
package com.alvirio.winegps.merchant.wine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.CommentUrl;
import com.alvirio.winegps.R;
import com.alvirio.winegps.merchant.wine.adapter.WinePriceAdapter;
import com.alvirio.winegps.merchant.wine.bean.WinePriceData;
import com.alvirio.winegps.utils.http.NetUtils;
import com.alvirio.winegps.utils.json.GsonUtil;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import view.CustomGridLayoutManager;

public class WinePriceActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private CustomGridLayoutManager customGridLayoutManager;
    private WinePriceAdapter winePriceAdapter;
    /**
     * Backs the adapter directly, so rows appended here show only after notifyDataSetChanged; once
     * loaded, index 0 is the header row, so click positions line up with it.
     */
    private List<WinePriceData> list = new ArrayList<>();
    private String goodsID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wine_price);

        // If the extra is absent this is null, and string concatenation then puts the text "null"
        // into the signed string, while the map gets a null value.
        goodsID = getIntent().getStringExtra("id");

        recyclerView = (RecyclerView) findViewById(R.id.expand_wine_price_more);

        customGridLayoutManager = new CustomGridLayoutManager(this);
        customGridLayoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(customGridLayoutManager);

        winePriceAdapter = new WinePriceAdapter(list,WinePriceActivity.this);
        // Adapter positions match list indexes because the adapter wraps this same list; tapping
        // the header row at position 0 sends its header label as the year.
        winePriceAdapter.setItemClickListener(new WinePriceAdapter.SetItemClickListener() {
            @Override
            public void itemClick(int position) {
                Intent intent = new Intent();
                intent.setAction("com.winegps.changeActivity");
                intent.putExtra("next",1);
                intent.putExtra("year",list.get(position).getYear());
                sendBroadcast(intent);
            }
        });
        recyclerView.setAdapter(winePriceAdapter);

        initData();
    }

    private void initData() {
        DecimalFormat format = new DecimalFormat("#.##");

        String timeStamp = String.valueOf(System.currentTimeMillis());
        String nonceStr = CharacterUtils.getRandomString(16);

        // Request signature: MD5 over the parameters plus the shared key
        String text = "goods_id=" + goodsID + "&timeStamp=" + timeStamp + "&nonceStr=" + nonceStr + "&signType=MD5" + "&key=" + "YOUR_SIGN_KEY";

        // The same timeStamp, nonceStr and goods_id values go into the map below, so the signed
        // text and the sent fields stay paired; changing one without the other breaks the
        // signature match.
        String signKey = MD5.md5(text);

        Map<String, String> map = new HashMap<>();

        map.put("timeStamp", timeStamp);
        map.put("nonceStr", nonceStr);
        map.put("signkey", signKey);
        map.put("signType", "MD5");
        map.put("goods_id", goodsID);

        NetUtils.getInstance().postDataAsynToNet(CommentUrl.GET_WINE_BASE_PRICE, map, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // The response body can be read only once, so the string is kept and reused for
                // logging and parsing.
                String string = response.body().string();

                Log.i("酒均价", string);

                boolean json = GsonUtil.isJson(string);

                if (json) {
                    try {
                        JSONObject jsonObject = new JSONObject(string);

                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");

                        // Any code other than 200 sends the server's msg to the main thread as a
                        // toast.
                        if (code == 200){
                            JSONArray avg = jsonObject.optJSONArray("avg");

                            // A missing or empty avg array adds no header, sends no message and
                            // leaves the list empty.
                            if (avg != null && avg.length() > 0){

                                WinePriceData title = new WinePriceData("年份", "评分", "平均价格");
                                list.add(title);

                                // Rows follow the server's order, each placed after the header
                                // row.
                                for (int i = 0 ; i < avg.length() ; i++){
                                    JSONObject object = avg.getJSONObject(i);

                                    String year = object.getString("year");
                                    String price = object.getString("price");
                                    String scoring = object.getString("scoring");

                                    // The price is cut at the decimal point without rounding, e.g.
                                    // "123.95" becomes "123" and is shown as "￥123".
                                    if (price.contains(".")){
                                        price = price.substring(0,price.indexOf("."));
                                    }

                                    WinePriceData data = new WinePriceData(year, scoring, "￥" + price);
                                    list.add(data);
                                }

                                // The list was already filled on the callback thread; this only
                                // asks the main thread to refresh the adapter.
                                handler.sendEmptyMessage(1);
                            }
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
                // Transport failures reuse message 2, so they appear as the same kind of toast as
                // a server error.
                Message message = new Message();
                message.what = 2;
                message.obj = "网络暂时不可用，请稍后再试";
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Built in a field initializer while the activity is constructed on the main thread, so its
     * callback runs on the main looper.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    winePriceAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    ToastUtils.ToastShow(WinePriceActivity.this, msg.obj.toString());
                    break;
                default:
                    break;
            }
            // Returning false lets Handler also run its own handleMessage, which does nothing by
            // default.
            return false;
        }
    });
}
