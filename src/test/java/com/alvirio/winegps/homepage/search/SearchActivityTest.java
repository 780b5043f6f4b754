/*
 * Exercises SearchActivity's local history, its list of suggestions and the keyboard's search key.
 * Each test starts the backend and opens a fresh activity through open(). The history outlives a
 * single activity: a second open() sees what the first stored, and the clearing test checks a
 * third. Results are read from the intent the screen starts for SearchResultActivity.
 */
package com.alvirio.winegps.homepage.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.Ui;
import com.alvirio.winegps.view.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import view.FlowLayout;

/**
 * The local search history: a submitted keyword is kept and shown first on the next visit, and
 * clearing empties it for good.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void submittedKeywordIsKeptUntilCleared() {
        TestBackend.start();
        SearchActivity first = open();
        ((EditText) first.findViewById(R.id.et_search)).setText("拉菲");
        // This control submits the typed word here: it must open the results and finish the search
        // screen.
        first.findViewById(R.id.btn_search_back).performClick();
        Intent started = shadowOf(first).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("拉菲", started.getStringExtra("keyword"));
        assertTrue(first.isFinishing());

        // A new instance, so the history it shows must come from stored data, not from the earlier
        // screen's views.
        SearchActivity second = open();
        FlowLayout history = second.findViewById(R.id.flow_history_search);
        // Exactly one entry: the submitted word is stored once.
        assertEquals(1, history.getChildCount());
        assertEquals("拉菲", ((TextView) history.getChildAt(0)).getText().toString());

        second.findViewById(R.id.ll_clear_history).performClick();
        // Clearing empties the shown list at once; the reopen below shows the stored history was
        // emptied too.
        assertEquals(0, history.getChildCount());
        FlowLayout reopened = open().findViewById(R.id.flow_history_search);
        assertEquals(0, reopened.getChildCount());
    }

    /** On a phone's screen the typed word's suggestions lie over the history and a tap opens the results. */
    @Test
    public void suggestionsShowOnTheScreenAndATapOpensTheResults() {
        TestBackend.start();
        SearchActivity search = open();
        ((EditText) search.findViewById(R.id.et_search)).setText("拉菲");
        // The suggestions are the RecyclerView inside ll_search_result. A non-zero height means
        // the list is laid out and visible, not only filled with items.
        RecyclerView suggestions = search.findViewById(R.id.ll_search_result).findViewById(R.id.prv);
        Ui.waitUntil("suggestions on the screen", () -> suggestions.getChildCount() > 0 && suggestions.getHeight() > 0);
        TextView first = suggestions.getChildAt(0).findViewById(R.id.tv_adapter_select);
        Ui.tap(first);
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), started.getComponent().getClassName());
        // The keyword sent is whatever the first suggestion shows, since the backend decides the
        // suggestions.
        assertEquals(first.getText().toString(), started.getStringExtra("keyword"));
    }

    /** The soft keyboard's search key, which sends no key event, opens the results of the typed word. */
    @Test
    public void keyboardSearchKeyOpensTheResults() {
        TestBackend.start();
        SearchActivity search = open();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("拉菲");
        // onEditorAction delivers the action as the soft keyboard does, with no KeyEvent behind
        // it.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("拉菲", started.getStringExtra("keyword"));
    }

    private static SearchActivity open() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Idling runs whatever setup posted, such as loading the history, before the test reads
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
