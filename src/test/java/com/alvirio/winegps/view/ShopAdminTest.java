/*
 * Drives the shop screens of a merchant and of the reviewing account under Robolectric. Each test
 * first logs in and often seeds data by posting straight to the backend. It then builds activities
 * from intents and checks toasts, started intents and the backend's own replies. Setup starts the
 * backend before every test and teardown logs the session out, so no login carries over. Seeding
 * always comes before the activity is built, so a screen's first load already sees the seeded
 * records.
 */
package com.alvirio.winegps.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.TestViews;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.bean.UserInfoBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A merchant's wines and shop record, and the administrator's review. */
@RunWith(RobolectricTestRunner.class)
public class ShopAdminTest {

    @Before
    public void backend() {
        // Runs before each test so every screen built in it has a backend to answer its requests.
        TestBackend.start();
    }

    @After
    public void logOut() {
        // Clears the session after each test, so the next test's login starts from nothing.
        TestSession.logout();
    }


    /**
     * Casts the found view to TextView, so it throws if the id is missing from the row or names
     * some other kind of view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The wine fields a merchant's form needs, as key/value pairs. */
    private static String[] wine(String userId, String name) {
        // Keys and values alternate, so even indices hold keys and odd indices hold values.
        // user_id comes first and pics comes last. The recognised-wine test depends on that order
        // to drop both ends. pics holds three comma-separated image URLs.
        return new String[]{"user_id", userId, "goodsname", name, "year", "2016", "chateauname", "测试酒庄",
                "origin", "波尔多", "degree", "13.5", "goodsclass", "红葡萄酒", "varieties", "赤霞珠", "isname", "否",
                "pics", "http://127.0.0.1/f.jpg,http://127.0.0.1/l.jpg,http://127.0.0.1/i.jpg"};
    }

    /** Pending applications as the administrator's list gets them. */
    private static JsonObject pendingNamed(String shopname) {
        // Scans every group in checkList's data, then every row in that group's info, and returns
        // the first row whose shopname matches exactly.
        for (JsonElement day : Ui.post("App/index/checkList", "user_id", "13").getAsJsonArray("data")) {
            for (JsonElement row : day.getAsJsonObject().getAsJsonArray("info")) {
                if (shopname.equals(row.getAsJsonObject().get("shopname").getAsString())) {
                    return row.getAsJsonObject();
                }
            }
        }
        // Null means no pending row has that name; the review test relies on this to show that a
        // rejected application left the list.
        return null;
    }

    /** The merchant takes a wine off the shelf, pins it, edits it and deletes it. */
    @Test
    public void merchantManagesAWineOfTheShop() {
        TestSession.login("13800000012");
        // The wine is added through the backend before the list opens, so the list's first load
        // already contains it.
        Ui.post("App/index/addGoods", wine("12", "测试干红五号"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageMyWineListActivity.class);
        // The id extra selects shop 101, the same shop whose goods the add test later checks
        // through goodsmanage.
        intent.putExtra("id", "101");
        ManageMyWineListActivity list = Robolectric.buildActivity(ManageMyWineListActivity.class, intent).setup().get();
        View root = list.binding.prv; // the shop's list, not the search overlay's
        View row = Ui.row(root, "测试干红五号");

        // A newly added wine starts on the shelf, so its button offers 下架. After the click and
        // toast, the label turns to 上架.
        assertEquals("下架", text(row, R.id.tv_add_to_market));
        row.findViewById(R.id.ll_market_info).performClick();
        assertEquals("已下架", Ui.toast("已下架"));
        // The row is looked up again on every poll instead of reusing row, because the label is
        // read after the list has refreshed.
        Ui.waitUntil("shelf state", () -> "上架".equals(text(Ui.row(root, "测试干红五号"), R.id.tv_add_to_market)));

        Ui.row(root, "测试干红五号").findViewById(R.id.ll_top_info).performClick();
        assertEquals("已置顶", Ui.toast("已置顶"));
        Ui.waitUntil("pin state", () -> "取消置顶".equals(text(Ui.row(root, "测试干红五号"), R.id.tv_set_top)));

        Ui.row(root, "测试干红五号").findViewById(R.id.ll_modify_info).performClick();
        // The edit click starts the form with type 1 and handle 2. The form is then built from
        // that same intent, so it gets exactly the extras the list sent.
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(1, edit.getIntExtra("type", 0));
        assertEquals(2, edit.getIntExtra("handle", 0));
        ModifyAddWineInfoActivity form = Robolectric.buildActivity(ModifyAddWineInfoActivity.class, edit).setup().get();
        // The form fetches the wine after setup. Waiting for the name keeps publish from running
        // on a half-empty form.
        Ui.waitUntil("wine loaded", () -> "测试干红五号".equals(form.binding.etChineseName.getText().toString()));
        // Only the sell price changes; every other field publishes as it was loaded.
        form.binding.etSell.setText("388");
        form.binding.tvPublish.performClick();
        assertEquals("修改成功", Ui.toast("修改成功"));

        Ui.row(root, "测试干红五号").findViewById(R.id.ll_delete_info).performClick();
        // Delete only asks first. The latest dialog must show the question, and only its positive
        // button sends the delete.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Ui.findText(confirm.getWindow().getDecorView(), "确认删除该红酒？") != null);
        confirm.findViewById(R.id.tv_positive).performClick();
        assertEquals("删除成功", Ui.toast("删除成功"));
        // Checks that the name is gone from the whole list view, not only from the old row.
        Ui.waitUntil("row removed", () -> Ui.findText(root, "测试干红五号") == null);
    }

    /** A recognised wine fills the form; the required fields are checked before it is added. */
    @Test
    public void wineFormChecksThenAddsARecognisedWine() {
        TestSession.login("13800000012");
        // Built without extras, the form is blank, so the first check to fail is the missing
        // Chinese name.
        ModifyAddWineInfoActivity blank = Robolectric.buildActivity(ModifyAddWineInfoActivity.class).setup().get();
        blank.binding.tvPublish.performClick();
        assertEquals("请填写中文名", Ui.toast("请填写中文名"));
        blank.binding.etChineseName.setText("老年份");
        // With a name present, the check moves on to the year. 1899 falls below the 1900 floor
        // named in the toast, which also shows that the name is checked before the year.
        blank.binding.etWineYear.setText("1899");
        blank.binding.tvPublish.performClick();
        assertEquals("请上传生产年份在1900年之后今年之前的红酒", Ui.toast("请上传生产年份在1900年之后今年之前的红酒"));

        JsonObject recognised = new JsonObject();
        String[] w = wine("12", "识别干红六号");
        // Starting at 2 skips the user_id pair, and stopping at length − 2 leaves out the pics
        // pair. Every other pair becomes a string property of the recognised record.
        for (int i = 2; i < w.length - 2; i += 2) {
            recognised.addProperty(w[i], w[i + 1]);
        }
        JsonArray pics = new JsonArray();
        // The three URLs are split out of pics and become the filepaths array of the record.
        for (String url : w[w.length - 1].split(",")) {
            pics.add(url);
        }
        recognised.add("filepaths", pics);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyAddWineInfoActivity.class);
        // msg carries the recognised record as JSON and type 0 selects adding. The name is
        // therefore readable right after setup, with no wait.
        intent.putExtra("msg", recognised.toString());
        intent.putExtra("type", 0);
        ModifyAddWineInfoActivity form = Robolectric.buildActivity(ModifyAddWineInfoActivity.class, intent).setup().get();
        assertEquals("识别干红六号", form.binding.etChineseName.getText().toString());
        form.binding.tvPublish.performClick();
        assertEquals("添加成功", Ui.toast("添加成功"));
        // peek waits without using up the intent, so getNextStartedActivity can still read it on
        // the next line.
        Ui.waitUntil("wine list opened", () -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(ManageMyWineListActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Checks the backend as well: the goods of user 12 in shop 101 now include the recognised
        // name.
        assertTrue(Ui.post("App/index/goodsmanage", "user_id", "12", "shop_id", "101").toString().contains("识别干红六号"));
    }

    /** Applying to open a shop: the form is checked, then sent for review. */
    @Test
    public void shopApplicationIsCheckedThenSent() throws Exception {
        // A fresh phone gives an applicant with no earlier shop or application.
        TestSession.login(TestSession.newPhone());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyShopInfoActivity.class);
        // type 1 opens the form as a new shop application.
        intent.putExtra("type", 1);
        ModifyShopInfoActivity form = Robolectric.buildActivity(ModifyShopInfoActivity.class, intent).setup().get();
        form.binding.btnPublish.performClick();
        // With nothing filled in, the logo is the first field checked.
        assertEquals("请上传店铺头像", Ui.toast("请上传店铺头像"));

        Ui.pickFromGallery(form, form.binding.ivAddLogo);
        // The logo label gets a tag only once the upload is done. Publishing earlier would fail
        // the logo check again.
        Ui.waitUntil("logo uploaded", () -> form.binding.tvLogoTitle.getTag() != null);
        form.binding.etShopName.setText("新天地酒窖");
        form.binding.etOpenTime.setText("10:00-22:00");
        form.binding.etPhone.setText("02163210099");
        form.binding.btnPublish.performClick();
        // Name, hours and phone now pass, so the region is the next check to fail.
        assertEquals("请选择省市区", Ui.toast("请选择省市区"));

        form.binding.tvToLocation.performClick();
        // The region picker is started with type 2.
        Intent region = shadowOf(form).getNextStartedActivity();
        assertEquals(2, region.getIntExtra("type", 0));
        // The picker's result is delivered directly, carrying province, city, area and street ids
        // and names as the form expects them.
        shadowOf(form).receiveResult(region, Activity.RESULT_OK, new Intent().putExtra("provid", "1")
                .putExtra("provname", "上海").putExtra("cityId", "1").putExtra("cityname", "上海市")
                .putExtra("areaId", "11").putExtra("areaName", "黄浦区").putExtra("streetId", "111")
                .putExtra("streetName", "南京东路街道"));
        form.binding.etLocationDetail.setText("马当路99号");
        form.binding.btnPublish.performClick();
        assertEquals("已提交，请等待审核", Ui.toast("已提交，请等待审核"));
        // A sent application closes the form.
        assertTrue(form.isFinishing());
        // The picked area id 11 shows up in the pending record, proving that the picker's result
        // reached the request.
        assertEquals("11", pendingNamed("新天地酒窖").get("areaid").getAsString());
    }

    /** Claiming a listed shop (type 2) starts from that shop's record passed as "detail". */
    @Test
    public void claimFormReadsTheShopFromDetail() {
        // login returns the user bean; its id is used later to find this applicant's claim.
        UserInfoBean me = TestSession.login(TestSession.newPhone());
        JsonObject shop = new JsonObject();
        shop.addProperty("shop_id", "103");
        shop.addProperty("shopname", "石库门酒吧");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyShopInfoActivity.class);
        // type 2 is a claim. detail holds only the id and the name, yet the address text later
        // contains 黄浦, so the form loads the rest of the record itself.
        intent.putExtra("type", 2);
        intent.putExtra("detail", shop.toString());
        ModifyShopInfoActivity form = Robolectric.buildActivity(ModifyShopInfoActivity.class, intent).setup().get();
        Ui.waitUntil("shop loaded", () -> "石库门酒吧".equals(form.binding.etShopName.getText().toString()));
        assertTrue(form.binding.tvToLocation.getText().toString().contains("黄浦"));

        // Nothing is edited; the loaded record alone passes the form's checks.
        form.binding.btnPublish.performClick();
        assertEquals("已提交，请等待审核", Ui.toast("已提交，请等待审核"));
        JsonObject claim = null;
        // Unlike pendingNamed, this matches on the applicant's user_id and keeps the last match.
        // If there is no match, claim stays null and the final line throws instead of failing an
        // assertion.
        for (JsonElement day : Ui.post("App/index/checkList", "user_id", "13").getAsJsonArray("data")) {
            for (JsonElement row : day.getAsJsonObject().getAsJsonArray("info")) {
                if (me.getUser_id().equals(row.getAsJsonObject().get("user_id").getAsString())) {
                    claim = row.getAsJsonObject();
                }
            }
        }
        // The claim points at the existing shop 103.
        assertEquals("103", claim.get("shop_id").getAsString());
    }

    /** The administrator passes one application (its applicant becomes a merchant) and rejects another (a notice). */
    @Test
    public void adminPassesOneApplicationAndRejectsAnother() throws InterruptedException {
        // Two fresh applicants, so each of them owns exactly one application.
        String[] applicants = {TestSession.newPhone(), TestSession.newPhone()};
        String[] names = {"审核通过酒馆", "审核驳回酒馆"};
        for (int i = 0; i < 2; i++) {
            UserInfoBean applicant = TestSession.login(applicants[i]);
            // Both applications are posted straight to saveShopInterim with state 1, skipping the
            // form that the earlier test covers.
            Ui.post("App/index/saveShopInterim", "user_id", applicant.getUser_id(), "state", "1",
                    "shopname", names[i], "shoptype_id", "4", "tell", "02100000000", "address", "淮海中路1号",
                    "businesstime_ids", "18:00-02:00", "provid", "1", "cityid", "1", "areaid", "11");
        }

        // The backend counts notices newer than the applicant's sign-up, to the second.
        Thread.sleep(1100);
        // Logs in as the account that opens the review list.
        TestSession.login("13800000013");
        ReviewShopApplyListActivity review = Robolectric.buildActivity(ReviewShopApplyListActivity.class).setup().get();
        View root = review.getWindow().getDecorView();
        // Each action waits for its row to leave the list before the next action starts.
        Ui.row(root, names[0]).findViewById(R.id.tv_pass).performClick();
        Ui.waitUntil("passed row removed", () -> Ui.findText(root, names[0]) == null);
        Ui.row(root, names[1]).findViewById(R.id.tv_reject).performClick();
        Ui.waitUntil("rejected row removed", () -> Ui.findText(root, names[1]) == null);

        UserInfoBean merchant = TestSession.login(applicants[0]);
        // The passed applicant now has usertype 2 and a non-empty shop id.
        assertEquals(2, merchant.getUsertype());
        assertTrue(!merchant.getShop_id().isEmpty());
        assertTrue(pendingNamed(names[1]) == null);
        // The rejected applicant keeps usertype 0. This login also sets the session that the
        // message screen below reads.
        assertEquals(0, TestSession.login(applicants[1]).getUsertype());
        // The rejection is an unread system notice: its count shows on the 系统消息 row.
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        TextView notices = messages.findViewById(R.id.tv_system_msg_number);
        Ui.waitUntil("notice count", () -> notices.getVisibility() == View.VISIBLE);
        // Exactly one unread notice, which is the rejection.
        assertEquals("1", notices.getText().toString());
    }

    /** The wine search of the merchant's list opens over it, finds a wine and closes again. */
    @Test
    public void wineSearchOpensItsBoxAndResultsOverTheList() {
        TestSession.login("13800000012");
        // A distinct name, so the search term 六号 finds this wine.
        Ui.post("App/index/addGoods", wine("12", "测试干红六号"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageMyWineListActivity.class).putExtra("id", "101");
        ManageMyWineListActivity list = Robolectric.buildActivity(ManageMyWineListActivity.class, intent).setup().get();
        // Ui.tap, not performClick, opens the search overlay over the list.
        Ui.tap(list.binding.tvSearch);
        assertTrue(list.binding.flSearch.isShown());
        EditText box = list.binding.etSearchStep;
        assertTrue(box.isShown());
        box.setText("六号");
        // The search runs on the keyboard's search action, so onEditorAction has to follow the
        // setText.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results appear in prvSearch, the overlay's own list, not in prv.
        Ui.row(list.binding.prvSearch, "测试干红六号");

        Ui.tap(TestViews.text(list.binding.flSearch, "取消"));
        // Cancel sets the overlay to GONE, not merely hidden, so it takes no layout space over the
        // list.
        assertEquals(View.GONE, list.binding.flSearch.getVisibility());
    }

    /** The wallet's settings name their two rows, and each opens its pay-password screen. */
    @Test
    public void walletSettingRowsAreNamedAndOpenTheirScreens() {
        TestSession.login("13800000012");
        WalletSettingActivity settings = Robolectric.buildActivity(WalletSettingActivity.class).setup().get();
        View root = settings.findViewById(android.R.id.content);
        // getNextStartedActivity uses up the intent, so the second check sees only the second tap.
        Ui.tap(TestViews.text(root, "修改支付密码"));
        assertEquals(ModifyPayPasswordActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        Ui.tap(TestViews.text(root, "忘记支付密码"));
        assertEquals(ForgetPayPasswordActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** Adding a venue address opens a dialog in words, and its 取消 closes it. */
    @Test
    public void venueAddressDialogReadsItsWords() {
        TestSession.login("13800000012");
        SelectAddressActivity picker = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        // The bottom button's label is checked before the tap opens the dialog.
        View add = picker.findViewById(R.id.tv_bottom_button);
        assertEquals("添加地址", ((TextView) add).getText().toString());
        Ui.tap(add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Takes the dialog's root from its title view so that every word is searched in the same
        // tree.
        View form = dialog.findViewById(R.id.tv_title).getRootView();
        for (String word : new String[]{"添加地址", "选择省市区>", "地点图片", "确定"}) {
            TestViews.text(form, word);
        }
        Ui.tap(TestViews.text(form, "取消"));
        // 取消 dismisses the dialog rather than just hiding its form.
        assertTrue(!dialog.isShowing());
    }
}
