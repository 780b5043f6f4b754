/*
 * Builds and shows the one-tap phone-number login page of the JiGuang verification SDK. A caller
 * creates the class with a Context and calls loginAuth. loginAuth first registers a UI config from
 * getPortraitConfig as the SDK's custom UI, then opens the page with the caller's listeners. The
 * config places the SDK's own fields by fixed offsets and adds custom views: a divider layout, an
 * account-login link that opens LoginActivity, and a WeChat label and icon that send a WeChat
 * authorization request. Image paths come from copyAssetAndWrite, which copies assets into the
 * cache directory once and reuses them, while dp2Pix turns dp values into pixel margins for the
 * custom views.
 */
package com.alvirio.winegps.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.LayoutLoginDivideBinding;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.welcome.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 极光一键登录授权页工具类
 * */
public class JiGuangLoginUtils {

    /**
     * Used to inflate views, read resources, assets and the cache directory, and as the context
     * for the SDK's loginAuth call.
     */
    private Context context;

    public JiGuangLoginUtils(Context context) {
        this.context = context;
    }

    /**
     * 启动授权页面
     */
    public void loginAuth(boolean isCust, VerifyListener verifyListener, AuthPageEventListener authPageEventListener) {
        // Each call rebuilds the whole config, so fresh custom views and freshly resolved image
        // paths are registered on every launch.
        setUIConfig(isCust); //开发者需要在调用授权页前调用此接口，传入抽象类，初始化自定义的 UI
        JVerificationInterface.loginAuth(context, false, verifyListener, authPageEventListener);
    }

    /**
     * Only the portrait config is registered with the SDK here.
     */
    private void setUIConfig(boolean isCust) {
        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig(isCust));
    }

    /**
     * The builder receives settings and custom views only when isCust is false. With isCust true,
     * build() runs on an untouched builder, so the page gets whatever defaults that builder has.
     * The custom views are created before the branch in both cases.
     */
    private JVerifyUIConfig getPortraitConfig(boolean isCust) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        // These values go unchanged to the builder's logo size and offset setters; unlike the
        // custom-view margins, they are not converted with dp2Pix.
        int logoHeight = 110;
        int logoWidth = 110;
        int numberFiledOffsetY = 180;
        int sloganOffsetY = 220;
        int logBtnOffsetY = 254;
        int privacyOffsetY = 30;


        ImageView wechatLoginBtn =  new ImageView(context);
        wechatLoginBtn.setImageResource(R.drawable.icon_weixin);
        // The icon is 60 dp square; at density 3.0, dp2Pix gives 60 * 3 + 0.5 = 180.5, truncated
        // to 180 pixels per side.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dp2Pix(context.getApplicationContext(), 60), dp2Pix(context.getApplicationContext(), 60));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);


        TextView loginByAccount =  new TextView(context);
        loginByAccount.setText("已有账号登录 >");
        loginByAccount.setTextColor(Color.WHITE);
        loginByAccount.setTextSize(13);
        RelativeLayout.LayoutParams loginByAccountParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        loginByAccountParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        // 微信 分割线
        LayoutLoginDivideBinding layoutLoginDivideBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_login_divide, null, false);

        // This is the label under the WeChat icon: the icon starts at 430 dp and is 60 dp tall, so
        // it ends at 490 dp, and the label's 495 dp top margin puts it 5 dp below.
        TextView wechatLoginTv = new TextView(context);
        wechatLoginTv.setText("微信");
        wechatLoginTv.setTextColor(Color.WHITE);
        wechatLoginTv.setTextSize(13);
        RelativeLayout.LayoutParams wechatLoginTvParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        wechatLoginTvParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        wechatLoginTvParam.setMargins(0, dp2Pix(context, 495), 0, 0);
        wechatLoginTv.setLayoutParams(wechatLoginTvParam);

        ImageView loadingView = new ImageView(context.getApplicationContext());
        loadingView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams loadingParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadingParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(loadingParam);
        AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.umcsdk_anim_loading);

        // This branch stacks the custom views top to bottom: account link at 310 dp, divider at
        // 390 dp with 80 dp side insets, WeChat icon at 430 dp, label at 495 dp. The layout params
        // are attached here, before the views reach addCustomView, so each view carries its
        // margins when added.
        if(!isCust){
            layoutParams.setMargins(0, dp2Pix(context, 430), 0, 0);
            wechatLoginBtn.setLayoutParams(layoutParams);

            loginByAccountParam.setMargins(0, dp2Pix(context, 310), 0, 0);
            loginByAccount.setLayoutParams(loginByAccountParam);

            RelativeLayout.LayoutParams weChatLoginLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            weChatLoginLp.setMargins(dp2Pix(context, 80), dp2Pix(context, 390),
                    dp2Pix(context, 80), 0);
            layoutLoginDivideBinding.getRoot().setLayoutParams(weChatLoginLp);

            // Each image path comes from copyAssetAndWrite, which copies the asset into the cache
            // directory on first use; if that copy cannot be made, the setter receives an empty
            // string or null.
            builder.setAuthBGImgPath(copyAssetAndWrite("icon_login_bg.png")) // 设置授权界面背景图
                    .setNavColor(0x00000000) //设置导航栏颜色
                    .setNavText("登录") //设置导航栏标题文字
                    .setNavTextColor(Color.WHITE) //设置导航栏标题文字颜色
                    .setNavReturnImgPath(copyAssetAndWrite("left_arrow.png"))
                    .setNavReturnBtnHeight(20)
                    .setNavReturnBtnWidth(20)
                    .setLogoWidth(logoWidth) //设置应用图标宽度
                    .setLogoHeight(logoHeight) //设置应用图标高度
                    .setLogoHidden(false) //设置应用图标是否隐藏
                    .setNumberColor(Color.WHITE) //设置手机号码字体颜色
                    .setLogBtnText("本机号码一键登录") //设置登录按钮文字
                    .setLogBtnTextColor(Color.WHITE) //设置登录按钮文字颜色
                    .setLogBtnImgPath(copyAssetAndWrite("icon_login_btn.9.png")) //设置登录按钮图片
                    .setAppPrivacyOne("红酒导航用户协议及隐私政策", "http://api.app-site.example/docs/Uploads/profit.html") //设置开发者隐私条款1名称和URL
                    .setAppPrivacyColor(Color.WHITE, 0xffa40000)// 分别设置运营商协议名称颜色和开发者协议名称颜色
                    .setPrivacyState(true)
                    .enableHintToast(true, Toast.makeText(context, "请同意运营商用户协议及隐私政策", Toast.LENGTH_LONG))
                    .setPrivacyCheckboxSize(15)
                    .setSloganTextColor(0xff999999) //设置slogan文字颜色
                    .setLogoOffsetY(30)
                    .setLogoImgPath(copyAssetAndWrite("icon_app_logo.png"))
                    .setNumFieldOffsetY(numberFiledOffsetY) //设置号码栏相对于屏幕topMargin
                    .setSloganOffsetY(sloganOffsetY)//设置Slogan相对于屏幕topMargin)
                    .setLogBtnOffsetY(logBtnOffsetY) //设置登录按钮相对于屏幕topMargin)
                    .setNumberSize(18)// 设置手机号码字体大小
                    .setNavTransparent(false)//导航栏不透明
                    .setPrivacyOffsetY(privacyOffsetY)
                    .addCustomView(layoutLoginDivideBinding.getRoot(), false, null)
                    .addCustomView(loginByAccount, false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View view) {
                            // 跳转到账号密码登录界面
                            Intent intent = new Intent(context, LoginActivity.class);
                            // Uses the context handed to the callback rather than the field. This
                            // callback does not dismiss the auth page, unlike the WeChat one.
                            context.startActivity(intent);
                        }
                    })
                    .addCustomView(wechatLoginTv, false, null)
                    .addCustomView(wechatLoginBtn, false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View view) {
                            // MyApplication.api is a shared WeChat API object. When WeChat is
                            // missing, only a toast is shown and the auth page remains open.
                            if (!MyApplication.api.isWXAppInstalled()){
                                ToastUtils.ToastShow(context,"您还未安装微信客户端");
                            } else {
                                // The request carries the user-info scope and a fixed state
                                // string. The reply is not handled in this class, and the auth
                                // page is closed only after sendReq has been called.
                                final SendAuth.Req req = new SendAuth.Req();
                                req.scope = "snsapi_userinfo";
                                req.state = "com.alvirio.winegps";
                                MyApplication.api.sendReq(req);
                                // 关闭授权页
                                JVerificationInterface.dismissLoginAuthActivity();
                            }
                        }
                    });

        }
        return builder.build();

    }

    /**
     * Returns a filesystem path to a copy of the named asset in the app cache directory, copying
     * only when no usable copy exists. A missing file is created and filled, and an existing file
     * is reused as is when it is longer than 10 bytes. Returns an empty string if the file cannot
     * be created, and null on any IOException, including an asset that cannot be opened.
     */
    private String copyAssetAndWrite(String fileName) {
        try {
            File cacheDir = context.getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File destinationFile = new File(cacheDir, fileName);
            if (!destinationFile.exists()) {
                boolean res = destinationFile.createNewFile();
                if (!res) {
                    return "";
                }
            } else {
                // A file of 10 bytes or less, such as one left empty after an earlier open failed,
                // falls through and is copied over again.
                if (destinationFile.length() > 10) {
                    return destinationFile.getPath();
                }
            }
            InputStream assetInputStream = context.getAssets().open(fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(destinationFile);
            int byteCount;
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks: read returns -1 at the end of the asset, and only
            // byteCount bytes are written per chunk, because the last read may fill just part of
            // the buffer.
            while ((byteCount = assetInputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, byteCount);
            }
            fileOutputStream.flush();
            assetInputStream.close();
            fileOutputStream.close();
            return destinationFile.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 横屏
     *
     * @return 横屏配置
     */
    private JVerifyUIConfig getLandscapeConfig(boolean isCust) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        int logoHeight = 70;
        int logoWidth = 70;
        int privacyOffsetY = 10;
        int weChatLoginBtnWidth = 40;
        int weChatLoginBtnHeight = 40;
        // These are cast to int for setDialogTheme, which is called only in the isCust branch.
        float authPageWidth =500;
        float authPageHeight = 350;

        ImageView weChatLoginBtn =  new ImageView(context);
        weChatLoginBtn.setImageResource(R.drawable.icon_weixin);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dp2Pix(context.getApplicationContext(), weChatLoginBtnWidth), dp2Pix(context.getApplicationContext(), weChatLoginBtnHeight));
        // The icon is aligned to the parent's right edge, so the 200 dp right margin set in each
        // branch pushes it leftward from that edge.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

        int offsetYMicWeChat = 0;
        if(isCust){
            offsetYMicWeChat = 235;
            layoutParams.setMargins(0, dp2Pix(context, offsetYMicWeChat), dp2Pix(context, 200), 0);
            weChatLoginBtn.setLayoutParams(layoutParams);

            ImageButton backBtn = new ImageButton(context.getApplicationContext());
            backBtn.setImageResource(R.drawable.left_arrow);
            RelativeLayout.LayoutParams backBtnLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // These are raw pixel margins, not converted with dp2Pix.
            backBtnLayoutParams.setMargins(10,10,0,0);
            backBtn.setLayoutParams(backBtnLayoutParams);

            builder.setAuthBGImgPath("file:///android_asset/icon_login_bg.png") // 设置授权界面背景图
                    .setNavColor(0xff0086d0)
                    .setNavText("登录")
                    .setNavTextColor(Color.WHITE)
                    .setNavReturnImgPath("file:///android_asset/left_arrow.png")
                    .setLogoWidth(logoWidth)
                    .setLogoHeight(logoHeight)
                    .setLogoHidden(false)
                    .setNumberColor(0xff333333)
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextColor(Color.WHITE)
                    .setLogBtnImgPath("file:///android_asset/icon_qr_button_diamond.png")
                    .setAppPrivacyOne("应用自定义服务条款一", "https://www.jiguang.cn/about") //设置开发者隐私条款1名称和URL
                    .setAppPrivacyTwo("应用自定义服务条款二", "https://www.jiguang.cn/about") //设置开发者隐私条款2名称和URL
                    .setAppPrivacyColor(0xff666666, 0xff0085d0)
                    .setUncheckedImgPath("file:///android_asset/icon_unselected.png")
                    .setCheckedImgPath("file:///android_asset/icon_selected.png")
                    .setSloganTextColor(0xff999999)
                    .setLogoOffsetY(25)
                    .setLogoImgPath("file:///android_asset/icon_app_logo.png")
                    .setNumFieldOffsetY(120)
                    .setSloganOffsetY(155)
                    .setLogBtnOffsetY(180)
                    .setPrivacyOffsetY(privacyOffsetY)
                    .setDialogTheme((int) authPageWidth, (int) authPageHeight, 0, 0, false)
                    .enableHintToast(true, null)
                    .addCustomView(weChatLoginBtn, false, new JVerifyUIClickCallback() {

                        @Override
                        public void onClicked(Context context, View view) {
                            //自定义View点击回调
                            Toast.makeText(context, "自定义的按钮2，不会finish授权页", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .addCustomView(backBtn, true, null);

        }else{
            offsetYMicWeChat = 100;
            layoutParams.setMargins(0, dp2Pix(context, offsetYMicWeChat), dp2Pix(context, 200), 0);

            weChatLoginBtn.setLayoutParams(layoutParams);

            Button navBtn = new Button(context);
            navBtn.setText("导航栏按钮");
            navBtn.setTextColor(0xff3a404c);
            navBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            RelativeLayout.LayoutParams navBtnLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            navBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            navBtn.setLayoutParams(navBtnLayoutParams);

            builder.setAuthBGImgPath("file:///android_asset/icon_login_bg.png") // 设置授权界面背景图
                    .setNavColor(0xff0086d0)
                    .setNavText("登录")
                    .setNavTextColor(Color.WHITE)
                    .setNavReturnImgPath("file:///android_asset/left_arrow.png")
                    .setLogoWidth(logoWidth)
                    .setLogoHeight(logoHeight)
                    .setLogoHidden(false)
                    .setNumberColor(0xff333333)
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextColor(Color.WHITE)
                    .setLogBtnImgPath("file:///android_asset/icon_qr_button_diamond.png")
                    .setAppPrivacyOne("应用自定义服务条款一", "https://www.jiguang.cn/about") //设置开发者隐私条款1名称和URL
                    .setAppPrivacyTwo("应用自定义服务条款二", "https://www.jiguang.cn/about") //设置开发者隐私条款2名称和URL
                    .setAppPrivacyColor(0xff666666, 0xff0085d0)
                    .setUncheckedImgPath("file:///android_asset/icon_unselected.png")
                    .setCheckedImgPath("file:///android_asset/icon_selected.png")
                    .setSloganTextColor(0xff999999)
                    .setLogoOffsetY(30)
                    .setLogoImgPath("file:///android_asset/icon_app_logo.png")
                    .setNumFieldOffsetY(150)
                    .setSloganOffsetY(185)
                    .setLogBtnOffsetY(210)
                    .setPrivacyOffsetY(privacyOffsetY)
                    .addCustomView(weChatLoginBtn, false, new JVerifyUIClickCallback() {

                        @Override
                        public void onClicked(Context context, View view) {
                            //自定义View点击回调
                            Toast.makeText(context, "自定义的按钮2，不会finish授权页", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .addNavControlView(navBtn, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View view) {
                            Toast.makeText(context, "导航栏自定义按钮", Toast.LENGTH_SHORT).show();
                        }
                    }); //添加自定义的导航栏view
        }
        return builder.build();
    }

    /**
     * Converts dp to pixels by multiplying by the display density and adding 0.5 before
     * truncating, which rounds positive values to the nearest pixel. For example, 495 dp at
     * density 2.75 gives 1361.25 + 0.5 = 1361.75, truncated to 1361. If reading the display
     * metrics throws, the dp value is returned truncated, which means one pixel per dp.
     */
    private int dp2Pix(Context context, float dp) {
        try {
            float densityDpi = context.getResources().getDisplayMetrics().density;
            return (int) (dp * densityDpi + 0.5f);
        } catch (Exception e) {
        }
        return (int) dp;
    }
}
