/*
 * Shows the browsing history as a TabHost with two embedded activities, wine and merchant,
 * switched from a radio group. The Edit button turns edit mode on or off in the visible child by
 * broadcasting an intent. The intent's action string matches the child's registered filter, and
 * its boolean "cancel" extra is true to enter edit mode and false to leave it. When the tab is
 * switched while isEdit is set, the tab being left gets a false broadcast, so that list drops out
 * of edit mode. isWine, isEdit and the button label hold this state, and menuid chooses the
 * options menu after each switch.
 */
package com.alvirio.winegps.my.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.alvirio.winegps.MySwipeBackActivity;
import com.alvirio.winegps.R;

/**
 *
 *历史记录
 */
public class HistoryActivity extends MySwipeBackActivity {

    private RadioGroup radiogroup;
    private TabHost tabHost;
    private Button btnEdit;
    private Button btnBack;

    /**
     * Tells the Edit button and the radio listener which child should receive the edit broadcast.
     */
    private boolean isWine = true;
    /**
     * Starts true, so the first tab switch sends a cancel to the tab being left even if Edit was
     * never pressed; entering edit mode sets it true, and only a tab switch sets it false.
     */
    private boolean isEdit = true;
    /**
     * Last checked radio id, read by onCreateOptionsMenu; it stays 0 until the first check, and 0
     * matches neither menu case.
     */
    private int menuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        intiView();
    }

    private void intiView() {
        radiogroup = (RadioGroup) findViewById(R.id.radiogroup);
        tabHost = (TabHost) findViewById(android.R.id.tabhost);

        // setup() has to run before any addTab; the tags "wine" and "merchant" are what
        // setCurrentTabWithAnim switches by, and this order makes them indices 0 and 1.
        tabHost.setup();
        tabHost.addTab(tabHost.newTabSpec("wine").setIndicator("wine").setContent(new Intent(this,
                HistoryWineActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("merchant").setIndicator("merchant").setContent(new Intent(this,
                HistoryMerchantActivity.class)));

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stored before the switch so that the menu rebuilt by invalidatePanelMenu below
                // matches the new tab.
                menuid = checkedId;
                // Read before switching, because setCurrentTabWithAnim compares the old index with
                // the target to choose the slide direction.
                int cur = tabHost.getCurrentTab();
                switch (checkedId) {
                    case R.id.radio_history_wine:
                        // Leaving the merchant tab while isEdit is set: the label goes back to
                        // "编辑" and the merchant list is told to leave edit mode before the switch.
                        if (!isWine && isEdit) {
                            isEdit = false;
                            btnEdit.setText("编辑");
                            Intent postCancel = new Intent("HistoryMerchantActivity.class");
                            postCancel.putExtra("cancel", false);
                            sendBroadcast(postCancel);
                        }
                        setCurrentTabWithAnim(cur, 0, "wine");
                        isWine = true;
                        break;
                    case R.id.radio_history_merchant:
                        // Mirror of the wine case, where the wine list is the one told to leave
                        // edit mode.
                        if (isWine && isEdit) {
                            isEdit = false;
                            btnEdit.setText("编辑");
                            Intent postCancel = new Intent("HistoryWineActivity.class");
                            postCancel.putExtra("cancel", false);
                            sendBroadcast(postCancel);
                        }
                        setCurrentTabWithAnim(cur, 1, "merchant");
                        isWine = false;
                        break;
                }
                // Panel 0 is the options panel, so this makes onCreateOptionsMenu run again with
                // the new menuid.
                getWindow().invalidatePanelMenu(0);
            }
        });
        btnEdit = (Button) findViewById(R.id.btn_history_edit);
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWine) {
                    //发送数据
                    Intent post = new Intent("HistoryWineActivity.class");
                    // The button label doubles as the mode flag: "编辑" means not editing, so a
                    // press switches to "完成" and sends cancel=true; any other label sends false
                    // and restores "编辑".
                    if (btnEdit.getText().toString().equals("编辑")) {
                        btnEdit.setText("完成");
                        post.putExtra("cancel", true);
                        isEdit = true;
                    } else {
                        btnEdit.setText("编辑");
                        post.putExtra("cancel", false);
                    }
                    sendBroadcast(post);
                } else {
                    //发送数据
                    Intent post = new Intent("HistoryMerchantActivity.class");
                    if (btnEdit.getText().toString().equals("编辑")) {
                        btnEdit.setText("完成");
                        post.putExtra("cancel", true);
                        isEdit = true;
                    } else {
                        btnEdit.setText("编辑");
                        post.putExtra("cancel", false);
                    }
                    sendBroadcast(post);
                }

            }
        });
        btnBack = (Button) findViewById(R.id.btn_history_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The wine tab inflates the main menu and the merchant tab clears it; with menuid still 0
        // nothing is added.
        switch (menuid) {
            case R.id.radio_history_wine:
                // Inflate the menu; this adds items to the action bar if it is present.
                getMenuInflater().inflate(R.menu.main, menu);
                break;
            case R.id.radio_history_merchant:
                menu.clear();
                break;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Direction example: going from tab 1 to tab 0 (1 > 0) plays the push-right pair, while 0 to 1
     * or reselecting the same tab plays push-left. The out animation starts on the old view, and
     * getCurrentView after setCurrentTabByTag returns the new view for the in animation.
     */
    private void setCurrentTabWithAnim(int current, int tabindex, String tag) {
        if (current > tabindex) {
            tabHost.getCurrentView().startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
            tabHost.setCurrentTabByTag(tag);
            tabHost.getCurrentView().startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
        } else {
            tabHost.getCurrentView().startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
            tabHost.setCurrentTabByTag(tag);
            tabHost.getCurrentView().startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
        }
    }
}
