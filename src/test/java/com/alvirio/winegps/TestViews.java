/*
 * Finds views the way a user sees them. row waits through TestSession.waitUntil until the adapter
 * holds the position, and lays out the list itself when the window has not. text and onScreen
 * search shown TextViews with the private find. started waits for a screen launched by a tap or by
 * a later backend reply.
 */
package com.alvirio.winegps;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Test support (not a test): finding what a screen shows, as a user sees it, to tap it, and the
 * screen a tap opens.
 */
public final class TestViews {

    private TestViews() {
    }

    /**
     * The row view of position in list, once the list holds it; the list is laid out at a phone's
     * size when the window has not laid it out yet.
     */
    public static View row(RecyclerView list, int position) {
        // Waits until the adapter exists and has more than position items; for example, position 2
        // needs at least 3.
        TestSession.waitUntil("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // With no holder yet, the list is measured and laid out at exactly 1080 by 4000 px so
            // that RecyclerView binds rows, then the lookup is tried once more.
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    /** The shown TextView under root whose text is exactly text. */
    public static TextView text(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no \"" + text + "\" shown", found);
        return found;
    }

    /**
     * Fails unless the view is on the screen as laid out (not hidden, not clipped away, a real
     * size) and shows the word under it; answers the view, to tap it.
     */
    public static View onScreen(View view, String word) {
        Rect visible = new Rect();
        // getGlobalVisibleRect is false when the view is clipped away entirely, and the size check
        // also rules out an empty rectangle.
        assertTrue("\"" + word + "\" is not on the screen",
                view.isShown() && view.getGlobalVisibleRect(visible) && visible.height() > 0 && visible.width() > 0);
        // The word must be shown by the view itself or by a TextView inside it.
        text(view, word);
        return view;
    }

    private static TextView find(View root, String text) {
        // The search is depth-first in child order, so the first match wins; hidden groups are
        // still walked, but isShown fails for all their descendants, so nothing hidden matches.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The intent of the screen last started, once it is one of screen (a reply of the stand-in
     * may start it later); it is taken off Robolectric's list of started activities.
     */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        TestSession.waitUntil(screen.getSimpleName() + " started", () -> {
            // This only peeks, so the list stays untouched until the wanted screen is the next
            // entry; only that head entry is checked, and it is removed below.
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(from).getNextStartedActivity();
    }
}
