/*
 * Shows a restaurant's signature dishes in a horizontal strip and its recommended dishes in a
 * two-column grid, and lets a signed-in user praise or un-praise a recommended dish. onCreate
 * builds a main-thread Handler and both adapters, and onResume reloads both lists from the server
 * each time the screen returns. Network callbacks parse the JSON off the main thread, then hand
 * results to the main thread, either through runOnUiThread or through Handler messages. Message
 * codes are 1 to refresh both lists, 2 to toast a message, and 3 or 4 to raise or lower one dish's
 * praise count. Both adapters hold the two list fields by reference, so those lists are refilled
 * in place and never replaced.
 */
package com.alvirio.winegps.merchant.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvirio.winegps.CommentUrl;
import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.common.RecyclerGridDivider;
import com.alvirio.winegps.databinding.ActivityRestaurantGreensBinding;
import com.alvirio.winegps.merchant.store.adapter.RecommendationAdapter;
import com.alvirio.winegps.merchant.store.adapter.SpecialtyAdapter;
import com.alvirio.winegps.merchant.store.bean.GreensData;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.http.NetUtils;
import com.alvirio.winegps.utils.json.GsonUtil;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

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

import view.dialog.PagerDialog;

/**
 * 餐饮商家【招牌与推荐】Activity
 */
public class RestaurantGreensActivity extends AppCompatActivity {
    ActivityRestaurantGreensBinding binding;
    private String shopId;
    /**
     * Passed to SpecialtyAdapter in initView, so the adapter reads this same list; initData clears
     * and refills it instead of assigning a new one.
     */
    private List<GreensData> greensDataList = new ArrayList<>();
    /**
     * Backs RecommendationAdapter the same way; the Handler's praise cases also edit items in it
     * by position.
     */
    private List<GreensData> recommendGreensDataList = new ArrayList<>();
    private SpecialtyAdapter specialtyAdapter;
    private RecommendationAdapter recommendationAdapter;
    private String userId = null;
    /**
     * Reused holder for the picture viewer; each image tap clears it and puts in only the tapped
     * dish's picture.
     */
    private List<PictureData> list = new ArrayList<>();
    PagerDialog pagerDialog;

    /**
     * Created in onCreate on the main thread, so it runs its callback on the main looper even when
     * network threads post to it.
     */
    Handler handler;


    /**
     * 生命周期: onCreate()
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_restaurant_greens);
        // With no stored user, userId stays null and is sent as null in later requests.
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(this);
        if(userInfoBean!=null){
            userId = userInfoBean.getUserID();
        }
        // Shop id comes from the "id" intent extra and is sent with the dish request and given to
        // SpecialtyAdapter; it is null if the extra is absent.
        shopId = getIntent().getStringExtra("id");

        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Code 1 refreshes both adapters, code 2 toasts msg.obj, and codes 3 and 4 take
                // the dish position from arg1 and the toast text from obj.
                switch (msg.what){
                    case 1:
                        specialtyAdapter.notifyDataSetChanged();
                        recommendationAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        ToastUtils.ToastShow(RestaurantGreensActivity.this, msg.obj.toString());
                        break;
                    case 3:
                        int positiondian = msg.arg1;
                        ToastUtils.ToastShow(RestaurantGreensActivity.this, msg.obj.toString());
                        // The count is stored as a string and must parse as an integer, for
                        // example "12" becomes 13, which is then stored as "13" with the praised
                        // flag set to 1.
                        int numberz = Integer.valueOf(recommendGreensDataList.get(positiondian).getNumber()) + 1;
                        recommendGreensDataList.get(positiondian).setNumber(String.valueOf(numberz));
                        recommendGreensDataList.get(positiondian).setIsPraise(1);
                        recommendationAdapter.notifyItemChanged(positiondian);
                        break;
                    case 4:
                        int positiondianzhong = msg.arg1;
                        ToastUtils.ToastShow(RestaurantGreensActivity.this, msg.obj.toString());
                        // The reverse of code 3: "13" becomes 12 and the praised flag goes back to
                        // 0, and only that one grid cell is redrawn.
                        int numbers = Integer.valueOf(recommendGreensDataList.get(positiondianzhong).getNumber()) - 1;
                        recommendGreensDataList.get(positiondianzhong).setNumber(String.valueOf(numbers));
                        recommendGreensDataList.get(positiondianzhong).setIsPraise(0);
                        recommendationAdapter.notifyItemChanged(positiondianzhong);
                        break;
                }
                // Returning false lets the Handler's own handleMessage run as well, which in the
                // base Handler does nothing.
                return false;
            }
        });


        // The adapters are created here, before onResume starts the first load, so the callbacks
        // that notify them never find them null.
        initView();
        Log.i("ActivityGreens","onCreate");
    }

    /**
     * 生命周期: onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The user is read again on each resume, so a sign-in made while this screen was hidden is
        // used in the reload and in later praise requests.
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(this);
        if(userInfoBean!=null){
            userId = userInfoBean.getUserID();
        }
        // Runs on every resume, including the first after onCreate, so coming back to the screen
        // always fetches both lists again.
        refreshData();
        Log.i("ActivityGreens","onResume");
    }

    private void refreshData() {
        initData();
    }

    /**
     * 加载UI布局
     */
    private void initView() {
        // The adapter keeps a reference to greensDataList, which is still empty here and filled
        // later by initData.
        specialtyAdapter = new SpecialtyAdapter(this,greensDataList);
        specialtyAdapter.setShopID(shopId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Adds spacing of dp_10 between items in the horizontal strip.
        binding.recyclerRestaurantGreens.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.white),getResources().getDimensionPixelOffset(R.dimen.dp_10),0));
        binding.recyclerRestaurantGreens.setLayoutManager(layoutManager);
        binding.recyclerRestaurantGreens.setAdapter(specialtyAdapter);
        binding.recyclerRestaurantGreens.setFocusable(false);


        // Fixed size tells the RecyclerView that content changes don't alter its own size, and
        // with nested scrolling off the grid does not pass scroll events to a parent.
        binding.recyclerRestaurantRecommend.setHasFixedSize(true);
        binding.recyclerRestaurantRecommend.setNestedScrollingEnabled(false);

        recommendationAdapter = new RecommendationAdapter(this,recommendGreensDataList);
        recommendationAdapter.setItemClickListener(new RecommendationAdapter.RecommendationListener() {
            @Override
            public void onItemClick(int position) {
                // The praise request goes out only when the check returns true; otherwise the tap
                // does nothing more here.
                if (ToLoginDialogUtils.checkAndShowToLogin(RestaurantGreensActivity.this)) {
                    ClickPriase(recommendGreensDataList.get(position).getId(),position);
                }
            }
        });
        recommendationAdapter.setItemImageClickListener(new RecommendationAdapter.ImageOnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each tap builds a one-picture list from the dish's image url and opens a new
                // PagerDialog on it.
                PictureData pictureData = new PictureData(recommendGreensDataList.get(position).getUrl());
                list.clear();
                list.add(pictureData);
                pagerDialog = new PagerDialog(RestaurantGreensActivity.this.getParent(),list,position);
                // Tapping inside the viewer closes it if it is still showing.
                pagerDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(pagerDialog!=null){
                            if(pagerDialog.isShowing()){
                                pagerDialog.dismiss();
                            }
                        }
                    }
                });

                // The dialog window is set to fill the screen both ways, with the decor view's
                // padding removed so the picture can reach the edges.
                WindowManager.LayoutParams layoutParams = pagerDialog.getWindow().getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                pagerDialog.getWindow().setAttributes(layoutParams);
                pagerDialog.getWindow().getDecorView().setPadding(0,0,0,0);
                pagerDialog.show();
            }
        });
        // Two columns, scrolling vertically, with dp_10 gaps added by the divider.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerRestaurantRecommend.setLayoutManager(gridLayoutManager);
        binding.recyclerRestaurantRecommend.setAdapter(recommendationAdapter);
        binding.recyclerRestaurantRecommend.addItemDecoration(new RecyclerGridDivider(getResources().getDimensionPixelSize(R.dimen.dp_10)));
        binding.recyclerRestaurantRecommend.setFocusable(false);

    }

    /**
     * 加载招牌和推荐数据
     */
    private void initData() {
        Map<String,String> map = new HashMap<>();
        // Millisecond time as text; the same value is signed and sent, so the two must stay equal.
        String timeStamp =  String.valueOf(String.valueOf(System.currentTimeMillis()));
        // A 16-character random string, also both signed and sent.
        String nonceStr = CharacterUtils.getRandomString(16);
        // The MD5 covers shop_id, timeStamp, nonceStr and signType in this order plus the key;
        // user_id is sent but not signed.
        String signkey = MD5.md5("shop_id=" + shopId + "&timeStamp=" + timeStamp + "&nonceStr=" + nonceStr + "&signType=MD5&key=YOUR_SIGN_KEY");

        map.put("timeStamp",timeStamp);
        map.put("nonceStr",nonceStr);
        map.put("signkey",signkey);
        map.put("signType","MD5");
        map.put("shop_id",shopId);
        map.put("user_id",userId);

        NetUtils.getInstance().postDataAsynToNet(CommentUrl.GET_STORE_SHOPS_DISHES, map, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept as a string for logging and
                // parsing.
                String responseGreens = response.body().string();
                Log.i("推荐菜",responseGreens);
                boolean isJson = GsonUtil.isJson(responseGreens);

                // A body that is not JSON is dropped silently, with no toast and no change to the
                // lists.
                if(isJson){
                    try {
                        JSONObject jsonObjectGreens = new JSONObject(responseGreens);
                        int errorCode = jsonObjectGreens.getInt("code");
                        String msg = jsonObjectGreens.getString("msg");
                        // Only code 200 fills the lists; any other code shows the server's msg as
                        // a toast through code 2.
                        if(errorCode==200){
                            // New items are gathered in local lists on the network thread, so the
                            // fields the adapters read are never changed off the main thread.
                            final List<GreensData> specialtyList = new ArrayList<>();
                            final List<GreensData> recommendList = new ArrayList<>();
                            // optJSONArray yields null when the key is missing, and then this
                            // section simply stays empty.
                            JSONArray jsonArraySpecialty = jsonObjectGreens.optJSONArray("zhaopai");
                            GreensData greensData = null;
                            if(jsonArraySpecialty!=null&&jsonArraySpecialty.length()>0){
                                for (int i=0;i<jsonArraySpecialty.length();i++){
                                    JSONObject jsonObjectSpecialty = jsonArraySpecialty.getJSONObject(i);
                                    // getString and getInt throw if any field is missing; the
                                    // catch below then abandons the whole response, and the lists
                                    // keep their old items.
                                    String id = jsonObjectSpecialty.getString("dishes_id");
                                    String name = jsonObjectSpecialty.getString("dishesname");
                                    String logo = jsonObjectSpecialty.getString("logo");
                                    String price = jsonObjectSpecialty.getString("price");
                                    String desc = jsonObjectSpecialty.getString("content");
                                    String number = jsonObjectSpecialty.getString("zan");
                                    String classname = jsonObjectSpecialty.getString("classname");
                                    int isPraise = jsonObjectSpecialty.getInt("collectioned");
                                    String url = jsonObjectSpecialty.getString("gico");
                                    greensData = new GreensData(id,name,logo,price,desc,number,classname,isPraise,url);
                                    specialtyList.add(greensData);
                                }
                            }

                            // Parsed with exactly the same fields as the signature dishes, into
                            // the recommended list.
                            JSONArray jsonArrayRecommend = jsonObjectGreens.optJSONArray("tuijian");
                            GreensData greensDataRecommend = null;
                            if(jsonArrayRecommend!=null&&jsonArrayRecommend.length()>0){
                                for (int j=0;j<jsonArrayRecommend.length();j++){
                                    JSONObject jsonObjectSpecialty = jsonArrayRecommend.getJSONObject(j);
                                    String id = jsonObjectSpecialty.getString("dishes_id");
                                    String name = jsonObjectSpecialty.getString("dishesname");
                                    String logo = jsonObjectSpecialty.getString("logo");
                                    String price = jsonObjectSpecialty.getString("price");
                                    String desc = jsonObjectSpecialty.getString("content");
                                    String number = jsonObjectSpecialty.getString("zan");
                                    String classname = jsonObjectSpecialty.getString("classname");
                                    int isPraise = jsonObjectSpecialty.getInt("collectioned");
                                    String url = jsonObjectSpecialty.getString("gico");
                                    greensDataRecommend = new GreensData(id,name,logo,price,desc,number,classname,isPraise,url);
                                    recommendList.add(greensDataRecommend);
                                }
                            }
                            // The lists the adapters show change only on the main thread, and are
                            // notified there at once.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    greensDataList.clear();
                                    greensDataList.addAll(specialtyList);
                                    recommendGreensDataList.clear();
                                    recommendGreensDataList.addAll(recommendList);
                                    // dispatchMessage runs the callback at once on this
                                    // main-thread call, so the lists are swapped and then notified
                                    // with no other work between.
                                    handler.dispatchMessage(handler.obtainMessage(1));
                                }
                            });
                        }else{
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
                // A transport failure shows a toast through code 2 and leaves the lists unchanged.
                Message message = new Message();
                message.what = 2;
                message.obj = "数据请求失败";
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 点赞推荐菜
     */
    private void ClickPriase(String id, final int position) {
        // The position is final so both callbacks can send it back in arg1 and the Handler knows
        // which grid cell to update.
        Map<String,String> map = new HashMap<>();
        String timeStamp =  String.valueOf(String.valueOf(System.currentTimeMillis()));
        String nonceStr = CharacterUtils.getRandomString(16);
        // This signature covers user_id, timeStamp, nonceStr and signType plus the key; dishes_id
        // is sent but not signed.
        String signkey = MD5.md5("user_id=" +userId+"&timeStamp=" + timeStamp + "&nonceStr=" + nonceStr + "&signType=MD5&key=YOUR_SIGN_KEY");

        map.put("timeStamp",timeStamp);
        map.put("nonceStr",nonceStr);
        map.put("signkey",signkey);
        map.put("signType","MD5");
        map.put("dishes_id",id);
        map.put("user_id",userId);

        NetUtils.getInstance().postDataAsynToNet(CommentUrl.DISHES_PRIASE, map, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String responsePraise = response.body().string();
                Log.i("点赞结果",responsePraise);
                boolean isJson = GsonUtil.isJson(responsePraise);
                if(isJson){
                    try {
                        JSONObject jsonObjectPraise = new JSONObject(responsePraise);
                        int errorCode = jsonObjectPraise.getInt("code");
                        String msg = jsonObjectPraise.getString("msg");
                        // The server's code decides the direction: 200 leads to code 3, which adds
                        // one praise, and 201 leads to code 4, which removes one; any other code
                        // only toasts msg.
                        if(errorCode==200){
                            Message message = new Message();
                            message.what = 3;
                            // The position is the one tapped when the request was sent, and it
                            // indexes recommendGreensDataList when the reply arrives.
                            message.arg1 = position;
                            message.obj = msg;
                            handler.sendMessage(message);
                        }else if(errorCode==201){
                            Message message = new Message();
                            message.what = 4;
                            message.arg1 = position;
                            message.obj = msg;
                            handler.sendMessage(message);
                        }else{
                            Message message = new Message();
                            message.what = 2;
                            message.obj = msg;
                            handler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        // A malformed reply is only printed, so the count and flag stay unchanged.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                // A network failure shows a toast and does not touch the praise count.
                Message message = new Message();
                message.what = 2;
                message.obj = "网络不畅";
                handler.sendMessage(message);
            }
        });
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


        }
    };

    /**
     * 生命周期: onPause()
     */
    @Override
    protected void onPause() {
        // Only logs; requests already sent keep running, and their replies still reach the
        // Handler.
        super.onPause();
        Log.i("ActivityGreens","onPause");
    }

    /**
     * 生命周期: onStop()
     */
    @Override
    protected void onStop() {
        // Only logs, like onPause; the next onResume reloads both lists.
        super.onStop();
        Log.i("ActivityGreens","onStop");
    }
}
