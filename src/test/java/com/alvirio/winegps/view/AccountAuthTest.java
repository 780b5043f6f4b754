/*
 * Walks the payout-account and real-name screens against the test backend, with a newly registered
 * phone in each test. Each screen after the first is built from the intent the previous one
 * started, and that intent is checked to name the expected class. Asynchronous steps are awaited
 * with Ui.waitUntil on a view tag, a field or a started intent, and validation messages are
 * checked through Ui.toast. The last two tests cover a picked picture that no longer exists and a
 * camera result delivered to a recreated screen.
 */
package com.alvirio.winegps.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;


/** Payout accounts and real-name verification. */
@RunWith(RobolectricTestRunner.class)
public class AccountAuthTest {

    /**
     * Every test talks to the test backend, so it is started before each one.
     */
    @Before
    public void backend() {
        TestBackend.start();
    }

    @After
    public void logOut() {
        TestSession.logout();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Checking the target first makes a test fail at once if a button leads to a different
        // screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void addAccountWithSmsCodeThenPickIt() {
        UserInfoBean me = TestSession.login(TestSession.newPhone());
        SelectAccountActivity select = Robolectric.buildActivity(SelectAccountActivity.class).setup().get();
        // The test reads clItem's tag as the row's state: it waits for 1 before clicking through
        // to add an account, and later for 2 once an account exists.
        Ui.waitUntil("add state", () -> Integer.valueOf(1).equals(select.binding.clItem.getTag()));
        assertEquals("添加账户", select.binding.topBar.topBarTvTitle.getText().toString());
        select.binding.clItem.performClick();

        AddAccountActivity add = open(AddAccountActivity.class, shadowOf(select).getNextStartedActivity());
        // Empty fields are rejected one at a time: the account first, then the name, each with its
        // own toast.
        add.binding.btnSure.performClick();
        assertEquals("请输入支付宝账号", Ui.toast("请输入支付宝账号"));
        add.binding.etAlipayAccount.setText("jiuyou@alipay.example");
        add.binding.btnSure.performClick();
        assertEquals("请输入账号名称", Ui.toast("请输入账号名称"));
        add.binding.etName.setText("酒友");
        add.binding.btnSure.performClick();

        VerifyPhone4AddAccountActivity verify = open(VerifyPhone4AddAccountActivity.class, shadowOf(add).getNextStartedActivity());
        verify.binding.btnAddAccount.performClick();
        assertEquals("请输入验证码", Ui.toast("请输入验证码"));
        verify.binding.btnGetCode.performClick();
        assertEquals("获取成功", Ui.toast("获取成功"));
        // The code typed is the one the test backend last recorded for this user's phone, which
        // the get-code click just produced.
        verify.binding.etCode.setText(TestBackend.start().lastSmsCode(me.getPhone()));
        verify.binding.btnAddAccount.performClick();
        // Adding goes through the backend, so the test waits for the next screen; peek leaves the
        // intent in place for the get below.
        Ui.waitUntil("back to the accounts", () -> shadowOf(verify).peekNextStartedActivity() != null);

        SelectAccountActivity again = open(SelectAccountActivity.class, shadowOf(verify).getNextStartedActivity());
        Ui.waitUntil("account shown", () -> Integer.valueOf(2).equals(again.binding.clItem.getTag()));
        again.binding.clItem.performClick();
        // Picking the account ends the screen with result code 66 and the account in the
        // ali_accounts extra.
        assertEquals(66, shadowOf(again).getResultCode());
        assertTrue(shadowOf(again).getResultIntent().getStringExtra("ali_accounts").contains("jiuyou@alipay.example"));
    }

    @Test
    public void realNameChecksThenUploadsBothSides() throws Exception {
        UserInfoBean me = TestSession.login(TestSession.newPhone());
        AuthInfoItemActivity item = Robolectric.buildActivity(AuthInfoItemActivity.class).setup().get();
        item.binding.tvBottomButton.performClick();
        assertEquals("姓名不能为空", Ui.toast("姓名不能为空"));
        item.binding.etName.setText("王五");
        item.binding.tvBottomButton.performClick();
        assertEquals("身份证号码不能为空", Ui.toast("身份证号码不能为空"));
        // Seventeen characters must be refused with the 18-digit message; the next value adds an X
        // to make 18.
        item.binding.etNumber.setText("31010119900101123");
        item.binding.tvBottomButton.performClick();
        assertEquals("身份证号码应为18位", Ui.toast("身份证号码应为18位"));
        item.binding.etNumber.setText("31010119900101123X");
        item.binding.tvBottomButton.performClick();

        Intent next = shadowOf(item).getNextStartedActivity();
        // The name typed on the first screen travels to the upload screen as the id_card_name
        // extra.
        assertEquals("王五", next.getStringExtra("id_card_name"));
        AuthInfoUpdateActivity upload = open(AuthInfoUpdateActivity.class, next);
        // Submitting before any upload is refused, with the front side asked for first.
        upload.binding.btBottom.performClick();
        assertEquals("请先上传证件正面照片", Ui.toast("请先上传证件正面照片"));
        Ui.pickFromGallery(upload, upload.binding.ivPersonCardFront);
        // frontImgCode is set once the upload answers; the test waits for 200 before submitting
        // again.
        Ui.waitUntil("front uploaded", () -> upload.frontImgCode == 200);
        upload.binding.btBottom.performClick();
        assertEquals("请先上传证件背面照片", Ui.toast("请先上传证件背面照片"));
        Ui.pickFromGallery(upload, upload.binding.ivPersonCardBack);
        Ui.waitUntil("back uploaded", () -> upload.backImgCode == 200);

        upload.binding.btBottom.performClick();
        Ui.waitUntil("waiting page", () -> shadowOf(upload).peekNextStartedActivity() != null);
        assertEquals(AuthInfoResultActivity.class.getName(),
                shadowOf(upload).getNextStartedActivity().getComponent().getClassName());
        // hasauth of 1 from checkpaystate shows the backend recorded the verification for this
        // user.
        assertEquals(1, Ui.post("App/index/checkpaystate", "user_id", me.getUser_id()).get("hasauth").getAsInt());
    }

    /** A picked picture that is gone by now cannot be compressed: the upload progress goes away. */
    @Test
    public void vanishedPictureClosesTheUploadProgress() throws Exception {
        TestSession.login(TestSession.newPhone());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthInfoUpdateActivity.class);
        intent.putExtra("id_card_name", "王五");
        AuthInfoUpdateActivity upload = open(AuthInfoUpdateActivity.class, intent);
        // Nothing ever writes this file, so the picked picture does not exist when the screen
        // tries to compress it.
        File gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg");
        Ui.pickFromGallery(upload, upload.binding.ivPersonCardBack, gone);

        assertEquals("图片选择失败", Ui.toast("图片选择失败"));
        // The progress dialog opened for the pick is the latest dialog, and it must close even
        // though nothing was uploaded.
        Dialog progress = ShadowDialog.getLatestDialog();
        Ui.waitUntil("progress closed", () -> !progress.isShowing());
    }

    @Test
    public void cameraPhotoUploadsAfterTheScreenWasRecreatedMeanwhile() throws Exception {
        TestSession.login(TestSession.newPhone());
        // FileProvider keeps the storage roots of the first test that used it: forget them.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((HashMap<?, ?>) cache.get(null)).clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthInfoUpdateActivity.class)
                .putExtra("id_card_name", "王五").putExtra("id_card_number", "31010119900101123X");
        // The controller is kept, not just the activity, so the screen can be recreated later.
        ActivityController<AuthInfoUpdateActivity> screen = Robolectric.buildActivity(AuthInfoUpdateActivity.class, intent).setup();
        screen.get().binding.ivPersonCardFront.performClick();
        // The picker dialog's camera button asks for a photo for the result.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_popup_send_task_camera).performClick();
        // The captured request still holds the EXTRA_OUTPUT uri the camera must write to.
        ShadowActivity.IntentForResult camera = shadowOf(screen.get()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());

        // The system recreates the screen while the camera app is in front; the camera then
        // writes the picture where it was asked to and answers OK.
        screen.recreate();
        // After recreate, get returns the new instance, and it is the one that must receive the
        // result.
        AuthInfoUpdateActivity upload = screen.get();
        // The photo is written through the old request's uri, so the new instance has to find the
        // output location it asked for before being recreated.
        try (OutputStream out = upload.getContentResolver().openOutputStream(
                (Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Files.copy(Ui.photo().toPath(), out);
        }
        // The data intent is empty, as the camera puts the picture at EXTRA_OUTPUT instead of
        // returning it.
        shadowOf(upload).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        Ui.waitUntil("front uploaded", () -> upload.frontImgCode == 200);
    }
}
