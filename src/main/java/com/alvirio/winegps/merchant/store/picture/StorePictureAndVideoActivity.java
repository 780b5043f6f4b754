/*
 * Hosts two tabs in a TabHost, each backed by an activity started from an intent: pictures via
 * StorePictureActivity and videos via StoreVideoListActivity. The "msg" extra goes to both tabs,
 * and "into_type" goes only to the picture tab. A radio group switches tabs with a slide whose
 * direction depends on whether the target lies left or right of the current tab. Each switch
 * records the checked id so the options menu can be rebuilt for that tab.
 */
package com.alvirio.winegps.merchant.store.picture;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.alvirio.winegps.MySwipeBackActivity;
import com.alvirio.winegps.R;

public class StorePictureAndVideoActivity extends MySwipeBackActivity {

    private TabHost tabHost;
    private RadioGroup radiogroup;

    private int menuid;
    private String msg;
    private boolean videoType = false;
    private int initType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_picture_video);
        Intent intent = getIntent();
        msg = intent.getStringExtra("msg");
        initType = intent.getIntExtra("into_type",-1);
        // When true, the screen opens on the video tab instead of the default first tab.
        videoType = intent.getBooleanExtra("videoType",false);
        intiView();
    }

    private void intiView() {
        radiogroup = findViewById(R.id.radiogroup);
        tabHost = findViewById(android.R.id.tabhost);
        Button button = findViewById(R.id.btn_store_picture_video);
        RadioButton radioButton = findViewById(R.id.radio_video);
        // setup() must run before addTab. The order of the addTab calls makes picture index 0 and
        // video index 1, which the radio listener relies on.
        tabHost.setup();
        Intent intent;
        intent = new Intent(StorePictureAndVideoActivity.this,StorePictureActivity.class);
        intent.putExtra("msg",msg);
        intent.putExtra("into_type",initType);
        tabHost.addTab(tabHost.newTabSpec("picture").setIndicator("picture").setContent(intent));
        intent = new Intent(StorePictureAndVideoActivity.this, StoreVideoListActivity.class);
        intent.putExtra("msg",msg);
        tabHost.addTab(tabHost.newTabSpec("video").setIndicator("video").setContent(intent));
        // The video button is checked here, before the listener is attached, so this neither
        // animates nor sets menuid.
        if(videoType){
            tabHost.setCurrentTab(1);
            radioButton.setChecked(true);
        }
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // menuid starts at 0 and matches neither case in onCreateOptionsMenu, so no menu
                // is inflated until the user changes tabs.
                menuid = checkedId;
                int currentTab = tabHost.getCurrentTab();
                switch (checkedId) {
                    case R.id.radio_picture:
                        setCurrentTabWithAnim(currentTab,0,"picture");
                        break;
                    case R.id.radio_video:
                        setCurrentTabWithAnim(currentTab,1,"video");
                        break;
                    default:
                        break;
                }
                // Invalidating the options panel makes the framework call onCreateOptionsMenu
                // again, using the new menuid.
                getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL); // 重绘菜单
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        switch (menuid) {
            // The picture tab inflates the main menu and the video tab clears it. Any other id,
            // including the initial 0, leaves the menu as it is. Returning true still shows
            // whatever the menu holds.
            case R.id.radio_picture:
                MenuInflater inflater = getMenuInflater();
                inflater.inflate(R.menu.main, menu);

                break;
            case R.id.radio_video:
                menu.clear();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // action_settings is consumed with no action; every other item goes to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * 改变视图缓慢移动
     * @param currentTab
     * @param checkedId
     * @param id
     */
    private void setCurrentTabWithAnim(int currentTab,int checkedId,String id) {
        // The parameter named checkedId is the target tab index. Moving to a lower index (1 to 0)
        // plays the right-side animations; any other move, including reselecting the same tab,
        // plays the left-side pair. The out animation starts on the old view before the switch and
        // the in animation on the new view after it, because getCurrentView changes with the
        // switch.
        if (currentTab > checkedId) {
            tabHost.getCurrentView().startAnimation(AnimationUtils.loadAnimation(this,R.anim.push_right_out));
            tabHost.setCurrentTabByTag(id);
            tabHost.getCurrentView().startAnimation(AnimationUtils.loadAnimation(this,R.anim.push_right_in));
        } else {
            tabHost.getCurrentView().startAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_out));
            tabHost.setCurrentTabByTag(id);
            tabHost.getCurrentView().startAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_in));
        }
    }
}
