/*
 * Shows one shop's wine list as a horizontal strip of type tabs over a pull-to-refresh list, plus
 * a search overlay with its own list. The presenter is attached before initView because initView
 * wires the presenter's pull listeners, and presenter.init runs only after the views are set up.
 * The presenter then calls back through the view contract. setDatas supplies the tab titles,
 * shopIdParams and searchParams build requests from shopId, type and searchText, and setAdapter
 * and setSearchAdapter install the two lists. A static flag on StartActivityUtils makes onResume
 * reload whichever list is showing, once per time it is set.
 */
package com.alvirio.winegps.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.contract.ManageMyWineListContract;
import com.alvirio.winegps.databinding.ActivityManageMyWineListBinding;
import com.alvirio.winegps.presenter.ManageMyWineListPresenter;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;
import com.alvirio.winegps.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ManageMyWineListActivity extends BaseActivity implements ManageMyWineListContract.View, View.OnClickListener {
    ActivityManageMyWineListBinding binding;
    ManageMyWineListPresenter presenter;
    /**
     * Read from the "id" intent extra in initView and sent as "shop_id" by both shopIdParams and
     * searchParams.
     */
    String shopId;
    CustomAlertDialogBuilder deleteWarnDialogBuilder;
    /**
     * Index of the selected type tab, starting at 0; it changes only when a different tab is
     * tapped and is sent as the "type" request parameter.
     */
    int type = 0;
    /**
     * Tab titles; the navigator's getCount reads this list, so the strip stays empty until
     * setDatas fills it.
     */
    List<String> typeList = new ArrayList<>();
    /**
     * Set only when a non-empty search is submitted and reset to "" by cancelSearch; searchParams
     * sends it as "keyword".
     */
    String searchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_my_wine_list);
        // The presenter must exist before initView, which reads presenter.pullLoadMoreListener and
        // presenter.searchPullLoadMoreListener.
        presenter = new ManageMyWineListPresenter();
        presenter.attachView(this);
        initView();
        presenter.init(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached before the reference is dropped, so the presenter no longer holds
        // this activity.
        presenter.detachView();
        presenter = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is static and shared, and it is cleared after one reload, so each time it is
        // set causes exactly one refresh here.
        if (StartActivityUtils.SHOULD_REFRESH_WINE_LIST) {
            // While the search overlay is visible, the search results are reloaded with the
            // current searchText instead of the main list.
            if (binding.flSearch.getVisibility() == View.VISIBLE) {
                presenter.refreshSearchWine();
            } else {
                presenter.refreshData();
            }
            StartActivityUtils.SHOULD_REFRESH_WINE_LIST = false;
        }

    }

    private void initView() {
        shopId = getIntent().getStringExtra("id");
        //back
        binding.ivBack.setOnClickListener(this);
        //add wine
        binding.btnAdd.setOnClickListener(this);

        binding.prv.setLayoutManager(new LinearLayoutManager(this));
        binding.prv.setmEmptyView(binding.layoutEmpty);

        binding.ptrLayout.setOnRefreshListener(presenter.pullLoadMoreListener);

        binding.llToSearch.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

        binding.etSearchStep.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action with non-empty text is handled; otherwise
                // false is returned, so the default editor handling goes on and pressing search on
                // an empty box does nothing.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) && (!binding.etSearchStep.getText().toString().isEmpty())) {
                    SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(ManageMyWineListActivity.this);
                    showProgress("正在搜索");
                    // searchText must be stored before refreshSearchWine, because searchParams
                    // reads it when the request is built.
                    searchText = binding.etSearchStep.getText().toString();

                    presenter.refreshSearchWine();

                    return true;
                }
                return false;
            }
        });
        binding.ptrLayoutSearch.setCanPull(false); // 禁用下拉刷新
        binding.ptrLayoutSearch.setOnRefreshListener(presenter.searchPullLoadMoreListener);
        binding.prvSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.prvSearch.setmEmptyView(binding.layoutEmptySearch);

        // type
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, each title keeps its own width instead of the strip being split
        // evenly, so many types can scroll sideways.
        commonNavigator.setAdjustMode(false);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return typeList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
                pagerTitleView.setText(typeList.get(index));
                pagerTitleView.setTextColor(getResources().getColor(R.color.white));
                pagerTitleView.setTextSize(16);
                // The tag holds the tab index, which the click handler reads back to know which
                // type was chosen.
                pagerTitleView.setTag(index);
                int padding = UIUtil.dip2px(context, 10);
                pagerTitleView.setPadding(padding, 0, padding, 0);
                pagerTitleView.setNormalColor(Color.parseColor("#000000"));
                pagerTitleView.setSelectedColor(Color.parseColor("#a40000"));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (int) v.getTag();
                        // Tapping the current tab does nothing. No ViewPager is bound, so the
                        // indicator is moved by hand through settling, selected, scrolled at
                        // offset 0 and idle. For example, tapping index 2 while type is 0 moves
                        // the highlight to 2, sets type to 2 and reloads with "type"="2".
                        if (type != pos) {
                            binding.miTitle.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
                            binding.miTitle.onPageSelected(pos);
                            binding.miTitle.onPageScrolled(pos, 0f, 0);
                            binding.miTitle.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
                            // type is updated before refreshData so that shopIdParams sends the
                            // new value.
                            type = pos;
                            presenter.refreshData();
                        }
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
        binding.miTitle.setNavigator(commonNavigator);
    }

    @Override
    public <T> void setDatas(T datas) {
        // Only a non-empty list whose first element is a String is taken as tab titles. They are
        // added only while typeList is empty, so repeated deliveries do not duplicate tabs, and
        // any other data is ignored.
        if (datas != null) {
            if (datas instanceof List) {
                List temp = (List) datas;
                if (temp.size() > 0) {
                    if (temp.get(0) instanceof String) {
                        if (typeList.size() == 0) {
                            typeList.addAll(temp);
                            binding.miTitle.getNavigator().notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }


    @Override
    public Map<String, String> baseParams(Map<String, String> map) {
        return ParamsUtils.getParams(map);
    }


    @Override
    public Map<String, String> shopIdParams(Map<String, String> map) {
        // Adds shop_id and the current type to the base params; with shopId "5" and the second tab
        // selected, the map gets shop_id=5 and type=1.
        Map<String, String> temp = ParamsUtils.getParams(map);
        temp.put("shop_id", shopId);
        temp.put("type", String.valueOf(type));
        return temp;
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }


    @Override
    public void completePullAction(int action, int status) {
        // 21: refresh action, anything else: load more
        if (action == 21) {
            binding.ptrLayout.refreshFinish(status);
        } else {
            binding.ptrLayout.loadmoreFinish(status);
        }
    }

    @Override
    public void showDeleteDialog(View.OnClickListener clickListener) {
        // The dialog is built once and reused, and its negative button just dismisses it. The
        // positive listener is replaced on every call, so the latest caller's delete action is the
        // one that runs.
        if (deleteWarnDialogBuilder == null) {
            deleteWarnDialogBuilder = new CustomAlertDialogBuilder(this).setTitle("提示")
                    .setContent("确认删除该红酒？")
                    .setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteWarnDialogBuilder.dismiss();
                        }
                    });
        }
        deleteWarnDialogBuilder.setPositiveListener(clickListener).show();
    }

    @Override
    public void dismissDeleteDialog() {
        if (deleteWarnDialogBuilder != null) {
            deleteWarnDialogBuilder.dismiss();
        }
    }


    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        binding.prv.setAdapter(adapter);
    }

    @Override
    public void setSearchAdapter(RecyclerView.Adapter adapter) {
        binding.prvSearch.setAdapter(adapter);
    }

    @Override
    public Map<String, String> searchParams() {
        // shop_id passes through ParamsUtils together with the base params, while keyword is added
        // afterwards; unlike shopIdParams, no type entry is sent.
        Map<String, String> temp = new HashMap<>();
        temp.put("shop_id", shopId);
        Map<String, String> map = ParamsUtils.getParams(temp);
        map.put("keyword", searchText);
        return map;
    }

    @Override
    public void completeSearchPullAction(int action, int state) {
        // 20: load more action
        if (action == 20) {
            binding.ptrLayoutSearch.loadmoreFinish(state);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.btn_add: {
                startActivity(new Intent(this, SelectPhotoWineInfoActivity.class));
                break;
            }
            // Both search entry points fade the overlay in, focus the input and open the keyboard.
            case R.id.ll_to_search:
            case R.id.tv_search: {
                binding.flSearch.startAnimation(AnimationUtils.loadAnimation(this, R.anim.view_fade_in));
                binding.flSearch.setVisibility(View.VISIBLE);
                binding.etSearchStep.requestFocus();
                SoftKeyboardUtils.openKeybord(binding.etSearchStep, this);
                break;
            }
            case R.id.btn_cancel: {
                // Cancel acts only while the overlay is showing.
                if (binding.flSearch.getVisibility() == View.VISIBLE) {
                    cancelSearch();
                }
            }
        }
    }

    /**
     * Reloads the main list, hides the overlay, then clears the input, the presenter's search data
     * and the search list. It relies on setSearchAdapter having installed an adapter for
     * prvSearch.
     */
    private void cancelSearch() {
        presenter.refreshData();
        binding.flSearch.startAnimation(AnimationUtils.loadAnimation(this, R.anim.view_fade_out));
        binding.flSearch.setVisibility(View.GONE);
        binding.etSearchStep.setText("");
        presenter.clearSearchData();
        binding.prvSearch.getAdapter().notifyDataSetChanged();

        searchText = "";
        binding.etSearchStep.clearFocus();
        SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes the search overlay first, and only leaves the screen when the overlay is
        // hidden.
        if (binding.flSearch.getVisibility() == View.VISIBLE) {
            cancelSearch();
        } else {
            finish();
        }
    }
}
