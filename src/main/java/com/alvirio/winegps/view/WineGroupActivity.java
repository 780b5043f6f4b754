/*
 * Hosts the wine-group screen: a ViewPager of five PullRvLayoutPresenterFragment pages, each
 * driven by its own presenter, under a MagicIndicator tab strip, plus an expandable publish menu.
 * onCreate registers a broadcast receiver, builds the fragments, then wires the pager and tabs, in
 * that order because the pager adapter reads fragments. The receiver only stores the broadcast's
 * "type" extra in hardRefreshState, and onResume acts on that value by refreshing the hot tab or
 * the current tab, then resets it. Tab index, fragment index and presenter are matched by
 * position, and showPosition tracks the selected page so onResume knows which page to address.
 */
package com.alvirio.winegps.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.databinding.ActivityWineGroupBinding;
import com.alvirio.winegps.presenter.WineGroupActivityFragmentPresenter;
import com.alvirio.winegps.presenter.WineGroupArticleFragmentPresenter;
import com.alvirio.winegps.presenter.WineGroupFollowFragmentPresenter;
import com.alvirio.winegps.presenter.WineGroupHotFragmentPresenter;
import com.alvirio.winegps.presenter.WineGroupWineNotesFragmentPresenter;
import com.alvirio.winegps.utils.CallBacks;
import com.alvirio.winegps.utils.ControlUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.UserLevelLimitUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.fragments.PullRvLayoutPresenterFragment;
import com.alvirio.winegps.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Implements View.OnClickListener for the layout's publish buttons, which the data binding routes
 * to onClick.
 */
public class WineGroupActivity extends BaseActivity implements View.OnClickListener {
    ActivityWineGroupBinding binding;
    /**
     * Listens for the "hard_refresh_winegroup" action. It only records a value, and the refresh
     * itself waits for the next onResume.
     */
    BroadcastReceiver hardRefreshRecevier;
    /**
     * Pending refresh request from the receiver: 10 switches to and reloads the hot tab, 20
     * reloads the tab at showPosition, and any other value means a normal resume. onResume sets it
     * back to 0 after acting on 10 or 20, so each broadcast causes at most one reload.
     */
    private int hardRefreshState = 0;
    WineGroupHotFragmentPresenter wineGroupHotFragmentPresenter;
    WineGroupFollowFragmentPresenter wineGroupFollowFragmentPresenter;
    WineGroupWineNotesFragmentPresenter wineGroupWineNotesFragmentPresenter;
    WineGroupArticleFragmentPresenter wineGroupArticleFragmentPresenter;
    WineGroupActivityFragmentPresenter wineGroupActivityFragmentPresenter;
    /**
     * Pages in tab order. Index i must match titles[i] and the presenter that onResume refreshes
     * for case i.
     */
    List<Fragment> fragments;
    /**
     * Tab labels, one per fragment, in the same order that initFragments adds the pages.
     */
    String[] titles = {"关注", "热门", "活动", "红酒笔记", "文章"};
    /**
     * A fixed-size list view over titles; its size sets the number of tabs the navigator builds.
     */
    List<String> titleList = Arrays.asList(titles);



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView returns the generated binding, and all later view access goes through it,
        // so this must run before the init calls.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wine_group);
        // Sends the layout's bound click events to onClick below.
        binding.setOnClickListener(this::onClick);
        initRecevier();
        // initMIaVP reads fragments, so initFragments has to run before initView.
        initFragments();
        initView();
    }

    private void initRecevier() {
        hardRefreshRecevier = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra yields 0, which onResume treats as a normal resume.
                hardRefreshState = intent.getIntExtra("type", 0);
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hard_refresh_winegroup");
        registerReceiver(hardRefreshRecevier, intentFilter);
    }

    /**
     * Creates one presenter per tab and wraps each in a PullRvLayoutPresenterFragment with the
     * same layout and a gray_f3, dp_10 divider decoration. The add order defines the page index: 0
     * follow, 1 hot, 2 activity, 3 wine notes, 4 articles. This order matches titles and the
     * switch in onResume.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        wineGroupHotFragmentPresenter = new WineGroupHotFragmentPresenter();
        wineGroupActivityFragmentPresenter = new WineGroupActivityFragmentPresenter();
        wineGroupFollowFragmentPresenter = new WineGroupFollowFragmentPresenter();
        wineGroupWineNotesFragmentPresenter=new WineGroupWineNotesFragmentPresenter();
        wineGroupArticleFragmentPresenter=new WineGroupArticleFragmentPresenter();
        fragments.add(PullRvLayoutPresenterFragment
                .newInstance(wineGroupFollowFragmentPresenter, R.layout.fragment_pull_rv_layout_match_parent_new)
                .setDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.gray_f3), getResources().getDimensionPixelSize(R.dimen.dp_10)))
        );
        fragments.add(PullRvLayoutPresenterFragment
                .newInstance(wineGroupHotFragmentPresenter, R.layout.fragment_pull_rv_layout_match_parent_new)
                .setDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.gray_f3), getResources().getDimensionPixelSize(R.dimen.dp_10)))

        );
        fragments.add(PullRvLayoutPresenterFragment
                .newInstance(wineGroupActivityFragmentPresenter, R.layout.fragment_pull_rv_layout_match_parent_new)
                .setDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.gray_f3), getResources().getDimensionPixelSize(R.dimen.dp_10)))

        );
        fragments.add(PullRvLayoutPresenterFragment
                .newInstance(wineGroupWineNotesFragmentPresenter, R.layout.fragment_pull_rv_layout_match_parent_new)
                .setDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.gray_f3), getResources().getDimensionPixelSize(R.dimen.dp_10)))
        );
        fragments.add(PullRvLayoutPresenterFragment
                .newInstance(wineGroupArticleFragmentPresenter, R.layout.fragment_pull_rv_layout_match_parent_new)
                .setDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.gray_f3), getResources().getDimensionPixelSize(R.dimen.dp_10)))
        );
    }


    private void initView() {
        initMIaVP();
    }


    /**
     * Handles any pending hardRefreshState first. Otherwise it tells the visible page it is
     * showing again, or on the first resume selects tab 1.
     */
    protected void onResume() {
        super.onResume();
        // For 10, jump to tab 1 and reload the hot presenter, then clear the request so a later
        // resume does not reload again.
        if (hardRefreshState == 10) {//硬刷新
            switchToHot();
            wineGroupHotFragmentPresenter.refreshData();
            hardRefreshState = 0;
        } else if (hardRefreshState == 20) {
            // For 20, reload only the presenter of the selected page. The nested checks skip the
            // reload while no page has been selected (showPosition -1) or the index is out of
            // range. For example, showPosition 3 reloads the wine notes presenter.
            if (showPosition >= 0) {
                if (fragments != null && fragments.size() > 0) {
                    if (showPosition < fragments.size()) {
                        switch (showPosition) {
                            case 0:
                                wineGroupFollowFragmentPresenter.refreshData();
                                break;
                            case 1:
                                wineGroupHotFragmentPresenter.refreshData();
                                break;
                            case 2:
                                wineGroupActivityFragmentPresenter.refreshData();
                                break;
                            case 3:
                                wineGroupWineNotesFragmentPresenter.refreshData();
                                break;
                            case 4:
                                wineGroupArticleFragmentPresenter.refreshData();
                                break;
                        }
                    }

                }
            }
            // Cleared whether or not a reload happened.
            hardRefreshState = 0;
        }else {//正常显示
            //调用Fragment的isShowing方法，达到用户进入Fragment的效果

            if (showPosition >= 0){
                // A page was already selected, so it is notified again through isShowing, just as
                // onPageSelected does after a swipe.
                PullRvLayoutPresenterFragment fragment = (PullRvLayoutPresenterFragment) fragments.get(showPosition);
                fragment.isShowing();
            }else {
                // On the first resume showPosition is still -1. The indicator is stepped through a
                // settle onto tab 1 and the pager is moved to item 1, so the screen opens on the
                // hot tab. The pager's page listener then records showPosition.
                if (fragments.size()>0){
                    binding.mi.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
                    binding.mi.onPageSelected(1);
                    binding.mi.onPageScrolled(1, 0, 0);
                    binding.mi.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
                    binding.vp.setCurrentItem(1);
                }
            }

        }
    }

    /**
     * Connects the pager and the tab strip. The pager adapter serves the prebuilt fragments, and
     * the navigator builds one scaling title per entry in titleList plus a line indicator.
     * ViewPagerHelper.bind keeps the strip in step with the pager.
     */
    private void initMIaVP() {
        binding.vp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Returns the instance built in initFragments, so each page is backed by the
                // presenter stored in the matching field.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // A limit of 5 keeps up to five pages on each side alive, which covers all five tabs, so
        // swiping between them does not tear pages down.
        binding.vp.setOffscreenPageLimit(5);

        //创建CommonNavigator对象
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //自适应大小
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
                // The index is stored as the tag so the single click handler below knows which
                // page to open.
                simplePagerTitleView.setTag(index);
                simplePagerTitleView.setNormalColor(Color.parseColor("#eeeeee"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int tag = (int) view.getTag();
                        // Tags run from 0 to 4, one per title, so this bound admits every tab and
                        // stays within the five pages.
                        if (tag <= 4) {
                            binding.vp.setCurrentItem(tag);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is as wide as the title's content, and the colour is opaque white.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(0xffffffff);
                return indicator;
            }
        });


        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                //滑动到页面会调用这个方法
                if (fragments == null || fragments.size() == 0) return;
                // Every entry in fragments is a PullRvLayoutPresenterFragment, so the cast holds.
                // isShowing tells the page it is now in view.
                PullRvLayoutPresenterFragment fragment = (PullRvLayoutPresenterFragment) fragments.get(i);
                fragment.isShowing();
                // Recorded for onResume, which refreshes or notifies the page at this index.
                showPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.mi.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the tab strip so the highlighted
        // title follows the page.
        ViewPagerHelper.bind(binding.mi, binding.vp);

    }

    /**
     * Whether the publish sub-buttons are currently shown. Only changePublishButton flips it.
     */
    private boolean isExpand = false;
    /**
     * Request codes passed to startActivityForResult for each publish screen. PUBLISH_ARTICLES is
     * passed through StartActivityUtils instead.
     */
    private static final int PUBLISH_DYNAMIC = 0;
    private static final int PUBLISH_ACTIVITY = 1;
    private static final int PUBLISH_WINENOTES = 2;
    private static final int PUBLISH_ARTICLES = 3;
    private static final int PUBLISH_VIDEO = 4;

    /**
     * Written only by onPageSelected. onResume uses it as an index into fragments.
     */
    int showPosition = -1;//-1：尚未显示任何页面

    /**
     * Every branch first calls ToLoginDialogUtils.checkAndShowToLogin and does nothing more when
     * it returns false. Publishing an activity needs a nonzero usertype. For wine notes, video and
     * articles, a usertype 0 user below level_id 3 gets a limit dialog, and its callback runs the
     * same publish steps.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Toggles the menu. The null check guards changePublishButton, which writes to the
            // binding's views.
            case R.id.iv_publish_button://发布按钮
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    if (binding != null) {
                        changePublishButton();
                    }
                }
                break;
            case R.id.iv_dynamic_publish:
            case R.id.iv_dynamic_publish_2://发布动态
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    // The menu is toggled after launching so the open menu closes. Every publish
                    // launch below pairs its launch with this call in the same way.
                    toPublishDynamicActivity();
                    changePublishButton();
                }
                break;
            case R.id.iv_activity_publish_2://发布活动
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    // For usertype 0 this tap does nothing, and the menu stays as it is.
                    if (GetUserInfoUtils.getUserInfoBean(this).getUsertype() !=0) {
                        toPublishActivityActivity();
                        changePublishButton();
                    }
                }
                break;
            case R.id.iv_wine_notes_publish:
            case R.id.iv_wine_notes_publish_2://发布红酒笔记
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    // Example: usertype 0 with level_id 2 gets the dialog and returns here.
                    // Level_id 3, or any nonzero usertype, falls through to publish directly.
                    if (GetUserInfoUtils.getUserInfoBean(this).getUsertype() ==0){
                        if (GetUserInfoUtils.getUserInfoBean(this).getLevel_id()<3){
                            UserLevelLimitUtils.showLimitDialogBuilder(this, "您的等级还未达到3级，可填写邀请码快速成为达人", new CallBacks.EmptyCallBack() {
                                @Override
                                public void callback() {
                                    toPublishWineNotesActivity();
                                    changePublishButton();
                                }
                            });
                            // Returning skips the direct publish below and leaves it to the dialog
                            // callback.
                            return;
                        }
                    }
                    toPublishWineNotesActivity();
                    changePublishButton();
                }
                break;
            case R.id.iv_video_publish:
            case R.id.iv_video_publish_2:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    // Applies the same level gate as wine notes, here before opening the video
                    // publisher.
                    if (GetUserInfoUtils.getUserInfoBean(this).getUsertype() ==0){
                        if (GetUserInfoUtils.getUserInfoBean(this).getLevel_id()<3){
                            UserLevelLimitUtils.showLimitDialogBuilder(this, "您的等级还未达到3级，可填写邀请码快速成为达人", new CallBacks.EmptyCallBack() {
                                @Override
                                public void callback() {
                                    toPublishVideoActivity();
                                    changePublishButton();
                                }
                            });
                            return;
                        }
                    }
                    toPublishVideoActivity();
                    changePublishButton();
                }
                break;
            case R.id.iv_article_publish:
            case R.id.iv_article_publish_2:
                if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
                    // Applies the same level gate again, here before opening the article
                    // publisher.
                    if (GetUserInfoUtils.getUserInfoBean(this).getUsertype() ==0){
                        if (GetUserInfoUtils.getUserInfoBean(this).getLevel_id()<3){
                            UserLevelLimitUtils.showLimitDialogBuilder(this, "您的等级还未达到3级，可填写邀请码快速成为达人", new CallBacks.EmptyCallBack() {
                                @Override
                                public void callback() {
                                    toPublishArticlesActivity();
                                    changePublishButton();
                                }
                            });
                            return;
                        }
                    }
                    toPublishArticlesActivity();
                    changePublishButton();
                }
                break;
        }
    }


    /**
     * Sets a flag through ControlUtils before launching, as every publish launcher except articles
     * does, and uses PUBLISH_VIDEO as the request code.
     */
    private void toPublishVideoActivity() {
        Intent intent = new Intent(this, PublishVideoActivity.class);
        ControlUtils.setNotRefreshData(true);
        startActivityForResult(intent, PUBLISH_VIDEO);
    }

    /**
     * Flips the publish menu between expanded and collapsed and swaps the main button's icon to
     * match. The set of sub-buttons depends on usertype. Nonzero users get the "_2" buttons, which
     * include activity publishing, while usertype 0 gets four buttons without it.
     */
    private void changePublishButton() {
        if (isExpand) {
            if (GetUserInfoUtils.getUserInfoBean(this).getUsertype() !=0) {
                binding.ivArticlePublish2.setVisibility(View.GONE);
                binding.ivVideoPublish2.setVisibility(View.GONE);
                binding.ivWineNotesPublish2.setVisibility(View.GONE);
                binding.ivDynamicPublish2.setVisibility(View.GONE);
                binding.ivActivityPublish2.setVisibility(View.GONE);

            }else {
                binding.ivArticlePublish.setVisibility(View.GONE);
                binding.ivVideoPublish.setVisibility(View.GONE);
                binding.ivWineNotesPublish.setVisibility(View.GONE);
                binding.ivDynamicPublish.setVisibility(View.GONE);
            }

            binding.ivPublishButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_publish_select));
            isExpand = false;
        } else {
            if (GetUserInfoUtils.getUserInfoBean(this).getUsertype() !=0) {
                binding.ivArticlePublish2.setVisibility(View.VISIBLE);
                binding.ivVideoPublish2.setVisibility(View.VISIBLE);
                binding.ivWineNotesPublish2.setVisibility(View.VISIBLE);
                binding.ivDynamicPublish2.setVisibility(View.VISIBLE);
                binding.ivActivityPublish2.setVisibility(View.VISIBLE);

            }else {
                binding.ivArticlePublish.setVisibility(View.VISIBLE);
                binding.ivVideoPublish.setVisibility(View.VISIBLE);
                binding.ivWineNotesPublish.setVisibility(View.VISIBLE);
                binding.ivDynamicPublish.setVisibility(View.VISIBLE);
            }

            binding.ivPublishButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_publish_button_close));
            isExpand = true;
        }
    }


    private void toPublishDynamicActivity() {
        Intent intent = new Intent(this, PublishDynamicActivity.class);
        ControlUtils.setNotRefreshData(true);
        startActivityForResult(intent, PUBLISH_DYNAMIC);
    }

    private void toPublishActivityActivity() {
        Intent intent = new Intent(this, PublishActivityActivity.class);
        ControlUtils.setNotRefreshData(true);
        startActivityForResult(intent, PUBLISH_ACTIVITY);
    }

    private void toPublishWineNotesActivity() {
        Intent intent = new Intent(this, PublishWineNotesActivity.class);
        ControlUtils.setNotRefreshData(true);
        startActivityForResult(intent, PUBLISH_WINENOTES);
    }

    /**
     * Checks login again itself, then hands the user id and PUBLISH_ARTICLES to StartActivityUtils
     * instead of building the intent here.
     */
    private void toPublishArticlesActivity() {
        if (ToLoginDialogUtils.checkAndShowToLogin(this)) {
            StartActivityUtils.startPublishArticleActivity(this, GetUserInfoUtils.getUserID(this), PUBLISH_ARTICLES);
        }
    }

    /**
     * Index 1 is the hot page, as added in initFragments.
     */
    private void switchToHot() {
        binding.vp.setCurrentItem(1);
    }
}
