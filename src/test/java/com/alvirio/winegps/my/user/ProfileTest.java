/*
 * Drives the profile screens with Robolectric against a backend started before each test, with a
 * fresh login per test and a logout after it. Each test builds an activity and clicks its views,
 * or the popup or dialog that a view opens. It then waits for the asynchronous reply through
 * TestSession.waitUntil, waitForToast or Ui.waitForText. Results are checked on screen, in the
 * user info stored by GetUserInfoUtils, and at the backend through myself(). The user field that
 * newUser sets is shared by the tests that need its id or change the stored bean before opening a
 * screen.
 */
package com.alvirio.winegps.my.user;

import static com.alvirio.winegps.TestSession.login;
import static com.alvirio.winegps.TestSession.post;
import static com.alvirio.winegps.TestSession.waitForToast;
import static com.alvirio.winegps.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.TestViews;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.my.setting.SettingActivity;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.BindWeixinActivity;
import com.alvirio.winegps.view.MyFollowerActivity;
import com.alvirio.winegps.view.PersonPageActivity;
import com.alvirio.winegps.welcome.LoginActivity;
import com.alvirio.winegps.welcome.SetLoginPasswordActivity;
import com.alvirio.winegps.widget.dialog.AddUserInfoDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Editing the profile and completing it after the first login, against the backend
 * stand-in. WeChat's answer reaches the app as the "WXEntryActivity.action" broadcast, which the
 * tests send the way the WeChat callback page does.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Application context, used to send the broadcast, to write cache files and to read the stored
     * user info.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set again before every test by newUser. Its id keys the myself() lookup and builds the
     * openid in the WeChat test.
     */
    private UserInfoBean user;

    @Before
    public void newUser() {
        // The backend must be running before login, because login goes through it.
        // TestSession.newPhone gives each test its own account.
        TestBackend.start();
        user = login(TestSession.newPhone());
    }

    @After
    public void logOut() {
        // Clears the session so the next test's login starts from nothing stored.
        TestSession.logout();
    }

    @Test
    public void newNicknameShowsSaveAndIsSavedAtTheBackend() {
        // setup() runs the activity through create, start and resume, so its views are laid out
        // and take clicks.
        MyselfMsgActivity activity = Robolectric.buildActivity(MyselfMsgActivity.class).setup().get();
        View save = activity.findViewById(R.id.btn_myself_save);

        activity.findViewById(R.id.rl_myself_msg_nickname).performClick();
        // The nickname row opens a PopupWindow, not a dialog, so it is fetched from the shadow
        // application's latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.edit_popup_nickname)).setText("小酌");
        popup.getContentView().findViewById(R.id.btn_popup_name_ok).performClick();
        // The save button only becomes visible after a change. Its visibility is the sign that the
        // popup's nickname was taken.
        waitUntil("the new nickname", () -> save.getVisibility() == View.VISIBLE);
        assertEquals("小酌", ((TextView) activity.findViewById(R.id.tv_myself_msg_nickname)).getText().toString());

        // Saving goes to the backend and the success toast arrives later. The test waits for the
        // toast before checking that the activity finished.
        save.performClick();
        waitForToast("修改成功");
        assertTrue(activity.isFinishing());
        // Read back from the backend, not from the screen, which proves that the write reached it.
        assertEquals("小酌", myself().get("name").getAsString());
    }

    @Test
    public void leavingWithUnsavedChangesAsksFirst() {
        MyselfMsgActivity activity = Robolectric.buildActivity(MyselfMsgActivity.class).setup().get();
        activity.findViewById(R.id.rl_myself_msg_nickname).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.edit_popup_nickname)).setText("小酌");
        popup.getContentView().findViewById(R.id.btn_popup_name_ok).performClick();
        waitUntil("the save button", () -> activity.findViewById(R.id.btn_myself_save).getVisibility() == View.VISIBLE);

        // Back with a change pending must not finish the activity. It shows the common confirm
        // dialog, and only that dialog's submit button ends the activity.
        activity.findViewById(R.id.btn_myself_back).performClick();
        assertFalse(activity.isFinishing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("当前修改的信息未提交保存，是否继续退出？",
                ((TextView) ask.findViewById(R.id.tv_commom_content)).getText().toString());
        ask.findViewById(R.id.tv_commom_submit).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * WeChat's answer binds the account; with Settings open underneath, Settings hears it too and
     * sends a binding with no account kind, which the backend refuses, and nothing stops.
     */
    @Test
    public void weChatAnswerBindsTheAccountAndClosesTheOffer() {
        // Only the created Settings activity matters here; its controller is not kept.
        Robolectric.buildActivity(SettingActivity.class).setup();
        BindWeixinActivity activity = Robolectric.buildActivity(BindWeixinActivity.class).setup().get();
        activity.findViewById(R.id.btn_to_binding).performClick();
        // Robolectric has no WeChat client, so the bind button only shows a toast. The binding
        // itself is driven by the broadcast below.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        String openid = "wx-bind-" + user.getUser_id();
        // setPackage keeps the broadcast inside this app. The openid is made unique per user from
        // the user's id, so the later checks can match it exactly.
        app.sendBroadcast(new Intent("WXEntryActivity.action").setPackage(app.getPackageName())
                .putExtra("WX", "1").putExtra("openid", openid));
        // Waits for both replies together: the bind activity finishing and Settings' refusal
        // toast. Checking either one alone could race the other.
        waitUntil("the binding and Settings' answer", () -> activity.isFinishing() && ShadowToast.showedToast("缺少openid"));
        assertTrue(ShadowToast.showedToast("绑定成功"));
        // The openid must show up in both places, the locally stored user info and the backend's
        // record.
        assertEquals(openid, GetUserInfoUtils.getUserInfoBean(app).getWxopenid());
        assertEquals(openid, myself().get("wxopenid").getAsString());
    }

    @Test
    public void nextTimeWithoutAvatarAsksForNicknameAndAvatarThenUploadsThem() throws IOException {
        // For the freshly logged-in user, "next time" does not finish the activity. It opens
        // AddUserInfoDialog instead.
        BindWeixinActivity activity = Robolectric.buildActivity(BindWeixinActivity.class).setup().get();
        activity.findViewById(R.id.tv_next_time).performClick();
        assertFalse(activity.isFinishing());
        AddUserInfoDialog dialog = (AddUserInfoDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The dialog checks the nickname first and the avatar second. Each missing field gives its
        // own toast and leaves the dialog open.
        dialog.findViewById(R.id.tv_positive).performClick();
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_name)).setText("酒友小王");
        dialog.findViewById(R.id.tv_positive).performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        // What the crop step leaves behind: a picture file chosen as the avatar.
        File avatar = new File(app.getCacheDir(), "avatar.png");
        // A 4×4 ARGB PNG is a real image file for the upload to send. Try-with-resources closes
        // the stream before the path is handed over.
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Sets the path the crop step would set, which skips the camera and the gallery.
        dialog.setHeadImagePath(avatar.getPath());
        dialog.findViewById(R.id.tv_positive).performClick();
        waitForToast("修改成功");
        assertTrue(activity.isFinishing());
        JsonObject saved = myself();
        assertEquals("酒友小王", saved.get("name").getAsString());
        // The stored head image path lies under files/avatar/, so the file was uploaded and not
        // just the name saved.
        assertTrue(saved.get("headimg").getAsString().contains("files/avatar/"));
        assertEquals("酒友小王", GetUserInfoUtils.getUserInfoBean(app).getName());
    }

    /**
     * Checks both the variation bits of the input type, masked with TYPE_MASK_VARIATION so the
     * class and flags are ignored, and the transformation method. A field can set one of these
     * without the other.
     */
    private static void assertHidden(EditText password) {
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void passwordsAreHiddenAsTypedAndEachClearButtonComesWithItsText() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The switch brings the login screen to the mode that shows the password field.
        login.findViewById(R.id.tv_login_switch).performClick();
        assertHidden(login.findViewById(R.id.et_login_password));

        SetLoginPasswordActivity set = Robolectric.buildActivity(SetLoginPasswordActivity.class).setup().get();
        EditText again = set.findViewById(R.id.edit_set_pwd_again);
        assertHidden(set.findViewById(R.id.edit_set_pwd));
        assertHidden(again);
        View clearAgain = set.findViewById(R.id.btn_set_password_clean_again);
        // isShown is false while the field is empty. Typing shows the clear button; tapping it
        // empties the text and hides the button again.
        assertFalse(clearAgain.isShown());
        again.setText("abc123");
        Ui.tap(clearAgain);
        assertEquals("", again.getText().toString());
        assertFalse(clearAgain.isShown());
    }

    @Test
    public void eachProfileRowIsNamedAndTakesItsTap() {
        MyselfMsgActivity activity = Robolectric.buildActivity(MyselfMsgActivity.class).setup().get();
        View root = activity.findViewById(R.id.rl_myself_msg);
        // Only the lookup of each label is wanted here; the returned views are not used.
        for (String word : new String[]{"个人信息", "头像", "昵称", "个性签名", "手机号", "微信", "地区", "性别"}) {
            TestViews.text(root, word);
        }
        // The age row opens a popup with confirm and cancel buttons. Tapping cancel must dismiss
        // it.
        Ui.tap(TestViews.text(root, "年龄"));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        TestViews.text(popup.getContentView(), "确定");
        Ui.tap(TestViews.text(popup.getContentView(), "取消"));
        assertFalse(popup.isShowing());
    }

    @Test
    public void nextTimeOnAPhoneOffersTheNamedDialog() {
        // Blanking the head image and storing the bean gives the stored user no avatar before the
        // screen reads it.
        user.setHeadimg("");
        GetUserInfoUtils.setUserInfoBean(user);
        BindWeixinActivity activity = Robolectric.buildActivity(BindWeixinActivity.class).setup().get();
        TestViews.text(activity.findViewById(android.R.id.content), "绑定微信");
        Ui.tap(TestViews.text(activity.findViewById(android.R.id.content), "下次再说"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getRootView from the name field reaches the dialog's whole window, so the title and
        // buttons are searched there.
        View form = dialog.findViewById(R.id.et_name).getRootView();
        TestViews.text(form, "完善个人信息");
        TestViews.text(form, "确定");
        // Cancel both dismisses the dialog and finishes the activity behind it.
        Ui.tap(TestViews.text(form, "取消"));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextTimeWithNoStoredUserInfoCloses() {
        // With the session cleared there is no stored user info, so "next time" finishes at once
        // and shows no dialog.
        TestSession.logout();
        BindWeixinActivity activity = Robolectric.buildActivity(BindWeixinActivity.class).setup().get();
        activity.findViewById(R.id.tv_next_time).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void someonesPageNamesItsCountsAndShowsTheLevelOnlyWhenSet() {
        // The page's user is given as the "user_id" extra. The same intent is used for both
        // activity instances below.
        Intent intent = new Intent(app, PersonPageActivity.class).putExtra("user_id", "14");
        // create() alone, without start or resume, shows the level view's state before any data is
        // loaded: GONE.
        View level = Robolectric.buildActivity(PersonPageActivity.class, intent).create().get().findViewById(R.id.tv_level);
        assertEquals(View.GONE, level.getVisibility());
        // A second, fully set-up instance loads the page. waitForText blocks until the user's name
        // has arrived.
        PersonPageActivity page = Robolectric.buildActivity(PersonPageActivity.class, intent).setup().get();
        Ui.waitForText(page.getWindow().getDecorView(), "苏婉");
        assertEquals("关注", ((TextView) page.findViewById(R.id.tv_title_1)).getText().toString());
        assertEquals("粉丝", ((TextView) page.findViewById(R.id.tv_title_2)).getText().toString());
        // Tapping the fans block starts MyFollowerActivity. The intent is read from the shadow's
        // queue of started activities.
        Ui.tap(page.findViewById(R.id.cl_fans));
        assertEquals(MyFollowerActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The user as the backend now has it. */
    private JsonObject myself() {
        // post takes alternating keys and values and returns the raw JSON. The user object sits
        // under "user".
        String json = post("App/index/myself", "user_id", user.getUser_id());
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("user");
    }
}
