/*
 * Takes code text from an input field, typed or pasted from the clipboard, and turns it into a
 * single Intent. Confirming trims the text and routes it: a web address goes through a server
 * round trip whose reply is then parsed, and any other text is parsed directly. Both paths end in
 * toManagerPage, which builds the Intent, starts it and closes this screen. One QrcodeService,
 * created in onCreate, serves every request, and any request still running is disposed when the
 * activity is destroyed.
 */
package com.alvirio.winegps.qrcode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.DiscountDetail2Manager4CouponActivity;
import com.alvirio.winegps.view.DiscountDetail2Manager4MemberActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫一扫 for a merchant (usertype 2, from the home page): reads a customer's member-card or coupon
 * code and opens the page where the merchant charges the member's spending
 * (DiscountDetail2Manager4MemberActivity) or redeems the coupon
 * (DiscountDetail2Manager4CouponActivity).
 * <p>
 * The scanner is a camera, so this screen takes the scanned text typed or pasted in. A code
 * holding an address is resolved through QrcodeService (the merchant's user_id and shop_id
 * posted to it); the answer, or a code that is not an address, is read as
 * {"user_id", "shop_id", "discount_id"} (JSON, or the same keys as query parameters). With a
 * discount_id it is a coupon, otherwise a member; a missing shop_id means the merchant's own shop.
 */
public class QrcodeActivity extends BaseActivity implements View.OnClickListener {

    private EditText etContent;

    /**
     * Created in onCreate before the click listeners are set, so it already exists whenever
     * requestCodeUrl runs.
     */
    private RetrofitServiceInterface.QrcodeService service;

    /**
     * Needs no extras, because everything comes from the stored user and the typed input.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, QrcodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        service = ServiceGenerator.createService(RetrofitServiceInterface.QrcodeService.class);

        ImageView ivBack = (ImageView) findViewById(R.id.iv_qrcode_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_qrcode_title);
        TextView tvHint = (TextView) findViewById(R.id.tv_qrcode_hint);
        etContent = (EditText) findViewById(R.id.et_qrcode_content);
        Button btnPaste = (Button) findViewById(R.id.btn_qrcode_paste);
        Button btnSure = (Button) findViewById(R.id.btn_qrcode_sure);

        tvTitle.setText("扫一扫");
        tvHint.setText("请输入或粘贴二维码内容");
        btnPaste.setText("粘贴");
        btnSure.setText("确定");
        ivBack.setOnClickListener(this);
        btnPaste.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_qrcode_back:
                finish();
                break;
            case R.id.btn_qrcode_paste:
                pasteFromClipboard();
                break;
            case R.id.btn_qrcode_sure:
                // Trimmed so that stray spaces from a paste don't defeat the empty check or the
                // address prefix check.
                handleScanResult(etContent.getText().toString().trim());
                break;
        }
    }

    private void pasteFromClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // A clip whose first item has no text, such as one holding only an intent or a URI, falls
        // through to the toast below.
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0 && clipData.getItemAt(0).getText() != null) {
                etContent.setText(clipData.getItemAt(0).getText().toString().trim());
                // Moves the cursor to the end so that further typing appends.
                etContent.setSelection(etContent.getText().length());
                return;
            }
        }
        // Reached when there is no clipboard service, no clip, or no text in the clip's first
        // item.
        showMsgToast("剪贴板中没有内容");
    }

    /**
     * An address is asked through QrcodeService; any other text is read directly.
     */
    private void handleScanResult(String result) {
        if (TextUtils.isEmpty(result)) {
            showMsgToast("请输入二维码内容");
            return;
        }
        if (result.startsWith("http://") || result.startsWith("https://")) {
            requestCodeUrl(result);
        } else {
            toManagerPage(result);
        }
    }

    private void requestCodeUrl(String url) {
        // Dismissed in both onNext and onError.
        showProgress("正在识别");
        Map<String, String> params = new HashMap<>();
        // Tells the server who is scanning and for which shop; shop_id is "" when no user is
        // stored.
        params.put("user_id", GetUserInfoUtils.getUserID(this));
        params.put("shop_id", getOwnShopId());
        // The request runs on an io thread and calls back on the main thread, because the
        // callbacks show toasts and start activities; disposing on DESTROY keeps callbacks from
        // reaching a destroyed screen.
        service.QrcodeUrlRequest(url, ParamsUtils.Map2RequestBodyMap(baseParams(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        dismissProgress();
                        // The reply is parsed the same way as typed text, so it has to be JSON or
                        // query text containing a user_id.
                        toManagerPage(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        // The error gets a generic toast and a caught-exception report; the input
                        // stays in place, so the user can try again.
                        ToastUtils.RequestFail(QrcodeActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private String getOwnShopId() {
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(this);
        // An empty string, not null, when no user is stored, so the value can go straight into the
        // request params and the extras.
        return userInfoBean == null ? "" : userInfoBean.getShop_id();
    }

    /**
     * Opens the coupon page when the code names a discount, else the member page; a code without
     * a user is not one of the app's codes.
     */
    private void toManagerPage(String content) {
        Map<String, String> values = readCodeContent(content);
        String userId = values.get("user_id");
        String shopId = values.get("shop_id");
        String discountId = values.get("discount_id");
        // Only user_id is required; shop_id and discount_id are optional.
        if (TextUtils.isEmpty(userId)) {
            showMsgToast("无法识别该二维码");
            return;
        }
        // For example, {"user_id":"7"} opens the member page for user 7 at the merchant's own
        // shop.
        if (TextUtils.isEmpty(shopId)) {
            shopId = getOwnShopId();
        }
        Intent intent;
        // The discount_id decides the page: {"user_id":"7","discount_id":"3"} opens the coupon
        // page with all three extras.
        if (!TextUtils.isEmpty(discountId)) {
            intent = new Intent(this, DiscountDetail2Manager4CouponActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("shop_id", shopId);
            intent.putExtra("discount_id", discountId);
        } else {
            intent = new Intent(this, DiscountDetail2Manager4MemberActivity.class);
            intent.putExtra("shop_id", shopId);
            intent.putExtra("user_id", userId);
        }
        startActivity(intent);
        // Closing after the start means going back from the next page skips this input screen.
        finish();
    }

    /**
     * user_id, shop_id and discount_id of a JSON object, or of the query parameters of
     * "a=1&b=2" or an address; missing keys are left out.
     */
    private Map<String, String> readCodeContent(String content) {
        Map<String, String> values = new HashMap<>();
        // A null reply gives an empty map, which toManagerPage rejects because it has no user_id.
        if (content == null) {
            return values;
        }
        content = content.trim();
        String[] keys = {"user_id", "shop_id", "discount_id"};
        // Only a leading brace selects JSON; malformed JSON leaves the map empty, is reported, and
        // then ends as an unrecognised code.
        if (content.startsWith("{")) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                for (String key : keys) {
                    if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                        // Values are turned into strings whatever their JSON type, so 7 and "7"
                        // both give "7"; a JSON null is skipped like a missing key.
                        values.put(key, jsonObject.get(key).toString());
                    }
                }
            } catch (JSONException e) {
                CrashReport.postCatchedException(e);
            }
        } else {
            // Text without "?" gets one prepended, so the bare "user_id=7&shop_id=2" parses as a
            // query, while an address keeps its own query part; values come back URL-decoded.
            Uri uri = Uri.parse(content.contains("?") ? content : "?" + content);
            for (String key : keys) {
                String value = uri.getQueryParameter(key);
                // An absent key gives null and is left out, but "shop_id=" is kept as "", which
                // toManagerPage then treats as missing.
                if (value != null) {
                    values.put(key, value);
                }
            }
        }
        return values;
    }
}
