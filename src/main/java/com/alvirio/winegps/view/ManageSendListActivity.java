/*
 * Shows two pages in a ViewPager, each a PullRvLayoutFragment list filled by
 * ManageActivitySendMasterPrestener, with a title strip above them. The fragments are built right
 * after the presenter is attached because they take their pull listeners from it. The presenter
 * addresses them by index, 0 for the first tab (ingFragment) and 1 for the second
 * (finishFragment), through setRecyclerViewAdapter and completeRecyclerViewAction. ViewPagerHelper
 * keeps the strip and the pager in step for both swipes and title taps, and every onResume asks
 * the presenter to reload.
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
import com.alvirio.winegps.presenter.ManageActivitySendMasterPrestener;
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

public class ManageSendListActivity extends BaseActivity implements ManageActivityFragmentContract.View {
    ManageActivitySendMasterPrestener presenter;
    ActivityManageActivityListBinding binding;
    /**
     * These hold the same objects as fragmentList positions 1 and 0; the presenter reaches them
     * through the index-based methods.
     */
    PullRvLayoutFragment finishFragment, ingFragment;
    List<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_activity_list);
        presenter = new ManageActivitySendMasterPrestener();
        presenter.attachView(this);

        // Must run after the presenter is created, since it reads the presenter's listeners, and
        // before the pager adapter is given fragmentList.
        initFragmentList();

        List<String> titles = Arrays.asList("进行中", "已结束");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode splits the strip width evenly between the two titles.
        commonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
                pagerTitleView.setText(titles.get(index));
                pagerTitleView.setTextColor(getResources().getColor(R.color.white));
                pagerTitleView.setTextSize(16);
                pagerTitleView.setTag(index);
                pagerTitleView.setNormalColor(Color.parseColor("#000000"));
                pagerTitleView.setSelectedColor(Color.parseColor("#A40000"));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag holds the tab index; changing the pager page also moves the
                        // indicator through the ViewPagerHelper binding.
                        int pos = (int) v.getTag();
                        binding.vpFragment.setCurrentItem(pos);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Color.parseColor("#a40000"));
                return linePagerIndicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.mi.setNavigator(commonNavigator);

        binding.vpFragment.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, null));
        binding.vpFragment.setOffscreenPageLimit(2); // 防止Fragment在左右滑动的时候被销毁

        // Binding makes swipes on the pager update the title strip's selection and indicator.
        ViewPagerHelper.bind(binding.mi, binding.vpFragment);

        presenter.init(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        getIntent();
        // Runs on every resume, including the first one right after onCreate, so both lists reload
        // whenever the screen comes back.
        presenter.refreshData();
    }

    private void initFragmentList() {
        fragmentList = new ArrayList<>();
        // The order of adds fixes the index contract: the first fragment added is index 0, with
        // the presenter's "ing" listener, and the second is index 1, with its "finish" listener.
        fragmentList.add(PullRvLayoutFragment.newMatchParentInstantce(R.layout.fragment_pull_rv_layout_match_parent_new));
        ingFragment = (PullRvLayoutFragment) fragmentList.get(0);
        ingFragment.setOnPullLoadMoreListener(presenter.getIngRefreshListener());

        fragmentList.add(PullRvLayoutFragment.newMatchParentInstantce(R.layout.fragment_pull_rv_layout_match_parent_new));
        finishFragment = (PullRvLayoutFragment) fragmentList.get(1);
        finishFragment.setOnPullLoadMoreListener(presenter.getFinishRefreshListener());
    }

    @Override

    public void setRecyclerViewAdapter(RecyclerView.Adapter adapter, Integer index) {
        // Only indexes inside fragmentList are used; with two fragments, 0 and 1 are applied and,
        // for example, 2 is ignored.
        if (fragmentList.size() >= index + 1) {
            if (fragmentList.get(index) != null) {
                ((PullRvLayoutFragment) fragmentList.get(index)).setRecyclerViewAdapter(adapter);
            }
        }
    }

    /**
     * Passes the presenter's action and status to the fragment at index, ending its pull state;
     * there is no range check here, so index must be 0 or 1.
     */
    @Override
    public void completeRecyclerViewAction(int action, int status, Integer index) {
        ((PullRvLayoutFragment) fragmentList.get(index)).setPullLoadMoreCompleted(action, status);
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }


    /**
     * Incoming data is ignored; lists reach this screen only through setRecyclerViewAdapter.
     */
    @Override
    public <T> void setDatas(T datas) {

    }

    @Override
    public Map<String, String> baseParams(Map<String, String> map) {
        return ParamsUtils.getParams(map);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    @Override
    public void showProgress(String txt) {

    }
}
