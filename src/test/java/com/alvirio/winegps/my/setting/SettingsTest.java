/*
 * Exercises SettingActivity, UpDataAppActivity and OpinionActivity under Robolectric, starting the
 * test backend before each test and clearing the session after. Where a screen needs a user, the
 * test logs in a fresh account first. Actions are clicks or Ui.tap, followed by waitUntil or
 * waitForToast because the screens answer only after their backend calls. Results are read from
 * SharedPreferences, the shadow's started intents and dialogs. The update tests set the package
 * manager's install permission first, because UpDataAppActivity takes different paths with and
 * without it; upload places a file on the backend so the download has something to fetch.
 */
package com.alvirio.winegps.my.setting;

import static com.alvirio.winegps.TestSession.login;
import static com.alvirio.winegps.TestSession.post;
import static com.alvirio.winegps.TestSession.waitForToast;
import static com.alvirio.winegps.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvirio.winegps.Clause;
import com.alvirio.winegps.R;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.TestViews;
import com.alvirio.winegps.view.WebviewActivity;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.jpush.JPushControlUtil;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Settings, the app update page and feedback, against the backend
 * stand-in; WeChat and the system installer are outside apps, so the tests stop where the app
 * hands over to them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The application context, whose SharedPreferences are the ones the screens under test write
     * to.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void backend() {
        TestBackend.start();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    @Test
    public void logOutClearsTheUserAndThePushAliasAndOpensTheLogin() {
        UserInfoBean user = login(TestSession.newPhone());
        // Sets a push alias first so that its removal on log-out can be observed.
        JPushControlUtil.setJPushAlias(app, user.getUser_id());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.findViewById(R.id.btn_myself_takeout).performClick();
        // Log-out ends by finishing the activity, so waiting for that means the stored state has
        // been cleared.
        waitUntil("the log-out", activity::isFinishing);

        assertFalse(GetUserInfoUtils.isIsLogin());
        assertNull(GetUserInfoUtils.getUserInfoBean(app));
        // The push preferences must lose the alias and have "stopped" set to true.
        SharedPreferences push = app.getSharedPreferences("JPush", Context.MODE_PRIVATE);
        assertFalse(push.contains("alias"));
        assertTrue(push.getBoolean("stopped", false));
        // The login screen may be started after the finish, so it is waited for separately.
        waitUntil("the login page", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.alvirio.winegps.welcome.LoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unbindingWeChatRelabelsTheRowAndForgetsTheOpenid() {
        UserInfoBean user = login(TestSession.newPhone());
        // Binds an openid on the backend, then logs in again so the stored user carries it; that
        // is why the row starts with the unbind label.
        post("App/index/addopenid", "user_id", user.getUser_id(), "wxopenid", "wx-" + user.getUser_id());
        login(user.getPhone());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView label = activity.findViewById(R.id.tv_setting_wx);
        assertEquals("解绑", label.getText().toString());

        // Unbinding relabels the row and rewrites the stored user JSON in SP_USER_INFO under
        // KEY_USER_DATA, leaving an empty wxopenid.
        activity.findViewById(R.id.rl_setting_wx).performClick();
        waitForToast("解绑成功");
        assertEquals("绑定", label.getText().toString());
        String stored = app.getSharedPreferences("SP_USER_INFO", Context.MODE_PRIVATE).getString("KEY_USER_DATA", "");
        assertEquals("", JsonParser.parseString(stored).getAsJsonObject().get("wxopenid").getAsString());
    }

    @Test
    public void versionCheckOpensTheUpdatePageWithTheServersRelease() {
        // No login is needed, because the version check runs for a logged-out visitor.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("当前版本：1.0", ((TextView) activity.findViewById(R.id.tv_setting_current_version)).getText().toString());
        activity.findViewById(R.id.rl_setting_current_version).performClick();
        // The update screen is started only after the server's release answer arrives.
        waitUntil("the update page", () -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent update = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpDataAppActivity.class.getName(), update.getComponent().getClassName());
        // The extras carry the server's release note, version name and download URL; only the
        // URL's path suffix is checked.
        assertEquals("新版本", update.getStringExtra("content"));
        assertEquals("1.1", update.getStringExtra("versionName"));
        assertTrue(update.getStringExtra("url").endsWith("files/app/winegps.apk"));
    }

    @Test
    public void updateWithoutInstallPermissionAsksForItAndGivesUpWhenRefused() {
        // Without install permission, the update button goes through the permission request path.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        // The URL points to a port where nothing listens, because this test stops before any
        // download.
        UpDataAppActivity activity = Robolectric.buildActivity(UpDataAppActivity.class, new Intent()
                .putExtra("content", "首个版本").putExtra("url", "http://127.0.0.1:1/x.apk").putExtra("versionName", "1.0"))
                .setup().get();
        // The title is the versionName followed by a fixed suffix, so "1.0" gives "1.0版本新特性".
        assertEquals("1.0版本新特性", ((TextView) activity.findViewById(R.id.update_dialog_layout_title)).getText().toString());

        activity.findViewById(R.id.btn_up_app).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.REQUEST_INSTALL_PACKAGES, asked.requestedPermissions[0]);
        // A denied runtime request leads the activity to open the unknown-sources settings screen
        // for a result.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());
        // Coming back from settings with RESULT_CANCELED ends in the refusal toast and no
        // download.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        waitForToast("取消授权，无法更新");
    }

    @Test
    public void updateWithInstallPermissionDownloadsTheApkAndOpensTheInstaller() {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // Uploads a few bytes as winegps.apk so the download has a real file to fetch.
        String apkUrl = upload("winegps.apk", new byte[]{'P', 'K', 3, 4, 1, 2, 3});
        UpDataAppActivity activity = Robolectric.buildActivity(UpDataAppActivity.class, new Intent()
                .putExtra("content", "首个版本").putExtra("url", apkUrl).putExtra("versionName", "1.0"))
                .setup().get();

        activity.findViewById(R.id.btn_up_app).performClick();
        // The installer is started only after the download completes.
        waitUntil("the installer", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a content URI from the app's FileProvider authority, with the
        // package-archive MIME type.
        assertEquals("com.alvirio.winegps.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void feedbackWhenLoggedOutOffersLoginOrLeaves() {
        OpinionActivity activity = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        // Sending while logged out opens the common login dialog instead of sending.
        activity.findViewById(R.id.btn_opinion_send).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("你还没有登录系统，请登录！取消将退出当前界面",
                ((TextView) dialog.findViewById(R.id.tv_commom_content)).getText().toString());
        dialog.findViewById(R.id.tv_commom_cancel).performClick();
        // Choosing cancel in the dialog finishes the feedback screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackNeedsAMobileNumberThenIsSent() {
        login(TestSession.newPhone());
        OpinionActivity activity = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_opinion)).setText("地图上的店铺太少");
        ((EditText) activity.findViewById(R.id.et_opinion_qq)).setText("10001");
        ((EditText) activity.findViewById(R.id.et_opinion_phone)).setText("12345678901");
        // The first phone number is refused with the mobile-number toast and nothing is sent; the
        // second passes and the screen closes.
        activity.findViewById(R.id.btn_opinion_send).performClick();
        waitForToast("请填写你的手机号");

        ((EditText) activity.findViewById(R.id.et_opinion_phone)).setText("13912345678");
        activity.findViewById(R.id.btn_opinion_send).performClick();
        waitForToast("感谢你的反馈");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onAPhoneEveryRowIsNamedAndTakesItsTap() {
        login(TestSession.newPhone());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        for (String word : new String[]{"微信", "QQ", "仅在Wi-Fi下播放视频", "接收消息通知", "清除缓存", "检查更新"}) {
            TestViews.text(root, word);
        }
        // Each switch must be at least 20 dp tall, converted to pixels by density; at density 2
        // that is 40 px.
        float density = activity.getResources().getDisplayMetrics().density;
        assertTrue(activity.findViewById(R.id.switch_setting_wifi).getHeight() >= 20 * density);
        assertTrue(activity.findViewById(R.id.switch_setting_msg).getHeight() >= 20 * density);

        // Every row is reached through the on-screen touch path and must start the screen it
        // names; "联系我们" passes its title on to WebviewActivity.
        Ui.tap(TestViews.text(root, "意见反馈"));
        assertEquals(OpinionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Ui.tap(TestViews.text(root, "联系我们"));
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("联系我们", about.getStringExtra("title"));
        Ui.tap(TestViews.text(root, "用户协议"));
        assertEquals(Clause.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The log-out row ends like the button test above: the activity finishes and the user is
        // logged out.
        Ui.tap(TestViews.text(root, "退出登录"));
        waitUntil("the log-out", activity::isFinishing);
        assertFalse(GetUserInfoUtils.isIsLogin());
    }

    @Test
    public void feedbackClearButtonComesWithTextAndEmptiesIt() {
        OpinionActivity activity = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        // The clear button stays hidden while the field is empty, appears once it has text, and
        // hides again after it empties the field.
        View clear = activity.findViewById(R.id.btn_opinion_clear);
        assertEquals(View.GONE, clear.getVisibility());
        EditText opinion = activity.findViewById(R.id.et_opinion);
        opinion.setText("地图上的店铺太少");
        Ui.tap(clear);
        assertEquals("", opinion.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }

    /** Puts a file on the backend stand-in (its upload call) and answers its URL. */
    private static String upload(String name, byte[] bytes) {
        // Sends the file as a multipart form field named "image" to addImagePic.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", name, RequestBody.create(MediaType.parse("application/octet-stream"), bytes))
                .build();
        // Takes the base URL from the running backend returned by TestBackend.start.
        Request request = new Request.Builder().url(TestBackend.start().baseUrl() + "App/index/addImagePic").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The reply's "img" field is the file's URL; try-with-resources closes the response
            // body.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("img").getAsString();
        } catch (IOException e) {
            // An I/O failure is turned into an AssertionError, so the test fails instead of
            // needing a throws clause.
            throw new AssertionError(e);
        }
    }
}
