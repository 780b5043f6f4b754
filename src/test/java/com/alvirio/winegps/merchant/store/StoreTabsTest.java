package com.alvirio.winegps.merchant.store;

import static com.alvirio.winegps.TestSession.waitForToast;
import static com.alvirio.winegps.TestSession.waitUntil;
import static com.alvirio.winegps.TestViews.onScreen;
import static com.alvirio.winegps.TestViews.row;
import static com.alvirio.winegps.TestViews.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.ContentScreens;
import com.alvirio.winegps.R;
import com.alvirio.winegps.TestSession;
import com.alvirio.winegps.TestViews;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.adapter.StoreCommentAdapter;
import com.alvirio.winegps.bean.ShoppinsBean;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.view.CommentDetailActivity;
import com.alvirio.winegps.view.StoreCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The tabs of the shop pages and the dish page. Robolectric's TabHost keeps the
 * tabs' intents without starting them, so each tab is started here with the intent its page
 * builds and shown inside its page, as the page's TabHost does on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTabsTest {

    @Test
    public void wineTabListsTheShopsWinesByTheClassesThePageSends() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("id", "101");
        ActivityController<StoreActivity> store = Robolectric.buildActivity(StoreActivity.class, intent).create();
        Activity wines = ContentScreens.embedTab(store.get(), RestaurantWineActivity.class, "wine");
        // The store page loads on resume and hands its wine classes to the tab.
        store.start().postCreate(null).resume().visible();
        RecyclerView list = wines.findViewById(R.id.rv_wine_class);
        waitUntil("the shop's wines", () -> list.getAdapter().getItemCount() >= 4);

        TestViews.text(wines.findViewById(R.id.mi_wine_class), "白葡萄酒").performClick();
        waitUntil("the white wine", () -> list.getAdapter().getItemCount() == 1);
        Ui.tap(row(list, 0).findViewById(R.id.cl_root));
        assertEquals("203", started(wines, WineDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void dishesTabListsSignatureAndRecommendedDishesAndLikesOne() {
        TestSession.login(TestSession.newPhone());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RestaurantActivity.class).putExtra("id", "102");
        RestaurantActivity restaurant = Robolectric.buildActivity(RestaurantActivity.class, intent).setup().get();
        Activity dishes = ContentScreens.embedTab(restaurant, RestaurantGreensActivity.class, "greens");
        RecyclerView signature = dishes.findViewById(R.id.recycler_restaurant_greens);
        RecyclerView recommended = dishes.findViewById(R.id.recycler_restaurant_recommend);
        waitUntil("the dishes", () -> signature.getAdapter().getItemCount() == 2 && recommended.getAdapter().getItemCount() == 4);

        TestViews.text(dishes.getWindow().getDecorView(), "招牌菜");
        TestViews.text(dishes.getWindow().getDecorView(), "推荐菜");
        Ui.tap(TestViews.text(row(recommended, 0).findViewById(R.id.ll_zan), "赞"));
        waitForToast("点赞成功");
        TextView praise = row(recommended, 0).findViewById(R.id.tv_recommendation_praise);
        assertTrue(praise.getText().toString().matches("\\d+"));

        Ui.tap(Ui.row(dishes.getWindow().getDecorView(), "法式菲力牛排"));
        Intent dish = started(dishes, GreensDetailActivity.class);
        assertEquals("301", dish.getStringExtra("id"));
        assertEquals("102", dish.getStringExtra("shopID"));
        TestSession.logout();
    }

    @Test
    public void reviewsTabListsTheShopsReviewsAndOpensOne() {
        TestSession.login(TestSession.newPhone());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RestaurantActivity.class).putExtra("id", "102");
        RestaurantActivity restaurant = Robolectric.buildActivity(RestaurantActivity.class, intent).setup().get();
        StoreCommentActivity reviews = ContentScreens.embedTab(restaurant, StoreCommentActivity.class, "comment");
        RecyclerView list = reviews.findViewById(R.id.rv);
        waitUntil("the reviews", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<ShoppinsBean.ShoppinBean> shown = ((StoreCommentAdapter) list.getAdapter()).getList();
        int seedReview = -1;
        for (int i = 0; i < shown.size(); i++) {
            if ("604".equals(shown.get(i).getShop_talk_id())) {
                seedReview = i;
            }
        }
        // On the phone, the heart likes the review and the share word shares it.
        Ui.tap(row(list, seedReview).findViewById(R.id.iv_like));
        waitForToast("点赞成功");
        Ui.tap(Ui.findText(row(list, seedReview), "分享"));
        waitUntil("the share popup", () -> ContentScreens.popup() != null && ContentScreens.popup().isShowing());
        ContentScreens.popup().dismiss();

        Ui.tap(row(list, seedReview).findViewById(R.id.cl_root));
        Intent detail = started(reviews, CommentDetailActivity.class);
        assertEquals("604", detail.getStringExtra("talk_id"));
        assertEquals(4, detail.getIntExtra("comment_type", 0));
        TestSession.logout();
    }

    @Test
    public void dishPageShowsTheDishLikesItAndLeadsToTheRestaurant() {
        TestSession.login(TestSession.newPhone());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreensDetailActivity.class)
                .putExtra("id", "301").putExtra("shopID", "102").putExtra("type", 1);
        Activity dish = Robolectric.buildActivity(GreensDetailActivity.class, intent).setup().get();
        TextView title = dish.findViewById(R.id.tv_greens_detail_title);
        waitUntil("the dish", () -> "法式菲力牛排".equals(title.getText().toString()));
        TextView praise = dish.findViewById(R.id.tv_greens_detail_praise);
        int before = Integer.parseInt(praise.getText().toString());

        onScreen(dish.findViewById(R.id.ll_greens_detail_praise), "点赞").performClick();
        waitForToast("点赞成功");
        assertEquals(String.valueOf(before + 1), praise.getText().toString());

        dish.findViewById(R.id.btn_to_store).performClick();
        assertEquals("102", started(dish, RestaurantActivity.class).getStringExtra("id"));
        TestSession.logout();
    }

    /** With a class filter the page keeps that class's dish though another class's comes first. */
    @Test
    public void dishPageFilteredByAClassShowsItsDishAfterAnotherClasses() {
        // Shop 102's signature dishes come as 301 (red meat, class 1) then 302 (white meat, 3).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreensDetailActivity.class)
                .putExtra("id", "302").putExtra("shopID", "102").putExtra("class_id", "3");
        Activity dish = Robolectric.buildActivity(GreensDetailActivity.class, intent).setup().get();
        TextView title = dish.findViewById(R.id.tv_greens_detail_title);
        waitUntil("the white-meat dish", () -> "香煎鹅肝".equals(title.getText().toString()));
    }
}
