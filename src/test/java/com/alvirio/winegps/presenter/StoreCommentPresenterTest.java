/*
 * Opens StoreCommentActivity for a shop id passed as the "id" extra and checks what the presenter
 * makes of that shop's reviews. The result is either adapter rows or a "no more data" toast. Each
 * test polls up to 50 times, sleeping 100 ms and idling the main looper each round, so the reply
 * posted from the network has time to arrive. texts and collect flatten every TextView under a
 * view depth-first, so row content can be found without knowing the row layout.
 */
package com.alvirio.winegps.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.view.StoreCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * StoreCommentPresenter turns the backend's review page of a shop into the rows of
 * StoreCommentActivity, and an empty page into its "no more" hint.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreCommentPresenterTest {

    @Test
    public void reviewsOfTheShopBecomeRows() throws InterruptedException {
        // The backend must run before the activity asks for the first page.
        TestBackend.start();
        StoreCommentActivity activity = open("102");
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Bounds the wait at about five seconds. The sleep lets the request finish and idle() runs
        // the callbacks posted to the main thread. The adapter can still be null before the first
        // reply.
        for (int i = 0; i < 50 && (rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(rv.getAdapter().getItemCount() > 0);
        List<String> texts = texts(rv);
        // The seeded review of shop 102 by 林清.
        assertTrue(texts.toString(), texts.contains("牛排和拉菲传奇很搭，服务也好。"));
        assertTrue(texts.contains("林清"));
    }

    @Test
    public void anEmptyPageShowsNoMore() throws InterruptedException {
        TestBackend.start();
        // The Beijing shop has no reviews.
        StoreCommentActivity activity = open("106");
        // The same bounded poll, here ending when the empty-page toast appears.
        for (int i = 0; i < 50 && !"暂无更多数据".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("暂无更多数据", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Both an unset adapter and an empty one count as no rows.
        assertTrue(rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0);
    }

    private static StoreCommentActivity open(String shopId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreCommentActivity.class);
        intent.putExtra("id", shopId);
        return Robolectric.buildActivity(StoreCommentActivity.class, intent).setup().get();
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Pre-order walk: a view's own text first, then its children in index order. So a row's texts
     * appear in layout order.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
