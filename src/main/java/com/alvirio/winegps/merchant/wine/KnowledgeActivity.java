/*
 * Builds a knowledge page whose URL comes from the server rather than the intent. onCreate reads
 * the extras, wires the buttons, configures the WebView and only then calls initData. The network
 * callback stores the returned URL in webUrl and sends message 1 to a handler, which loads it into
 * the WebView. The share button opens a bottom popup; its QQ and Qzone actions report their
 * outcome through one shared listener as toasts, and the WeChat actions go through ShareUtils.
 */
package com.alvirio.winegps.merchant.wine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.alvirio.winegps.utils.ShareUtils;
import com.alvirio.winegps.CommentUrl;
import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.R;
import com.alvirio.winegps.utils.http.NetUtils;
import com.alvirio.winegps.utils.json.GsonUtil;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads a knowledge page for the "type" and "name" extras. It POSTs a signed request, loads the
 * "filepath" from the reply into the WebView, and offers QQ, Qzone and WeChat sharing.
 */
public class KnowledgeActivity extends SwipeBackActivity {

    private WebView webView;
    private Button btnBack;
    private Button btnShare;
    private PopupWindow popupWindow;

    private String type;
    private String keyword;
    /**
     * Set from the "filepath" field of a successful reply in the network callback and read later
     * by the handler when message 1 arrives.
     */
    private String webUrl;
    /**
     * Added to QQ, Qzone and WeChat shares; the QQ paths include it only when it is non-null and
     * non-empty.
     */
    private String logoUrl;



    /**
     * Created while the activity is constructed, so it runs on that thread's looper. Only message
     * 1 is acted on: it loads whatever webUrl holds at that moment.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1){
                webView.loadUrl(webUrl);
            }
            return false;
        }
    });

    /**
     * A single listener instance serves both the QQ and Qzone share calls.
     */
    private MyIUiListener mIUiListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge);
        SwipeBackLayout mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);

        Intent intent = getIntent();
        // "type" goes into the signature and the request; "name" is sent in the request only and
        // also serves as the WeChat share title.
        type = intent.getStringExtra("type");
        keyword = intent.getStringExtra("name");

        mIUiListener = new MyIUiListener();

        initView();

        webView = findViewById(R.id.webView_knowledge);
        WebSettings webSettings = webView.getSettings();

        //支持js,默认是false
        webSettings.setJavaScriptEnabled(true);

        // 不启用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 关闭内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        // 设置全屏加载
        webSettings.setLoadWithOverviewMode(true);
        // 不阻止加载网络图片
        webSettings.setBlockNetworkImage(false);
        // 允许https页面中加载http资源
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Called last, after webView is assigned and configured, so the handler's later message
        // never finds webView null.
        initData();
    }

    private void initView(){
        btnBack = findViewById(R.id.btn_knowledge_back);
        btnShare = findViewById(R.id.btn_knowledge_share);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupShareOrSave();
            }
        });
    }

    private void initData(){
        // Millisecond epoch time as a decimal string; the nested valueOf returns the same string.
        String  timeStamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        // A 16-character random nonce, so two requests in the same millisecond still differ.
        String nonceStr = CharacterUtils.getRandomString(16);
        // The signature is the MD5 of a string in fixed field order: type, timeStamp, nonceStr,
        // signType, then key. For type "3" it hashes "type=3&timeStamp=<ms>&nonceStr=<16
        // chars>&signType=MD5&key=…". The name field is not part of it.
        String signkey = MD5.md5("type="+type+"&timeStamp="+timeStamp+"&nonceStr="+nonceStr+"&signType=MD5&key=YOUR_SIGN_KEY");
        Map<String,String> map = new HashMap<>();

        map.put("timeStamp",timeStamp);
        map.put("nonceStr",nonceStr);
        map.put("signkey",signkey);
        map.put("signType","MD5");

        map.put("type",type);
        map.put("name",keyword);
        NetUtils.getInstance().postDataAsynToNet(CommentUrl.WINE_KNOWLEDGE, map, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // The body is read once here; views are not touched in this callback, and the URL
                // reaches the WebView only through the handler.
                String info = response.body().string();
                Log.i("知识",info);
                // A reply that is not JSON is ignored, leaving the WebView blank.
                if(GsonUtil.isJson(info)){
                    try {
                        JSONObject object = new JSONObject(info);
                        int code = object.getInt("code");
                        // The value is discarded, but a reply without "msg" throws JSONException
                        // and skips the page load.
                        object.getString("msg");
                        // Any code other than 200 leaves the page unloaded, with nothing shown to
                        // the user.
                        if (code == 200){
                            webUrl = object.getString("filepath");
                            handler.sendEmptyMessage(1);
                        }
                      } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }

    private void popupShareOrSave(){

        View popupView = LayoutInflater.from(this).inflate(R.layout.popupwindow_share_save_layout,null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width, content-height popup;
        // true makes it focusable.
        popupWindow = new PopupWindow(popupView,-1,-2,true);
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        ImageButton shareQqButton = popupView.findViewById(R.id.image_share_qq);
        ImageButton shareQzoneButton = popupView.findViewById(R.id.image_share_qq_zone);
        ImageButton shareWechatButton = popupView.findViewById(R.id.image_share_wechat);
        ImageButton shareWxCircleButton = popupView.findViewById(R.id.image_share_wx_circle);
        Button closeButton = popupView.findViewById(R.id.tv_share_close);

        // The QQ and Qzone buttons call one method that branches on its flag; the popup stays open
        // after sharing.
        shareQqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareToQQ(false);
            }
        });

        shareQzoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareToQQ(true);
            }
        });
        // Both WeChat buttons send keyword as the title with logoUrl and differ only in the second
        // argument, 0 or 1, which ShareUtils interprets.
        shareWechatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareActivityToWx(KnowledgeActivity.this, 0, keyword, "红酒导航", logoUrl);
            }
        });
        shareWxCircleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareActivityToWx(KnowledgeActivity.this, 1, keyword, "红酒导航", logoUrl);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });
        // Anchored to the page's root layout, at the bottom and centered horizontally, with no
        // offset.
        popupWindow.showAtLocation(this.<View>findViewById(R.id.ll_knowledge_body),Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    }
    private void closePopupWindow(){
        // Dismisses and clears the field; once it is null, later calls do nothing until the popup
        // is rebuilt.
        if (popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow=null;
        }
    }

    /**
     * false shares to QQ as a single item; true shares to Qzone. Both use the same title, summary
     * and target link.
     */
    private void ShareToQQ(boolean flag) {
        if (MyApplication.mTencent.isSessionValid() && MyApplication.mTencent.getOpenId() == null) {
            ToastUtils.ToastShow(KnowledgeActivity.this,"您还未安装QQ");
        }
        // A new Bundle is built on each call, so values from one share never carry into the next.
        final Bundle params = new Bundle();
        if (!flag) {
            params.putString("title", "红酒导航");
            params.putString("summary", "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            params.putString("targetUrl", "https://h5.share-app.example/project/share_mid/index.html");
            params.putInt("req_type", 1);
            params.putString("appName", "红酒导航");
            if (logoUrl != null&&!logoUrl.isEmpty()){
                params.putString("imageUrl", logoUrl);
            }
            MyApplication.mTencent.shareToQQ(this, params, mIUiListener);
        } else {
            params.putString("title", "红酒导航");
            params.putString("summary", "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");
            params.putString("targetUrl", "https://h5.share-app.example/project/share_mid/index.html");
            // Qzone takes its images as a list; without a logo an empty list is still put under
            // "imageUrl".
            ArrayList<String> imageUrls = new ArrayList<>();
            if (logoUrl != null&&!logoUrl.isEmpty()){
                imageUrls.add(logoUrl);
            }
            params.putStringArrayList("imageUrl", imageUrls);
            MyApplication.mTencent.shareToQzone(this, params, mIUiListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; no share result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps the share outcome to a toast: success, failure or cancel.
     */
    private class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            ToastUtils.ToastShow(KnowledgeActivity.this,"分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.ToastShow(KnowledgeActivity.this,"分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.ToastShow(KnowledgeActivity.this,"分享取消");
        }
    }
}
