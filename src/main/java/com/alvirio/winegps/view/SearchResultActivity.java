/*
 * Shows search results for a keyword across eight category tabs, with loading and paging done by a
 * presenter. The keyword from the launching intent fills the search box, and the presenter reads
 * it back through getKeyWord. Pull-to-refresh, both back buttons and the keyboard's search action
 * all go to presenter listeners. Switching tabs clears the list, changes the adapter's view type
 * and the presenter's tag position, then reloads. Each keyword passed to addSearchHistory is
 * saved, most recent first, as a JSON list in shared preferences for the current user.
 */
package com.alvirio.winegps.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.SearchResultAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.contract.SearchResultContract;
import com.alvirio.winegps.databinding.ActivityHomepageSearchResultBinding;
import com.alvirio.winegps.presenter.SearchResultPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SPUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SearchResultActivity extends BaseActivity implements SearchResultContract.View {

    ActivityHomepageSearchResultBinding binding;
    SearchResultPresenter presenter;

    /**
     * 临时搜索关键字list,保存到sp中
     */
    private List<String> templeHistoryKeywordList;

    /**
     * Starts at 0, matching the first tab. changeTitleTag compares against it so that tapping the
     * tab already selected does nothing.
     */
    private int currentTagPosition;

    SearchResultAdapter resultAdapter;
    /**
     * A tab's index in this array is the value given to both the adapter's view type and the
     * presenter's tag position.
     */
    String[] tagList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_homepage_search_result);
        presenter = new SearchResultPresenter();
        presenter.attachView(this);
        initView();
        presenter.init(this);
        // The progress message is shown only after presenter.init has been called.
        showProgress("正在搜索");
    }

    @Override
    public SearchResultAdapter getAdapter() {
        return resultAdapter;
    }

    private void initView() {
        //top search_btn
        String keyword = getIntent().getStringExtra("keyword");
        binding.etSearch.setText(keyword);

        initMagicIndicator();

        binding.prv.setmEmptyView(binding.layoutEmpty);
        binding.prv.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new SearchResultAdapter();
        binding.prv.setAdapter(resultAdapter);
        binding.prv.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.translate_color), getResources().getDimensionPixelSize(R.dimen.dp_10)));
        // The ptr layout, back icon, back button and search box are all wired to presenter
        // listeners, so initView must run after the presenter is created.
        binding.ptrLayout.setOnRefreshListener(presenter.pullLoadMoreListener);
        binding.ivBack.setOnClickListener(presenter.onClickListener);
        binding.btnSearchBack.setOnClickListener(presenter.onClickListener);
        // The editor action listener comes from the presenter, so a search started from the
        // keyboard is handled there.
        binding.etSearch.setOnEditorActionListener(presenter.getOnEditionrActionListener());
        // History is read last, after the views are set up.
        getHistory();
    }

    private void initMagicIndicator() {
        tagList = new String[]{"红酒", "店铺", "菜品", "用户", "活动", "动态", "文章", "酒评"};
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, the eight titles keep their own widths and the bar can scroll
        // sideways rather than squeezing them to fit.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tagList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(tagList[index]);
                titleView.setTextSize(16);
                // The click listener reads the index back from this tag, so the tag has to stay an
                // Integer.
                titleView.setTag(index);
                int padding = UIUtil.dip2px(context, 10);
                titleView.setPadding(padding, 0, padding, 0);
                titleView.setNormalColor(Color.parseColor("#000000"));
                titleView.setSelectedColor(Color.parseColor("#a40000"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currentTag = (Integer) v.getTag();
                        // The title bar is moved to the new tab before changeTitleTag resets the
                        // list and reloads.
                        setCurrentTabWithAnim(currentTag);
                        changeTitleTag(currentTag);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line, so the selected tab shows only through
                // its title colour and scale.
                return null;
            }
        });
        binding.mi.setNavigator(commonNavigator);
    }

    private void getHistory() {
        // History is stored under the "search_wine_history" file, keyed by the user ID. The
        // default "[]" makes a first-time user parse to an empty list.
        String historyInfo = (String) SPUtils.get(this, "search_wine_history", GetUserInfoUtils.getUserID(this), "[]");
        List<String> historyKeywordList = new Gson().fromJson(historyInfo, new TypeToken<ArrayList<String>>() {
        }.getType());
        templeHistoryKeywordList = historyKeywordList;
    }


    @Override
    public void addSearchHistory(String keyword) {
        //判断临时list中是否有重复,并添加
        if (templeHistoryKeywordList != null) {
            // A repeated keyword moves to the front instead of appearing twice. Adding "b" to [a,
            // b, c] gives [b, a, c].
            if (templeHistoryKeywordList.contains(keyword)) templeHistoryKeywordList.remove(keyword);
            templeHistoryKeywordList.add(0, keyword);
        }

        //判断临时list是否为空，数据是否足50个
        if (templeHistoryKeywordList == null) templeHistoryKeywordList = new ArrayList<>();
        // The list is trimmed only when it passes 50. A list that reaches 51 is cut to its first
        // 49 keywords, so the oldest entries go.
        if (templeHistoryKeywordList.size() > 50) templeHistoryKeywordList = templeHistoryKeywordList.subList(0, 49);

        //保存到sp中
        SPUtils.put(this, "search_wine_history", GetUserInfoUtils.getUserID(this), new Gson().toJson(templeHistoryKeywordList));
    }

    private void changeTitleTag(int index) {
        if (currentTagPosition != index) {
            currentTagPosition = index;
            // The old items are cleared before the view type changes, so items from the previous
            // tab are never bound with the new tab's layout.
            resultAdapter.setDataList(null);
            resultAdapter.setViewType(index);
            presenter.resetTagPosition(index);
            // The refresh state is started by hand so the spinner shows while presenter.init
            // fetches the new tab's first page.
            binding.ptrLayout.refreshStart();
            presenter.init(this);
        }
    }

    @Override
    public void clearShowDataList() {
        // This lets the presenter empty the list itself, for example before a new search.
        resultAdapter.setDataList(null);
    }

    @Override
    public <T> void setDatas(T datas) {
        // Only List data is added to the existing items. Anything else leaves the items as they
        // are but still refreshes the display.
        if (datas != null && (datas instanceof List)) {
            resultAdapter.addDataList((List) datas);
        }
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPullLoadMoreCompleted(int msgWhat, int dataSize) {
        if (binding.ptrLayout != null) {
            // As in the other list screens, 21 ends a pull-down refresh and any other value ends a
            // load-more.
            if (msgWhat == 21) {
                binding.ptrLayout.refreshFinish(dataSize);
            } else {
                binding.ptrLayout.loadmoreFinish(dataSize);
            }
        }

    }

    @Override
    public Map<String, String> baseParams(Map<String, String> params) {
        return ParamsUtils.getParams(params);
    }


    @Override
    public String getKeyWord() {
        // The presenter reads the box's current text on each request, so an edited keyword takes
        // effect on the next load.
        return binding.etSearch.getText().toString();
    }


    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }


    private void setCurrentTabWithAnim(int currentItem) {
        // 2 = settling, 0 = idle
        binding.mi.onPageScrollStateChanged(2);
        binding.mi.onPageSelected(currentItem);
        binding.mi.onPageScrolled(currentItem, 0, 0);
        binding.mi.onPageScrollStateChanged(0);
    }


}
