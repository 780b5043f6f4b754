/*
 * Shows the joined activities as two swipeable pull-to-refresh lists, ongoing and ended, under a
 * tab indicator, and serves as the join tab's content in ManageActivityMasterActivity. onCreate
 * creates the presenter, builds the two PullRvLayoutFragment pages from its two refresh listeners,
 * binds the MagicIndicator and ViewPager both ways and calls presenter.init. onResume then asks
 * the presenter to refresh each time the screen comes to the front. The presenter reports back
 * through setRecyclerViewAdapter and completeRecyclerViewAction, which select a page by its index
 * in fragmentList (0 ongoing, 1 ended).
 */
package com.alvirio.winegps.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.ViewPagerAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.common.PullRvLayoutFragment;
import com.alvirio.winegps.contract.ManageActivityFragmentContract;
import com.alvirio.winegps.databinding.ActivityManageActivityListBinding;
import com.alvirio.winegps.presenter.ManageActivityJoinMasterPrestener;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ManageJoinedListActivity extends BaseActivity implements ManageActivityFragmentContract.View {

    ActivityManageActivityListBinding binding;
    ManageActivityJoinMasterPrestener presenter;
    PullRvLayoutFragment ingFragment;//进行中
    PullRvLayoutFragment finishFragment;//已结束

    /**
     * Created in initFragmentList, so it is null until onCreate reaches that call; page indices
     * match the viewPosition values the presenter sends.
     */
    List<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //do not change the order the following
        super.onCreate(savedInstanceState);
        // The binding must exist before the pager and indicator setup below reference
        // binding.vpFragment and binding.mi.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_activity_list);
        //初始化 presenter
        presenter = new ManageActivityJoinMasterPrestener();
        presenter.attachView(this);

        // Needs the presenter created just above, since each page is given one of its listeners.
        initFragmentList();

        //初始化 magicIndicator
        final List<String> titles = Arrays.asList("进行中", "已结束");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setText(titles.get(index));
                scaleTransitionPagerTitleView.setTextColor(getResources().getColor(R.color.white));
                scaleTransitionPagerTitleView.setTextSize(16);
                // The tag holds the page index for the click handler, which reads it back from the
                // clicked view instead of from the loop variable.
                scaleTransitionPagerTitleView.setTag(index);
                scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#a40000"));
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (int) v.getTag();
                        binding.vpFragment.setCurrentItem(index);
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(Color.parseColor("#a40000"));
                return indicator;
            }
        });
        binding.mi.setNavigator(commonNavigator);


        //初始化 viewPager
        binding.vpFragment.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, null));
        // Keeps the other page alive so that swiping back does not rebuild its list and adapter.
        binding.vpFragment.setOffscreenPageLimit(2);
        // Lets pager swipes move the indicator; taps on titles move the pager through the click
        // handler above.
        ViewPagerHelper.bind(binding.mi, binding.vpFragment);

        // Runs after the pages exist so any adapter it hands back through setRecyclerViewAdapter
        // finds its page.
        presenter.init(this);
    }

    private void initFragmentList() {
        //initiate fragment list

        fragmentList = new ArrayList<>();
        fragmentList.add(PullRvLayoutFragment.newMatchParentInstantce(R.layout.fragment_pull_rv_layout_match_parent_new));
        this.ingFragment = (PullRvLayoutFragment) fragmentList.get(0);
        this.ingFragment.setOnPullLoadMoreListener(presenter.getIngRefreshListener());

        fragmentList.add(PullRvLayoutFragment.newMatchParentInstantce(R.layout.fragment_pull_rv_layout_match_parent_new));
        this.finishFragment = (PullRvLayoutFragment) fragmentList.get(1);
        this.finishFragment.setOnPullLoadMoreListener(presenter.getFinishRefreshListener());
    }

    @Override
    protected void onResume() {
        super.onResume();

        getIntent();
        // Runs on every resume, including the first one right after onCreate, so the presenter is
        // asked to refresh whenever the screen comes back into view.
        presenter.refreshData();
    }

    @Override
    public void setRecyclerViewAdapter(final RecyclerView.Adapter adapter, Integer viewPosition) {
        // Out-of-range positions are skipped: with two pages only 0 and 1 satisfy size >=
        // viewPosition + 1.
        if (fragmentList.size() >= viewPosition + 1 && fragmentList.get(viewPosition) != null) {
            PullRvLayoutFragment pullRvLayoutFragment = (PullRvLayoutFragment) fragmentList.get(viewPosition);
            pullRvLayoutFragment.setRecyclerViewAdapter(adapter);
        }
    }

    @Override
    public void completeRecyclerViewAction(int page, int count, Integer viewPosition) {
        // viewPosition is used without a range check, so callers must pass 0 or 1; page and count
        // go to that page's pull-load-more view to end its loading state.
        PullRvLayoutFragment pullRvLayoutFragment = (PullRvLayoutFragment) fragmentList.get(viewPosition);
        pullRvLayoutFragment.setPullLoadMoreCompleted(page, count);
    }

    /**
     * 进度条显示
     *
     * @param message
     */
    @Override
    public void showProgress(String message) {

    }

    /**
     * 进度条消失
     */
    @Override
    public void dismissProgress() {

    }

    /**
     * 设置数据
     *
     * @param o
     */
    @Override
    public <T> void setDatas(T o) {

    }

    /**
     * mView销毁  回收资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching before clearing the reference stops presenter callbacks into an activity that
        // is being destroyed.
        presenter.detachView();
        presenter = null;
    }

    /**
     * 封装请求参数
     *
     * @param params
     * @return
     */
    @Override
    public Map<String, String> baseParams(Map<String, String> params) {
        return ParamsUtils.getParams(params);
    }

    /**
     * 显示Toast
     *
     * @param message
     */
    @Override
    public void showMsgToast(String message) {
        ToastUtils.ToastShow(this, message);
    }
}
