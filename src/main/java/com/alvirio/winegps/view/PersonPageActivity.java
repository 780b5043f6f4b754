/*
 * Shows a user's profile page: a header with avatar, blurred background, name, sex icon, badge or
 * level, signature, and follow and fan counts, above a ViewPager of list tabs driven by a
 * MagicIndicator tab strip. The user id comes from the "user_id" intent extra, and
 * PersonPagePresenter loads the profile and hands it back through setDatas. The tab lists start
 * empty; setDatas fills titleList and fragmentList with four tabs when usertype is 0 and five
 * otherwise, each a PullRvLayoutPresenterFragment backed by its own presenter. All tab presenters
 * share the single pull-to-refresh layout binding.ptr, and the activity forwards its gestures to
 * the presenter of the page on screen.
 */
package com.alvirio.winegps.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.ViewPagerAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.contract.PersonPageContract;
import com.alvirio.winegps.databinding.ActivityPersonPageBinding;
import com.alvirio.winegps.presenter.PersonActivityPresenter;
import com.alvirio.winegps.presenter.PersonArticlePresenter;
import com.alvirio.winegps.presenter.PersonDynamicPresenter;
import com.alvirio.winegps.presenter.PersonPagePresenter;
import com.alvirio.winegps.presenter.PersonVideoPresenter;
import com.alvirio.winegps.presenter.PersonWineNotesPresenter;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.fragments.PullRvLayoutPresenterFragment;
import com.alvirio.winegps.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import view.refresh.PullToRefreshLayout;

public class PersonPageActivity extends BaseActivity implements PersonPageContract.View, View.OnClickListener {

    PersonPagePresenter presenter;
    ActivityPersonPageBinding binding;
    /**
     * Read from the intent in init; returned by getUserId_2 and compared with the logged-in user's
     * id to decide whether the follow button appears.
     */
    String userId;
    /**
     * Index i of this list and of titleList describe the same tab; the pager adapter, the tab
     * strip and the refresh forwarding all rely on that match.
     */
    List<Fragment> fragmentList;
    PersonDynamicPresenter personDynamicPresenter;
    PersonVideoPresenter personVideoPresenter;
    PersonWineNotesPresenter personWineNotesPresenter;
    /**
     * Assigned only in initMasterFragmentList, so it stays null for profiles with usertype 0.
     */
    PersonActivityPresenter personActivityPresenter;
    PersonArticlePresenter personArticlePresenter;
    List<String> titleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_page);
        presenter = new PersonPagePresenter();
        presenter.attachView(this);
        init();
        presenter.init(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    private void init() {
        // The progress indicator stays up until setDatas receives a UserInfoBean and calls
        // dismissProgress.
        showProgress("");
        binding.ivBack.setOnClickListener(this);
        userId = getIntent().getStringExtra("user_id");
        // VAR
        initFragments();
        // VP
        binding.vpPersonPage.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, null));
        // Indicator
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titleList, so the strip has no tabs until setDatas adds
                // titles and notifies the navigator.
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setTextColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setGravity(Gravity.CENTER_HORIZONTAL);
                // The index is kept in the tag so that one shared click handler can tell which
                // page to select.
                simplePagerTitleView.setTag(index);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#a40000"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final int pos = (int) v.getTag();
                        changeFragmentPage(pos);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // In MODE_EXACTLY the underline keeps the fixed dp_50 width under every tab.
                indicator.setLineWidth(getResources().getDimension(R.dimen.dp_50));
                indicator.setColors(Color.parseColor("#a40000"));
                return indicator;
            }
        });
        binding.vpPersonPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Only the pages added in the init methods can be selected, and each of them is a
                // PullRvLayoutPresenterFragment, so the cast below holds for them.
                if (fragmentList == null || fragmentList.size() == 0) {
                    return;
                } else {
                    ((PullRvLayoutPresenterFragment) fragmentList.get(pos)).isShowing();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.mi.setNavigator(commonNavigator);
        // Binds the tab strip to the pager so that swipes move the indicator and tab taps move the
        // pager.
        ViewPagerHelper.bind(binding.mi, binding.vpPersonPage);
        // PTR
        binding.ptr.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout view) {
                // One refresh layout serves every tab, so the gesture goes to the listener of the
                // current page's presenter. Before the profile loads, fragmentList is empty:
                // current item 0 >= size 0, so the spinner is stopped at once with code 1.
                int currentIndex = binding.vpPersonPage.getCurrentItem();
                if (currentIndex >= fragmentList.size()) {
                    view.refreshFinish(1);
                    return;
                }
                ((PullRvLayoutPresenterFragment) fragmentList.get(currentIndex)).getPresenter().pullLoadMoreListener.onRefresh(view);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout view) {
                // Same routing as onRefresh, for load-more; an index with no fragment ends the
                // load-more at once with code 1.
                int currentIndex = binding.vpPersonPage.getCurrentItem();
                if (currentIndex >= fragmentList.size()) {
                    view.loadmoreFinish(1);
                    return;
                }
                ((PullRvLayoutPresenterFragment) fragmentList.get(currentIndex)).getPresenter().pullLoadMoreListener.onLoadMore(view);
            }
        });
    }

    private void changeFragmentPage(int pos) {
        binding.vpPersonPage.setCurrentItem(pos);
    }

    /**
     * Creates both lists empty; setDatas fills them once a profile arrives.
     */
    private void initFragments() {
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
    }

    @Override
    public void showProgress(String msg) {
        // Passes straight through to BaseActivity with no extra behavior.
        super.showProgress(msg);
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public String getUserId_2() {
        return userId;
    }

    @Override
    public void changeFollowStateShow(int isFollow, int currFans) {
        // A value of 1 hides the follow button and 0 shows it; the fan count is updated in both
        // cases, and any other value leaves both views unchanged.
        if (isFollow == 1) {
            binding.ivFollow.setVisibility(View.GONE);
            binding.tvFansNumber.setText(String.valueOf(currFans));
        } else if (isFollow == 0) {
            binding.tvFansNumber.setText(String.valueOf(currFans));
            binding.ivFollow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public <T> void setDatas(T userInfo) {
        // Any argument that is not a UserInfoBean is ignored, and the progress indicator then
        // stays up.
        if (userInfo instanceof UserInfoBean) {
            UserInfoBean bean = (UserInfoBean) userInfo;
            //头像
            GlideUtils.avatarGlideNew(this, bean.getHeadimg(), binding.civUserAvatar, 200);
            GlideUtils.blurGlide(this, bean.getHeadimg(), binding.ivBgMainPic);
            //用户名
            binding.tvNickname.setText(bean.getName());
            //性别
            if ("1".equals(bean.getSex()) || "男".equals(bean.getSex())) {
                Glide.with(this).load(this.getResources().getDrawable(R.drawable.icon_sex_male)).into(binding.ivSex);
            } else if ("2".equals(bean.getSex()) || "女".equals(bean.getSex())) {
                Glide.with(this).load(this.getResources().getDrawable(R.drawable.icon_sex_female)).into(binding.ivSex);
            }
            //三个点
            binding.ivThreePoints.setTag(userInfo);
            binding.ivThreePoints.setOnClickListener(this);
            //标志
            binding.ivVerify.setVisibility(View.GONE);
            if (bean.getUsertype() == 1) {
                binding.ivVerify.setVisibility(View.VISIBLE);
                binding.ivVerify.setImageResource(R.drawable.icon_vd);
            } else if (bean.getUsertype() == 2) {
                binding.ivVerify.setVisibility(View.VISIBLE);
                binding.ivVerify.setImageResource(R.drawable.icon_vs);
            } else if (bean.getUsertype() == 0) {
                binding.tvLevel.setText("LV" + bean.getLevelname());
                binding.tvLevel.setBackground(binding.tvLevel.getContext().getResources().getDrawable(R.drawable.half_circle_wine_red));
                binding.tvLevel.setVisibility(View.VISIBLE);
            }
            //签名
            if (bean.getContent() == null || bean.getContent().isEmpty()) {
                binding.tvUserSignature.setText("这个人很懒，什么都没写");
            } else {
                binding.tvUserSignature.setText(bean.getContent());
            }
            //关注和粉丝
            binding.tvFollowedNumber.setText(String.valueOf(bean.getShow().getUserfollow()));
            binding.tvFansNumber.setText(String.valueOf(bean.getShow().getFans()));

            // When a logged-in user views their own profile the follow button is hidden. Otherwise
            // it reflects isfollow, and the presenter's listener gets the bean through the tag.
            if ((GetUserInfoUtils.isIsLogin()) && (GetUserInfoUtils.getUserID(this).equals(userId))) {
                binding.ivFollow.setVisibility(View.GONE);
            } else {
                changeFollowStateShow(bean.getIsfollow(), bean.getShow().getFans());
                binding.ivFollow.setOnClickListener(presenter.onClickListener);
                binding.ivFollow.setTag(bean);
            }

            // 粉丝关注
            binding.clFans.setOnClickListener(this);
            binding.clFans.setTag(userInfo);
            binding.clFollowed.setOnClickListener(this);
            binding.clFollowed.setTag(userInfo);

            // Usertype 0 gets the four-tab layout without an activity tab; every other usertype
            // gets five tabs.
            if (bean.getUsertype() == 0) {
                // 创建每个类型的presenter
                initNormalFragmentList(bean);
            } else {
                // 创建每个类型的presenter
                initMasterFragmentList(bean);
            }
            // Refreshes the pager after the lists are filled; both init methods have already
            // notified the adapter and the tab strip themselves.
            binding.vpPersonPage.getAdapter().notifyDataSetChanged();
            dismissProgress();
        }
    }

    private void initMasterFragmentList(UserInfoBean bean) {
        // Titles are added in the same order as the fragments below, so tab i labels page i.
        titleList.add("动态");
        titleList.add("视频");
        titleList.add("酒评");
        titleList.add("活动");
        titleList.add("文章");
        personDynamicPresenter = new PersonDynamicPresenter();
        personDynamicPresenter.setUserInfoBean(bean);
        personDynamicPresenter.setPullLoadMoreLayout(binding.ptr);
        // Only this first tab's presenter gets setShouldInit(true); the other tab presenters never
        // have it set here.
        personDynamicPresenter.setShouldInit(true);
        personVideoPresenter = new PersonVideoPresenter();
        personVideoPresenter.setUserInfoBean(bean);
        personVideoPresenter.setPullLoadMoreLayout(binding.ptr);
        personWineNotesPresenter = new PersonWineNotesPresenter();
        personWineNotesPresenter.setUserInfoBean(bean);
        personWineNotesPresenter.setPullLoadMoreLayout(binding.ptr);
        personActivityPresenter = new PersonActivityPresenter();
        personActivityPresenter.setUserInfoBean(bean);
        personActivityPresenter.setPullLoadMoreLayout(binding.ptr);
        personArticlePresenter = new PersonArticlePresenter();
        personArticlePresenter.setUserInfoBean(bean);
        personArticlePresenter.setPullLoadMoreLayout(binding.ptr);
        // Every tab uses the same layout and a dp_10 divider in translate_color; what sets the
        // tabs apart is the presenter passed in.
        fragmentList.add(PullRvLayoutPresenterFragment.newInstance(personDynamicPresenter, R.layout.fragment_pull_rv_white_layout_match_parent_new)
                .setDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.translate_color), getResources().getDimensionPixelSize(R.dimen.dp_10))));
        fragmentList.add(PullRvLayoutPresenterFragment.newInstance(personVideoPresenter, R.layout.fragment_pull_rv_white_layout_match_parent_new)
                .setDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.translate_color), getResources().getDimensionPixelSize(R.dimen.dp_10))));
        fragmentList.add(PullRvLayoutPresenterFragment.newInstance(personWineNotesPresenter, R.layout.fragment_pull_rv_white_layout_match_parent_new)
                .setDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.translate_color), getResources().getDimensionPixelSize(R.dimen.dp_10))));
        fragmentList.add(PullRvLayoutPresenterFragment.newInstance(personActivityPresenter, R.layout.fragment_pull_rv_white_layout_match_parent_new)
                .setDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.translate_color), getResources().getDimensionPixelSize(R.dimen.dp_10))));
        fragmentList.add(PullRvLayoutPresenterFragment.newInstance(personArticlePresenter, R.layout.fragment_pull_rv_white_layout_match_parent_new)
                .setDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.translate_color), getResources().getDimensionPixelSize(R.dimen.dp_10))));
        binding.vpPersonPage.getAdapter().notifyDataSetChanged();
        // Makes the tab strip read titleList again, so its new titles appear.
        binding.mi.getNavigator().notifyDataSetChanged();
    }

    private void initNormalFragmentList(UserInfoBean bean) {
        titleList.add("动态");
        titleList.add("视频");
        titleList.add("酒评");
        titleList.add("文章");
        // Same setup as the five-tab version, minus the activity presenter and its fragment.
        personDynamicPresenter = new PersonDynamicPresenter();
        personDynamicPresenter.setUserInfoBean(bean);
        personDynamicPresenter.setPullLoadMoreLayout(binding.ptr);
        personDynamicPresenter.setShouldInit(true);
        personVideoPresenter = new PersonVideoPresenter();
        personVideoPresenter.setUserInfoBean(bean);
        personVideoPresenter.setPullLoadMoreLayout(binding.ptr);
        personWineNotesPresenter = new PersonWineNotesPresenter();
        personWineNotesPresenter.setUserInfoBean(bean);
        personWineNotesPresenter.setPullLoadMoreLayout(binding.ptr);
        personArticlePresenter = new PersonArticlePresenter();
        personArticlePresenter.setUserInfoBean(bean);
        personArticlePresenter.setPullLoadMoreLayout(binding.ptr);
        fragmentList.add(PullRvLayoutPresenterFragment.newInstance(personDynamicPresenter, R.layout.fragment_pull_rv_white_layout_match_parent_new)
                .setDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.translate_color), getResources().getDimensionPixelSize(R.dimen.dp_10))));
        fragmentList.add(PullRvLayoutPresenterFragment.newInstance(personVideoPresenter, R.layout.fragment_pull_rv_white_layout_match_parent_new)
                .setDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.translate_color), getResources().getDimensionPixelSize(R.dimen.dp_10))));
        fragmentList.add(PullRvLayoutPresenterFragment.newInstance(personWineNotesPresenter, R.layout.fragment_pull_rv_white_layout_match_parent_new)
                .setDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.translate_color), getResources().getDimensionPixelSize(R.dimen.dp_10))));
        fragmentList.add(PullRvLayoutPresenterFragment.newInstance(personArticlePresenter, R.layout.fragment_pull_rv_white_layout_match_parent_new)
                .setDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.translate_color), getResources().getDimensionPixelSize(R.dimen.dp_10))));
        binding.vpPersonPage.getAdapter().notifyDataSetChanged();
        binding.mi.getNavigator().notifyDataSetChanged();
    }

    @Override
    public void setEmptyDatas() {

    }

    @Override
    public Map<String, String> baseParams(Map<String, String> params) {
        return ParamsUtils.getParams(params);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_fans:
                // Reads the profile stored in the tag by setDatas; that same method is the only
                // place these containers get their click listener, so the tag is set by the time a
                // click arrives.
                UserInfoBean info = (UserInfoBean) v.getTag();
                Intent followerIntent = new Intent(this, MyFollowerActivity.class);
                followerIntent.putExtra("user_id", info.getUser_id());
                startActivity(followerIntent);
                break;
            case R.id.cl_followed:
                info = (UserInfoBean) v.getTag();
                Intent followedIntent = new Intent(this, MyFollowedActivity.class);
                followedIntent.putExtra("user_id", info.getUser_id());
                startActivity(followedIntent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_three_points:
                UserInfoBean bean = (UserInfoBean) v.getTag();
                // Opens the report screen with the fixed arguments "7" and 2 and the profile's
                // user id taken from the tag.
                StartActivityUtils.startAccusationActivity(this,
                        "7",
                        bean.getUserID(),
                        2);
                break;
            default:
                break;
        }
    }
}
