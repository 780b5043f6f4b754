/*
 * Shows two swipeable pages of pull-to-refresh lists, ongoing (进行中) and ended (已结束), under a tab
 * indicator, for the manageType passed to newInstance. onCreateView first creates the presenter
 * and gives it manageType. It then builds the two PullRvLayoutFragment pages wired to the
 * presenter's two refresh listeners and binds the MagicIndicator and ViewPager to each other, and
 * only then calls presenter.init. The presenter reports back through setRecyclerViewAdapter and
 * completeRecyclerViewAction, which pick a page by its index in fragmentList (0 ongoing, 1 ended).
 */
package com.alvirio.winegps.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.ViewPagerAdapter;
import com.alvirio.winegps.common.PullRvLayoutFragment;
import com.alvirio.winegps.contract.ManageActivityFragmentContract;
import com.alvirio.winegps.databinding.FragmentManageActivityBinding;
import com.alvirio.winegps.presenter.ManageActivityFragmentPresenter;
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

public class ManageActivityFragment extends Fragment implements ManageActivityFragmentContract.View {
    FragmentManageActivityBinding binding;

    ManageActivityFragmentPresenter presenter;
    PullRvLayoutFragment ingFragment;//进行中
    PullRvLayoutFragment finishFragment;//已结束
    /**
     * Pages in ViewPager order; index 0 is the ongoing list and 1 the ended list, the same indices
     * the presenter passes as viewPosition.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Boxed so it can be read back from the arguments Bundle via getSerializable; it stays null if
     * the fragment was built without newInstance.
     */
    Integer manageType;

    boolean isInitData = false;

    /**
     * manageType is kept in a field and in the arguments and reaches the presenter in onCreateView,
     * so it must be set before the view is created.
     */
    public static Fragment newInstance(Integer manageType) {
        ManageActivityFragment manageActivityFragment = new ManageActivityFragment();
        manageActivityFragment.setManageType(manageType);
        Bundle args = new Bundle();
        args.putSerializable("manageType", manageType);
        manageActivityFragment.setArguments(args);
        return manageActivityFragment;
    }

    /**
     * The null check covers calls made before onCreateView has built the presenter and after
     * onDestroy has cleared it; in both cases nothing happens.
     */
    public void refreshData(){
        if (null != presenter){
            presenter.refreshData();
        }
    }

    private void setManageType( Integer manageType) {
        this.manageType = manageType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_activity, container, false);
        //初始化 presenter
        presenter = new ManageActivityFragmentPresenter();
        presenter.attachView(this);
        // When the system recreates the fragment through its no-argument constructor the field is
        // null again, so the value is restored from the arguments Bundle, which survives
        // recreation.
        if (getArguments() != null) {
            manageType = (Integer) getArguments().getSerializable("manageType");
        }
        presenter.setManageType(manageType);

        // Must follow presenter creation, because each page gets its pull-load-more listener from
        // the presenter.
        initFragmentList();

        //初始化 magicIndicator
        final List<String> titles = Arrays.asList("进行中", "已结束");
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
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
                scaleTransitionPagerTitleView.setTextColor(Color.parseColor("#ffffff"));
                scaleTransitionPagerTitleView.setTextSize(16);
                // The page index is stored on the view so the click handler below reads which page
                // to show from the clicked view itself.
                scaleTransitionPagerTitleView.setTag(index);
                scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#A40000"));
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (int) v.getTag();
                        // Tapping a title moves the pager; the opposite direction, pager to
                        // indicator, comes from ViewPagerHelper.bind below.
                        binding.vpFragment.setCurrentItem(index);
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(Color.parseColor("#A40000"));

                return indicator;
            }
        });
        binding.mi.setNavigator(commonNavigator);


        //初始化 viewPager
        binding.vpFragment.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragmentList, null));
        // Keeps the page that is off screen alive, so switching tabs does not tear down the other
        // list and its adapter.
        binding.vpFragment.setOffscreenPageLimit(2);
        // Forwards the pager's scroll and selection events to the indicator, so the underline and
        // title colors follow swipes.
        ViewPagerHelper.bind(binding.mi, binding.vpFragment);

        // Called last so that any adapter or completion callback it leads to finds both pages
        // already in fragmentList.
        presenter.init(getContext());

        return binding.getRoot();
    }

    /**
     * Both pages use the same layout and differ only in their listener: ingFragment gets the
     * presenter's ongoing listener and finishFragment the ended one, so a pull on either page
     * reaches the matching presenter handler.
     */
    private void initFragmentList() {
        //initiate fragment list
        fragmentList.add(PullRvLayoutFragment.newMatchParentInstantce(R.layout.fragment_pull_rv_layout_match_parent_new));
        ingFragment = (PullRvLayoutFragment) fragmentList.get(0);
        ingFragment.setOnPullLoadMoreListener(presenter.getIngRefreshListener());


        fragmentList.add(PullRvLayoutFragment.newMatchParentInstantce(R.layout.fragment_pull_rv_layout_match_parent_new));
        finishFragment = (PullRvLayoutFragment) fragmentList.get(1);
        finishFragment.setOnPullLoadMoreListener(presenter.getFinishRefreshListener());
    }

    @Override
    public void setRecyclerViewAdapter(final RecyclerView.Adapter adapter, Integer viewPosition) {
        // Positions outside the list are ignored: with two pages, viewPosition 1 passes (2 >= 2)
        // while 2 is skipped (2 >= 3 fails).
        if (fragmentList.size() >= viewPosition + 1 && fragmentList.get(viewPosition) != null) {
            PullRvLayoutFragment pullRvLayoutFragment = (PullRvLayoutFragment) fragmentList.get(viewPosition);
            pullRvLayoutFragment.setRecyclerViewAdapter(adapter);
        }
    }

    @Override
    public void completeRecyclerViewAction(int page, int count, Integer viewPosition) {
        // Hands page and count to the page's pull-load-more view to end its refresh or load-more
        // state; viewPosition must be 0 or 1 here because it is used without a range check.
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
        // Detach before dropping the reference so the presenter stops calling back into this view;
        // refreshData then becomes a no-op.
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
        // Request parameters built by the presenter are completed by ParamsUtils.getParams, whose
        // map is returned as is.
        return ParamsUtils.getParams(params);
    }

    /**
     * 显示Toast
     *
     * @param message
     */
    @Override
    public void showMsgToast(String message) {
        ToastUtils.ToastShow(getActivity(),message);
    }
}
