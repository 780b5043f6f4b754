/*
 * Hosts two activity-backed tabs, the activities the user sent and those they joined, in a TabHost
 * that a RadioGroup drives instead of the tab widget. intiView looks up the views, makes the back
 * button finish the activity and adds the tabs tagged send and join. It then maps each radio
 * button to a tab switch with a slide animation whose direction depends on whether the new tab
 * lies left or right of the current one.
 */
package com.alvirio.winegps.view;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.alvirio.winegps.R;

public class ManageActivityMasterActivity extends TabActivity {

    String content = "";

    private RadioGroup radiogroup;

    private ImageView btnback;

    private TabHost tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_activity_new);
        intiView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void intiView() {
        radiogroup = (RadioGroup) findViewById(R.id.rg_master);
        tabHost = (TabHost) findViewById(android.R.id.tabhost);

        btnback = (ImageView) findViewById(R.id.top_bar_btn_back);
        btnback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ManageActivityMasterActivity.this.finish();
            }
        });

        tabHost.setup();

        // Each tab's content is a separate activity started from an Intent: ManageSendListActivity
        // at index 0 and ManageJoinedListActivity at index 1. The indices passed to
        // setCurrentTabWithAnim rely on this order.
        tabHost.addTab(tabHost
                .newTabSpec("send")
                .setIndicator("send")
                .setContent(
                        new Intent(ManageActivityMasterActivity.this,
                                ManageSendListActivity.class)));

        tabHost.addTab(tabHost
                .newTabSpec("join")
                .setIndicator("join")
                .setContent(
                        new Intent(ManageActivityMasterActivity.this,
                                ManageJoinedListActivity.class)));

        radiogroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Read before switching, so it holds the tab being left and decides the
                        // animation direction.
                        int tabIndex = tabHost.getCurrentTab();
                        switch (checkedId) {
                            case R.id.radio_i_published:
                                setCurrentTabWithAnim(tabIndex, 0, "send");
                                break;
                            case R.id.radio_i_joined:
                                setCurrentTabWithAnim(tabIndex, 1, "join");
                                break;
                        }

                        //重绘菜单
                        ManageActivityMasterActivity.this.getWindow()
                                .invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The settings item is consumed here with no further action; any other item goes to the
        // default handling.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Animates the outgoing view, switches by tag, then animates the view that getCurrentView
     * returns after the switch. Example: on join (1), tapping published (0) gives 1 > 0, so the
     * old view pushes out to the right and the new one pushes in from the right. Going from 0 to
     * 1, or tapping the tab already shown, uses the left-hand pair.
     */
    private void setCurrentTabWithAnim(int currentIndex, int index, String tag) {
        if (currentIndex > index) {
            tabHost.getCurrentView().startAnimation(
                    AnimationUtils.loadAnimation(this, R.anim.push_right_out));
            tabHost.setCurrentTabByTag(tag);
            tabHost.getCurrentView().startAnimation(
                    AnimationUtils.loadAnimation(this, R.anim.push_right_in));
        } else {
            tabHost.getCurrentView().startAnimation(
                    AnimationUtils.loadAnimation(this, R.anim.push_left_out));
            tabHost.setCurrentTabByTag(tag);
            tabHost.getCurrentView().startAnimation(
                    AnimationUtils.loadAnimation(this, R.anim.push_left_in));
        }
    }

}
