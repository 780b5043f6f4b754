package com.alvirio.winegps;

import static com.alvirio.winegps.TestSession.waitForToast;
import static com.alvirio.winegps.TestSession.waitUntil;
import static com.alvirio.winegps.TestViews.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alvirio.winegps.homepage.search.CameraActivity;
import com.alvirio.winegps.homepage.search.CameraTwoActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;
import com.alvirio.winegps.qrcode.QrcodeActivity;
import com.alvirio.winegps.view.DiscountDetail2Manager4CouponActivity;
import com.alvirio.winegps.view.DiscountDetail2Manager4MemberActivity;
import com.alvirio.winegps.view.ModifyAddWineInfoActivity;
import com.alvirio.winegps.view.SelectWineToAddActivity;
import com.alvirio.winegps.view.WebView4LoginActivity;
import com.alvirio.winegps.view.WebviewActivity;
import com.alvirio.winegps.wxapi.WXEntryActivity;
import com.alvirio.winegps.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The screens written for the first commit's callers, each started with the extras its
 * callers pass: what it shows, or where it leads. The account screens are in
 * welcome.NewAccountScreensTest.
 */
@RunWith(RobolectricTestRunner.class)
public class NewScreensTest {

    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void storePageShowsTheShopOfTheId() {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, intent(StoreActivity.class).putExtra("id", "105")).setup().get();
        TextView name = store.findViewById(R.id.tv_store_name);
        waitUntil("shop name", () -> "南京路葡萄酒专卖店".equals(name.getText().toString()));
        assertEquals("专卖店", ((TextView) store.findViewById(R.id.tv_merchant_type)).getText().toString());
    }

    @Test
    public void webPagesLoadTheirUrlUnderTheirTitle() {
        Intent about = intent(WebviewActivity.class).putExtra("url", "http://127.0.0.1/about.html").putExtra("title", "联系我们");
        Activity web = Robolectric.buildActivity(WebviewActivity.class, about).setup().get();
        assertEquals("联系我们", ((TextView) web.findViewById(R.id.top_bar_tv_title)).getText().toString());
        assertEquals("http://127.0.0.1/about.html", shadowOf((WebView) web.findViewById(R.id.wv_publish)).getLastLoadedUrl());

        // The wine group's web item tells the page who is logged in.
        String userId = TestSession.login(TestSession.newPhone()).getUser_id();
        Intent event = intent(WebView4LoginActivity.class).putExtra("url", "http://127.0.0.1/event.html").putExtra("title", "");
        Activity web4Login = Robolectric.buildActivity(WebView4LoginActivity.class, event).setup().get();
        assertEquals("http://127.0.0.1/event.html?user_id=" + userId,
                shadowOf((WebView) web4Login.findViewById(R.id.wv_publish)).getLastLoadedUrl());
        TestSession.logout();
    }

    @Test
    public void clauseShowsTheUserAgreement() {
        Intent intent = intent(Clause.class).putExtra("clauseNumber", 1).putExtra("code", 1);
        Activity clause = Robolectric.buildActivity(Clause.class, intent).setup().get();
        assertEquals("红酒导航用户协议及隐私政策", ((TextView) clause.findViewById(R.id.tv_clause_title)).getText().toString());
        assertTrue(shadowOf((WebView) clause.findViewById(R.id.wv_clause)).getLastLoadedUrl().startsWith("http"));
    }

    @Test
    public void agreementAndCameraPagesGoBackFromTheirWord() {
        Activity clause = Robolectric.buildActivity(Clause.class, intent(Clause.class).putExtra("clauseNumber", 1)).setup().get();
        Ui.tap(TestViews.onScreen((View) clause.findViewById(R.id.iv_clause_back).getParent(), "返回"));
        assertTrue(clause.isFinishing());

        Activity camera = Robolectric.buildActivity(CameraActivity.class, intent(CameraActivity.class).putExtra("type", 3)).setup().get();
        assertEquals(null, Ui.findText(camera.getWindow().getDecorView(), "拍照take"));
        Ui.tap(TestViews.onScreen((View) camera.findViewById(R.id.iv_camera_back).getParent(), "返回"));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void scannedCodeOpensTheMemberOrCouponPageOfTheOwnShop() {
        TestSession.login("13800000012");
        Activity scanner = Robolectric.buildActivity(QrcodeActivity.class).setup().get();
        ((EditText) scanner.findViewById(R.id.et_qrcode_content)).setText("user_id=11");
        scanner.findViewById(R.id.btn_qrcode_sure).performClick();
        Intent member = started(scanner, DiscountDetail2Manager4MemberActivity.class);
        assertEquals("11", member.getStringExtra("user_id"));
        assertEquals("101", member.getStringExtra("shop_id"));

        scanner = Robolectric.buildActivity(QrcodeActivity.class).setup().get();
        ((EditText) scanner.findViewById(R.id.et_qrcode_content)).setText("{\"user_id\":\"11\",\"discount_id\":\"1001\"}");
        scanner.findViewById(R.id.btn_qrcode_sure).performClick();
        assertEquals("1001", started(scanner, DiscountDetail2Manager4CouponActivity.class).getStringExtra("discount_id"));
        TestSession.logout();
    }

    @Test
    public void scannerBackShowsItsWordAndCloses() {
        Activity scanner = Robolectric.buildActivity(QrcodeActivity.class).setup().get();
        Ui.tap(TestViews.text(scanner.getWindow().getDecorView(), "返回"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void pickedPictureIsRecognisedThroughTheWineService() throws Exception {
        // A merchant adding a wine: by its label, the candidates are listed; by its information
        // (CameraTwoActivity is the same screen below API 21), the wine form opens.
        TestSession.login("13800000012");
        Activity label = Robolectric.buildActivity(CameraActivity.class, intent(CameraActivity.class).putExtra("type", 1)).setup().get();
        pickPicture(label);
        assertTrue(started(label, SelectWineToAddActivity.class).getStringExtra("msg").startsWith("["));

        Activity info = Robolectric.buildActivity(CameraTwoActivity.class, intent(CameraTwoActivity.class).putExtra("type", 2)).setup().get();
        pickPicture(info);
        Intent form = started(info, ModifyAddWineInfoActivity.class);
        assertEquals(200, form.getIntExtra("code", 0));
        assertTrue(form.getStringExtra("msg").startsWith("{"));
        TestSession.logout();
    }

    /** The gallery's answer to the album button: a PNG file. */
    private static void pickPicture(Activity camera) throws Exception {
        File file = new File(camera.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        camera.findViewById(R.id.btn_camera_album).performClick();
        Intent gallery = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(camera).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** WeChat's answers arrive through the handler methods that IWXAPI.handleIntent calls. */
    @Test
    public void weixinCallbacksAreBroadcastInsideTheApp() {
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        pay.onResp(paid);
        waitForToast("支付成功");
        assertEquals(0, lastBroadcast(WXPayEntryActivity.ACTION).getIntExtra("errCode", -1));

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancelled);
        assertEquals("2", lastBroadcast("WXEntryActivity.action").getStringExtra("WX"));
        assertTrue(entry.isFinishing());

        // A logged-in user's accepted authorisation: the backend gives the openid for its code.
        TestSession.login(TestSession.newPhone());
        WXEntryActivity accepted = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        granted.code = "041xyz";
        accepted.onResp(granted);
        waitUntil("openid broadcast", () -> "1".equals(lastBroadcast("WXEntryActivity.action").getStringExtra("WX")));
        assertTrue(lastBroadcast("WXEntryActivity.action").getStringExtra("openid").length() > 0);
        TestSession.logout();
    }

    private static Intent lastBroadcast(String action) {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (action.equals(sent.get(i).getAction())) {
                return sent.get(i);
            }
        }
        throw new AssertionError("no broadcast " + action);
    }
}
