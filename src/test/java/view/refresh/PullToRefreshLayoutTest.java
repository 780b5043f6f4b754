/*
 * Tests PullToRefreshLayout with real gestures. The activity_store_comment layout is inflated
 * through data binding, its PullableRecyclerView (prv) gets three rows, and the root is attached
 * to an activity. A listener counts onRefresh and onLoadMore calls. drag sends a down, 20 px moves
 * and an up through dispatchTouchEvent, and settle advances the main looper two seconds so timed
 * animations finish between gestures. The test checks four cases: a short pull does nothing, a
 * long pull refreshes, a pull up loads once, and a second pull up waits for loadmoreFinish.
 */
package view.refresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.SelectListAdapter;
import com.alvirio.winegps.databinding.ActivityStoreCommentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

/**
 * The pull gestures the list screens hand to their presenters, on a real layout holding the
 * layout and its PullableRecyclerView.
 */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshLayoutTest {

    /**
     * These counters are read right after each drag, so the listener must be called during the
     * gesture itself.
     */
    private final int[] refreshes = {0};
    private final int[] loads = {0};

    @Test
    public void pullDownRefreshesAndPullUpLoadsMore() {
        ActivityStoreCommentBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_store_comment, null, false);
        SelectListAdapter adapter = new SelectListAdapter(RuntimeEnvironment.getApplication());
        adapter.setDataList(Arrays.asList("a", "b", "c"));
        binding.prv.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        binding.prv.setAdapter(adapter);
        binding.ptrLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout layout) {
                refreshes[0]++;
            }

            @Override
            public void onLoadMore(PullToRefreshLayout layout) {
                loads[0]++;
            }
        });
        // On a window, as on a screen: the layout's timed steps run only while attached.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(binding.getRoot());
        // Idling runs the attach and layout work posted to the main looper before any gesture is
        // sent.
        shadowOf(Looper.getMainLooper()).idle();
        PullToRefreshLayout ptr = binding.ptrLayout;

        // A short pull springs back without a refresh.
        drag(ptr, 50, 70);
        settle();
        assertEquals(0, refreshes[0]);

        // A drag from 50 to 400 sends 17 moves (70, 90, ... 390) and an up at 400. The refresh is
        // counted without a settle, so it fires as the gesture ends.
        drag(ptr, 50, 400);
        assertEquals(1, refreshes[0]);
        assertEquals(0, loads[0]);

        // The refresh must be finished and the header settled before pulling up; otherwise the
        // layout would still be refreshing.
        ptr.refreshFinish(PullToRefreshLayout.SUCCEED);
        settle();
        // The rows fill less than the list, so a pull up at once reaches the footer.
        drag(ptr, 400, 50);
        assertEquals(1, loads[0]);
        assertEquals(1, refreshes[0]);

        // While loading, a second pull up does not ask again.
        drag(ptr, 400, 50);
        assertEquals(1, loads[0]);
        // Finishing the load and settling frees the footer, so the next pull up counts again.
        ptr.loadmoreFinish(PullToRefreshLayout.SUCCEED);
        settle();
        drag(ptr, 400, 50);
        assertEquals(2, loads[0]);
    }

    /** Down at fromY, moves in steps of 20 px to toY, then up. */
    private static void drag(View view, float fromY, float toY) {
        // Every event of one gesture shares this down time.
        long down = SystemClock.uptimeMillis();
        send(view, down, MotionEvent.ACTION_DOWN, fromY);
        // The step's sign follows the drag direction: 400 to 50 steps by -20.
        float step = toY > fromY ? 20 : -20;
        // The loop stops before passing toY. With fromY equal to toY the first move is already
        // past the end, so only down and up are sent.
        for (float y = fromY + step; step > 0 ? y <= toY : y >= toY; y += step) {
            send(view, down, MotionEvent.ACTION_MOVE, y);
        }
        send(view, down, MotionEvent.ACTION_UP, toY);
    }

    private static void send(View view, long downTime, int action, float y) {
        // The x position is fixed at 240 px; only y changes. The event is recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 240, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Lets the result text time out and the header/footer animate back. */
    private static void settle() {
        // This advances two seconds of looper time without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
