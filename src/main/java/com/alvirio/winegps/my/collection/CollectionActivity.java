/*
 * Screen that shows either the user's collection or their browsing history, chosen by the "type"
 * intent extra, as tabs of child activities in a TabHost under a MagicIndicator title strip. There
 * is no ViewPager, so tapping a title switches the TabHost itself and drives the indicator by hand
 * through setCurrentTabWithAnim. The one edit button serves whichever tab is current: it flips its
 * own label and tells that tab's activity whether edit mode is on, by a broadcast whose action is
 * that activity's class name written as a string. Switching tabs first sends the tab being left a
 * broadcast with edit mode off and resets the label.
 */
package com.alvirio.winegps.my.collection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.alvirio.winegps.MySwipeBackActivity;
import com.alvirio.winegps.R;
import com.alvirio.winegps.view.CollectionCircleActivity;
import com.alvirio.winegps.widget.ScaleTransitionPagerTitleView;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CollectionActivity extends MySwipeBackActivity {
    private MagicIndicator magicIndicator;
    private List<String> titleList;
    private List<String> tags;
    private TabHost  tabHost;
    private RadioGroup radiogroup;
    private Button  btnBack,btnEdit,btnSearch;
    private int menuid;
    private TextView tvTitle;

    /**
     * 1 by default; 2 means browsing history, which gets the history title and drops the circle
     * tab.
     */
    int type;//判断是否浏览界面
    /**
     * 判断是否为编辑界面,为了判断各个界面的编辑是不是同一个状态，然后控制各个界面编辑和完成按钮

     */
    private boolean  isEdit=true;//标识编辑状态，true编辑状态，false非编辑状态

    private int isWine = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        // Read before intiView, which builds the tab set from it.
        type = getIntent().getIntExtra("type",1);
        intiView();
    }


    private void intiView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);

        if (type==2) {
            tvTitle.setText("浏览记录");
        }else {
            tvTitle.setText("我的收藏");
        }
        magicIndicator = (MagicIndicator)findViewById(R.id.mi);

        // TabHost tag for each tab position, looked up with a title index. It always has three
        // entries, but in history mode only the first two are reached because titleList has two.
        tags = Arrays.asList("wine","merchant","circle");

        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setup();

        // Each tab's content is a child activity started from an Intent that carries the same type
        // value.
        Intent intent_wine = new Intent(this, CollectionWineActivity.class);
        intent_wine.putExtra("type",type);
        tabHost.addTab(tabHost.newTabSpec("wine").setIndicator("wine").setContent(intent_wine));

        Intent intent_merchant = new Intent(this, CollectionMerchantActivity.class);
        intent_merchant.putExtra("type",type);
        tabHost.addTab(tabHost.newTabSpec("merchant").setIndicator("merchant").setContent(intent_merchant));
        //收藏界面多一个酒圈
        if (type!=2) {
            Intent intent_circle = new Intent(this, CollectionCircleActivity.class);
            intent_circle.putExtra("type", type);
            tabHost.addTab(tabHost.newTabSpec("circle").setIndicator("circle").setContent(intent_circle));


        }

        // Titles must match the tabs added above one to one, because a title's index is used
        // directly as the tab index.
        if (type==2) {
            titleList = Arrays.asList("红酒","商家");
        }else {
            titleList = Arrays.asList("红酒","商家","酒圈");
        }
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setTextColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setTextSize(16);
                // The index is stored as the view's tag so the click handler can recover which
                // title was tapped.
                simplePagerTitleView.setTag(index);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#a40000"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int currentIndex = tabHost.getCurrentTab();
                        int index = (int) v.getTag();
                        // Tapping the already-selected title does nothing. Otherwise the tab being
                        // left is told to leave edit mode before the switch; for example, going
                        // from tab 0 to tab 1 sends action "CollectionWineActivity.class" with
                        // cancel=false, then slides the wine tab out.
                        if (index != currentIndex) {
                            switch (currentIndex) {
                                case 0:
                                    isEdit=false;
                                    // btnEdit is assigned later in intiView, but this code runs
                                    // only on a click, after intiView has finished.
                                    btnEdit.setText("编辑");
                                    Intent intent = new Intent("CollectionWineActivity.class");
                                    intent.putExtra("cancel",false);
                                    sendBroadcast(intent);
                                    setCurrentTabWithAnim(currentIndex, index, tags.get(index));
                                    break;
                                case 1:
                                    isEdit=false;
                                    btnEdit.setText("编辑");
                                    Intent intent1 = new Intent("CollectionMerchantActivity.class");
                                    intent1.putExtra("cancel",false);
                                    sendBroadcast(intent1);
                                    setCurrentTabWithAnim(currentIndex, index, tags.get(index));
                                    break;
                                case 2:
                                    isEdit=false;
                                    btnEdit.setText("编辑");
                                    Intent intent2 = new Intent("CollectionCircleActivity.class");
                                    intent2.putExtra("cancel",false);
                                    sendBroadcast(intent2);
                                    setCurrentTabWithAnim(currentIndex, index, tags.get(index));
                                    break;
                            }

                        }
                    }
                });
                return simplePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#a40000"));
                return indicator;
            }

        });

        magicIndicator.setNavigator(commonNavigator);

        btnEdit =  (Button) findViewById(R.id.btn_collection_edit);
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentIndex = tabHost.getCurrentTab();
                // Only the current tab's activity is addressed, through the matching action
                // string; a receiver registered for another action keeps its state.
                switch (currentIndex) {
                    case 0:
                        Intent intent = new Intent("CollectionWineActivity.class");
                        // The label doubles as the edit state: "编辑" means not editing, so a tap
                        // enters edit mode and sends cancel=true; "完成" means editing, so a tap
                        // leaves it and sends cancel=false.
                        if (btnEdit.getText().toString().equals("编辑")){
                            btnEdit.setText("完成");
                            intent.putExtra("cancel",true);
                            isEdit=true;
                        }else {
                            btnEdit.setText("编辑");
                            intent.putExtra("cancel",false);
                        }
                        sendBroadcast(intent);

                        break;
                    case 1:
                        Intent intent1 = new Intent("CollectionMerchantActivity.class");
                        if (btnEdit.getText().toString().equals("编辑")){
                            btnEdit.setText("完成");
                            intent1.putExtra("cancel",true);
                            isEdit=true;
                        }else {
                            btnEdit.setText("编辑");
                            intent1.putExtra("cancel",false);
                        }
                        sendBroadcast(intent1);


                        break;
                    case 2:
                        Intent intent2 = new Intent("CollectionCircleActivity.class");
                        if (btnEdit.getText().toString().equals("编辑")){
                            btnEdit.setText("完成");
                            intent2.putExtra("cancel",true);
                            isEdit=true;
                        }else {
                            btnEdit.setText("编辑");
                            intent2.putExtra("cancel",false);
                        }
                        sendBroadcast(intent2);

                        break;
                }

            }
        });
        btnBack =  (Button) findViewById(R.id.btn_collection_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }
    /**
     * Moves the title indicator and the TabHost to index together. currentIndex only picks the
     * slide direction, and tag must be the TabHost tag for index.
     */
    private void setCurrentTabWithAnim(int currentIndex, int index, String tag) {

        // 2: 滚动中(settling), 0: 空闲(idle)
        magicIndicator.onPageScrollStateChanged(2);
        // These calls imitate what a ViewPager reports during a settled page change, so the
        // indicator moves to index and ends with no partial offset.
        magicIndicator.onPageSelected(index);
        magicIndicator.onPageScrolled(index, 0.0f, 0);
        magicIndicator.onPageScrollStateChanged(0);

        // getCurrentView before setCurrentTabByTag is the page leaving and after it the page
        // arriving, so each gets its own animation. Going to a lower index, for example from 2 to
        // 0, slides both pages to the right; going to a higher index slides them to the left.
        if (currentIndex > index) {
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
