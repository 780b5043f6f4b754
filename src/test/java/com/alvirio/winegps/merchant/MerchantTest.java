/*
 * Tests the merchant tab and its shop search against the backend's seeded shops. Lists load
 * asynchronously, so each check first waits for rows. Shops are then found by name, because other
 * tests may add shops and shift positions. Taps either start an activity, read back with
 * TestViews.started, or open the filter popup, which is fetched from the shadow application and
 * driven by its visible words.
 */
package com.alvirio.winegps.merchant;

import static com.alvirio.winegps.TestSession.waitUntil;
import static com.alvirio.winegps.TestViews.row;
import static com.alvirio.winegps.TestViews.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.ContentScreens;
import com.alvirio.winegps.R;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.adapter.MerchantAdapter;
import com.alvirio.winegps.bean.ShopsBean;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;
import com.alvirio.winegps.widget.GridRadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/**
 * The merchant tab and its shop search: shops listed from the stand-in, a tap
 * opening the restaurant or the store page by the shop's type.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    @Test
    public void listedShopOpensItsPageByType() {
        ActivityController<MerchantActivity> controller = Robolectric.buildActivity(MerchantActivity.class).setup();
        MerchantActivity merchants = controller.get();
        RecyclerView list = merchants.findViewById(R.id.rv_merchant);
        // At least six, because shops added by other tests may join the seeded ones.
        waitUntil("the seed shops", () -> list.getAdapter().getItemCount() >= 6);
        List<ShopsBean> shops = ((MerchantAdapter) list.getAdapter()).getDataList();

        // The index is looked up by name, so row positions may change without breaking the test.
        row(list, indexOf(shops, "外滩红酒坊")).performClick();
        // Shop 101 is a store and opens StoreActivity, while shop 102 below is a restaurant and
        // opens RestaurantActivity.
        assertEquals("101", started(merchants, StoreActivity.class).getStringExtra("id"));

        // Back from the store page, a restaurant opens the restaurant page.
        controller.pause().resume();
        row(list, indexOf(shops, "梧桐法式餐厅")).performClick();
        assertEquals("102", started(merchants, RestaurantActivity.class).getStringExtra("id"));
    }

    @Test
    public void shopSearchSuggestionShowsTheShopAndOpensIt() {
        MerchantSearchActivity search = Robolectric.buildActivity(MerchantSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edit_merchant_search)).setText("梧桐");
        // The suggestion and the result lie on the phone's screen, and a tap on them does their job.
        Ui.tap(Ui.row(search.findViewById(R.id.ll_search_item), "梧桐法式餐厅"));

        RecyclerView results = search.findViewById(R.id.rv_wine_query_result);
        waitUntil("the restaurant", () -> results.getAdapter().getItemCount() == 1);
        // After a suggestion tap the title holds the shop's full name, where the keyboard search
        // below shows only the typed word.
        assertEquals("共搜索到 梧桐法式餐厅 相关 1 户商家", ((TextView) search.findViewById(R.id.tv_wine_result_title)).getText().toString());
        Ui.tap(Ui.row(search.findViewById(R.id.ll_result_content), "梧桐法式餐厅"));
        assertEquals("102", started(search, RestaurantActivity.class).getStringExtra("id"));
    }

    /** The soft keyboard's search key, which sends no key event, lists the shops of the typed word. */
    @Test
    public void keyboardSearchKeyListsTheShops() {
        MerchantSearchActivity search = Robolectric.buildActivity(MerchantSearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.edit_merchant_search);
        box.setText("梧桐");
        // onEditorAction is called directly because the search key sends no key event that a key
        // listener could catch.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_wine_query_result);
        waitUntil("the restaurant", () -> results.getAdapter().getItemCount() == 1);
        assertEquals("共搜索到 梧桐 相关 1 户商家", ((TextView) search.findViewById(R.id.tv_wine_result_title)).getText().toString());
    }

    /**
     * On a phone's screen the search bar, the city and the filter each open their own page; the
     * filter's choices carry their words and the chosen price range or shop type narrows the list.
     */
    @Test
    public void searchBarCityAndFilterEachDoTheirJob() {
        MerchantActivity merchants = Robolectric.buildActivity(MerchantActivity.class).setup().get();
        View screen = merchants.getWindow().getDecorView();
        RecyclerView list = merchants.findViewById(R.id.rv_merchant);
        waitUntil("the seed shops", () -> list.getAdapter().getItemCount() >= 6);
        Ui.tap(Ui.waitForText(screen, "商家搜索"));
        // Only the start is checked; the started page itself is not built.
        started(merchants, MerchantSearchActivity.class);
        Ui.tap(merchants.findViewById(R.id.tv_merchant_select_one));
        started(merchants, LocationActivity.class);

        Ui.tap(Ui.waitForText(screen, "筛选"));
        // The filter is a popup window outside the activity's view tree, so its content comes from
        // the shadow application.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Ui.tap(Ui.waitForText(filter, "餐厅"));
        GridRadioGroup types = filter.findViewById(R.id.radiogroup_merchant_other_store);
        // The restaurant choice carries the tag "6", read back through getCheckedTag.
        assertEquals("6", types.getCheckedTag());
        Ui.tap(Ui.waitForText(filter, "品酒会"));
        Ui.tap(Ui.waitForText(filter, "清空"));
        // 清空 clears the shop-type choice, so the tag is null again after 品酒会 was picked.
        assertNull(types.getCheckedTag());
        Ui.tap(Ui.waitForText(filter, "100元以下"));
        Ui.tap(Ui.waitForText(filter, "确定"));
        // Waiting for this shop's row shows that the list has reloaded with the price filter.
        Ui.row(screen, "南京路葡萄酒专卖店");
        // Shops that other tests open may join it; the seeded shops of 100 or more are gone.
        List<String> rows = ContentScreens.rows(list);
        // Every seeded shop priced at 100 or more must be gone, while shops added elsewhere may
        // still appear.
        for (String pricier : new String[] {"外滩红酒坊", "梧桐法式餐厅", "石库门酒吧", "静安品鉴会所"}) {
            assertFalse(rows.toString(), ContentScreens.anyContains(rows, pricier));
        }

        // 餐厅 alone lists the restaurants only.
        Ui.tap(Ui.waitForText(screen, "筛选"));
        filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The previous price choice is cleared first, so only the shop type filters this time.
        Ui.tap(Ui.waitForText(filter, "清空"));
        Ui.tap(Ui.waitForText(filter, "餐厅"));
        Ui.tap(Ui.waitForText(filter, "确定"));
        Ui.row(screen, "梧桐法式餐厅");
        for (String row : ContentScreens.rows(list)) {
            // Rows are read as fields joined by " | ", and 餐厅 must match a whole field, not just
            // part of a name.
            assertTrue(row, Arrays.asList(row.split(" \\| ")).contains("餐厅"));
        }
    }

    private static int indexOf(List<ShopsBean> shops, String name) {
        for (int i = 0; i < shops.size(); i++) {
            if (name.equals(shops.get(i).getShopname())) {
                return i;
            }
        }
        // Fails with the missing name rather than returning an index that would click the wrong
        // row.
        throw new AssertionError(name + " not listed");
    }
}
