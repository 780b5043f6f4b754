/*
 * Drives the search screens under Robolectric: each test builds a real activity, types or taps on
 * its views, and reads the intent it tried to start through TestViews.started. Search results and
 * coupon goods load asynchronously from the test backend, so every list check first polls with
 * TestSession.waitUntil until the adapter holds the expected rows. The first test covers typed
 * suggestions and hot words on SearchActivity. The second covers the wine and shop tabs of
 * SearchResultActivity. The third covers the coupon goods page that StartActivityUtils opens.
 */
package com.alvirio.winegps.homepage.search;

import static com.alvirio.winegps.TestSession.waitUntil;
import static com.alvirio.winegps.TestViews.row;
import static com.alvirio.winegps.TestViews.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.TestViews;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.base.BaseRecyclerAdapter;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.bean.ShopsBean;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.view.SearchDiscountWineActivity;
import com.alvirio.winegps.view.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Searching: the search page's suggestions and hot words lead to the
 * results page, whose tabs list the stand-in's results and open them; a coupon's goods search.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void suggestionAndHotWordOpenTheResultsWithTheirKeyword() {
        // Starts logged out so that a session left by an earlier test cannot change what the
        // search page shows.
        TestSession.logout();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("拉菲");
        // The lookup goes through ll_search_result first, so the prv found is the suggestion list
        // and not another view with the same id elsewhere on the page.
        RecyclerView suggestions = search.findViewById(R.id.ll_search_result).findViewById(R.id.prv);
        // The suggestion's text is read from the row rather than fixed, so the test only requires
        // that it contain the typed word.
        View suggestion = row(suggestions, 0);
        String wine = ((TextView) suggestion.findViewById(R.id.tv_adapter_select)).getText().toString();
        assertTrue(wine.contains("拉菲"));
        // Tapping a suggestion is expected to pass its full text, not the typed fragment, as the
        // keyword, and to close the search page.
        suggestion.performClick();
        assertEquals(wine, started(search, SearchResultActivity.class).getStringExtra("keyword"));
        assertTrue(search.isFinishing());

        // A fresh page is built because the first one is already finishing after the suggestion
        // tap.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Hot words show without any typing, so the first row is available straight after setup.
        View hot = row(again.findViewById(R.id.rv_hot), 0);
        hot.performClick();
        assertEquals(((TextView) hot.findViewById(R.id.tv_hot_keyword)).getText().toString(), started(again, SearchResultActivity.class).getStringExtra("keyword"));
    }

    @Test
    public void resultTabsListTheStandInsResultsAndOpenThem() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("keyword", "拉菲");
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // The wines arrive asynchronously; the check uses at least three so that extra matches on
        // the backend do not fail it.
        waitUntil("the three seed wines", () -> results.getAdapter().getDataList().size() >= 3);
        // The cast holds only on the default wine tab; after switching tabs the same list holds
        // ShopsBean entries.
        String first = ((GoodsBean) results.getAdapter().getDataList().get(0)).getGoodsname();
        assertTrue(first.contains("拉菲"));
        RecyclerView list = results.findViewById(R.id.prv);
        // The click goes to cl_r inside the row because the row's listener is bound to that child.
        row(list, 0).findViewById(R.id.cl_r).performClick();
        assertEquals(first, started(results, WineDetailActivity.class).getStringExtra("wine_name"));

        ((EditText) results.findViewById(R.id.et_search)).setText("梧桐");
        // The new keyword is typed before the 店铺 tab is tapped, so the tab switch searches with
        // it.
        TestViews.text(results.findViewById(R.id.mi), "店铺").performClick();
        // Both conditions are needed: a size of one alone could still be a stale goods list before
        // the shop results replace it.
        waitUntil("shops", () -> results.getAdapter().getDataList().size() == 1
                && results.getAdapter().getDataList().get(0) instanceof ShopsBean);
        row(list, 0).findViewById(R.id.cl_root).performClick();
        // Shop 102 is the one matching 梧桐, and shop rows open the restaurant page with its id.
        assertEquals("102", started(results, RestaurantActivity.class).getStringExtra("id"));

        // 取消 is searched across the whole window because it lies outside the result list.
        Ui.tap(TestViews.text(results.getWindow().getDecorView(), "取消"));
        assertTrue(results.isFinishing());
    }

    @Test
    public void couponGoodsAreThoseOfItsShopAndSearchable() {
        // A bare Activity is enough as the caller, since only the intent it is asked to start is
        // inspected.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The real helper builds the intent, so the goods page receives exactly the extras the app
        // would pass it.
        StartActivityUtils.startCouponAdapteAreaActivity(caller, "1001", "满300减30");
        Intent intent = started(caller, SearchDiscountWineActivity.class);
        Activity goods = Robolectric.buildActivity(SearchDiscountWineActivity.class, intent).setup().get();
        RecyclerView list = goods.findViewById(R.id.rv);
        // At least four, because the coupon shop's wine list may grow when other tests add goods.
        waitUntil("the coupon shop's wines", () -> list.getAdapter().getItemCount() >= 4);

        ((EditText) goods.findViewById(R.id.et_search)).setText("香槟");
        // Typing alone does not filter this page; the search button starts the query.
        goods.findViewById(R.id.btn_search).performClick();
        waitUntil("the champagne", () -> list.getAdapter().getItemCount() == 1);
        // The unchecked cast relies on the page's adapter being a BaseRecyclerAdapter of goods.
        List<GoodsBean> shown = ((BaseRecyclerAdapter<GoodsBean, ?>) list.getAdapter()).getDataList();
        assertEquals("酩悦皇室香槟", shown.get(0).getGoodsname());
    }
}
