package com.alvirio.winegps.merchant;

import static com.alvirio.winegps.TestSession.waitUntil;
import static com.alvirio.winegps.TestViews.row;
import static com.alvirio.winegps.TestViews.started;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.MerchantAdapter;
import com.alvirio.winegps.bean.ShopsBean;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The merchant tab and its shop search (jobs J17, J15): shops listed from the stand-in, a tap
 * opening the restaurant or the store page by the shop's type.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    @Test
    public void listedShopOpensItsPageByType() {
        ActivityController<MerchantActivity> controller = Robolectric.buildActivity(MerchantActivity.class).setup();
        MerchantActivity merchants = controller.get();
        RecyclerView list = merchants.findViewById(R.id.rv_merchant);
        waitUntil("the seed shops", () -> list.getAdapter().getItemCount() >= 6);
        List<ShopsBean> shops = ((MerchantAdapter) list.getAdapter()).getDataList();

        row(list, indexOf(shops, "外滩红酒坊")).performClick();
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
        row(search.findViewById(R.id.ll_search_item).findViewById(R.id.prv), 0).performClick();

        RecyclerView results = search.findViewById(R.id.rv_wine_query_result);
        waitUntil("the restaurant", () -> results.getAdapter().getItemCount() == 1);
        assertEquals("共搜索到 梧桐法式餐厅 相关 1 户商家", ((TextView) search.findViewById(R.id.tv_wine_result_title)).getText().toString());
        row(results, 0).performClick();
        assertEquals("102", started(search, RestaurantActivity.class).getStringExtra("id"));
    }

    private static int indexOf(List<ShopsBean> shops, String name) {
        for (int i = 0; i < shops.size(); i++) {
            if (name.equals(shops.get(i).getShopname())) {
                return i;
            }
        }
        throw new AssertionError(name + " not listed");
    }
}
