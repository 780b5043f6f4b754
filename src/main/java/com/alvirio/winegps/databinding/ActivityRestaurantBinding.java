/*
 * Holds typed references to the views of the activity_restaurant layout, plus four included coupon
 * bindings, so screen code can read and change them without looking them up by id. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on. The class is abstract with a protected constructor, so
 * a subclass finds the views and passes them in, and each field then stays fixed for the binding's
 * life.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty;
import com.alvirio.winegps.widget.pullleft.HorizontalPullLeftLayout;
import com.alvirio.winegps.widget.pullleft.PullLeftAbleRecyclerView;

import view.refresh.PullToRefreshLayout;
import view.refresh.PullableScrollView;

public abstract class ActivityRestaurantBinding extends ViewDataBinding {

    /**
     * Fields are declared in alphabetical order of name, and every one is final and assigned once
     * in the constructor. The declared type, not the name prefix, tells what each view is.
     */
    @NonNull
    public final ImageView btnStoreBack;

    /**
     * clAddressInfo through clStoreView are ConstraintLayout containers, so hiding one of them
     * through its visibility hides all of its children together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAddressInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCoupon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHearPart;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStoreView;

    /**
     * hplPics and rvPics (below) are the project's pull-left widget types. Their drag and scroll
     * behaviour lives in those widget classes; this binding only holds the references.
     */
    @NonNull
    public final HorizontalPullLeftLayout hplPics;

    @NonNull
    public final ImageView ivBackTop;

    @NonNull
    public final ImageView ivGotoVipArrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivIconMoney;

    @NonNull
    public final ImageView ivIconZan;

    @NonNull
    public final ImageView ivLocationAddress;

    @NonNull
    public final ImageView ivNoCoupon;

    @NonNull
    public final ImageView ivStoreCollect;

    @NonNull
    public final ImageView ivStoreStatus;

    @NonNull
    public final ImageView ivVerifyIcon;

    @NonNull
    public final ImageView ivVipBg;

    @NonNull
    public final ImageView ivVipIcon;

    /**
     * The four coupon slots are ItemCouponStorePageBinding objects rather than views. Reach their
     * child views through each binding's own fields, and keep in mind that changing one slot does
     * not affect the other three.
     */
    @NonNull
    public final ItemCouponStorePageBinding layoutCoupon1;

    @NonNull
    public final ItemCouponStorePageBinding layoutCoupon2;

    @NonNull
    public final ItemCouponStorePageBinding layoutCoupon3;

    @NonNull
    public final ItemCouponStorePageBinding layoutCoupon4;

    @NonNull
    public final LinearLayout llBoutiqueWine;

    @NonNull
    public final LinearLayout llCouponList;

    @NonNull
    public final LinearLayout llFamousWine;

    @NonNull
    public final LinearLayout llInfo;

    /**
     * llLoading and loadingDataStore (a ProgressBar) are separate references, so showing or hiding
     * one does not change the other's visibility.
     */
    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final LinearLayout llPathNumber;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llPicNumber;

    @NonNull
    public final LinearLayout llSelectTab;

    @NonNull
    public final LinearLayout llServicePark;

    @NonNull
    public final LinearLayout llServiceWifi;

    @NonNull
    public final LinearLayout llStoreBottomTab;

    @NonNull
    public final LinearLayout llStoreCollect;

    @NonNull
    public final LinearLayout llStoreComment;

    @NonNull
    public final LinearLayout llStoreShare;

    @NonNull
    public final LinearLayout llToSearch;

    @NonNull
    public final LinearLayout llUnverify;

    @NonNull
    public final LinearLayout llVideoNumber;

    /**
     * llVipTitle is a ConstraintLayout despite its ll prefix. Casting it to LinearLayout throws a
     * ClassCastException, and LinearLayout-specific layout params do not apply to its children.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llVipTitle;

    @NonNull
    public final ProgressBar loadingDataStore;

    /**
     * ptr and svStore come from the view.refresh package rather than the project's widget package,
     * so their pull and scroll handling is defined there.
     */
    @NonNull
    public final PullToRefreshLayout ptr;

    /**
     * radioComments, radioGreens and radioWine are plain TextViews, not RadioButtons. They keep no
     * checked state, so whichever one is selected must be tracked and styled by the caller.
     */
    @NonNull
    public final TextView radioComments;

    @NonNull
    public final TextView radioGreens;

    @NonNull
    public final TextView radioWine;

    /**
     * rvActivityList has the same RecyclerViewForScrollViewForEmpty type as the rv field of
     * ActivityPureRecyclerviewBinding, so code written for that list type also accepts this one.
     */
    @NonNull
    public final RecyclerViewForScrollViewForEmpty rvActivityList;

    @NonNull
    public final PullLeftAbleRecyclerView rvPics;

    @NonNull
    public final LinearLayout store;

    @NonNull
    public final PullableScrollView svStore;

    /**
     * tabcontent, tabhost and tabs are a FrameLayout, a TabHost and a TabWidget, held as three
     * separate references. This binding only stores them and does no tab setup.
     */
    @NonNull
    public final FrameLayout tabcontent;

    @NonNull
    public final TabHost tabhost;

    @NonNull
    public final TabWidget tabs;

    @NonNull
    public final TextView tvBoutiqueWine;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvFamousWinee;

    @NonNull
    public final TextView tvLocalAddress;

    @NonNull
    public final TextView tvLocationAddress;

    @NonNull
    public final TextView tvMerchantPrice;

    @NonNull
    public final TextView tvMerchantPriceCount;

    @NonNull
    public final TextView tvMerchantSearch;

    @NonNull
    public final TextView tvMerchantType;

    @NonNull
    public final TextView tvMerchantZan;

    @NonNull
    public final TextView tvMerchantZanCount;

    @NonNull
    public final TextView tvOpenTime;

    @NonNull
    public final TextView tvOpenTimeTitle;

    @NonNull
    public final TextView tvPictureNumber;

    @NonNull
    public final TextView tvStoreCollect;

    @NonNull
    public final TextView tvStoreComment;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvToComment;

    @NonNull
    public final TextView tvToVerify;

    @NonNull
    public final TextView tvVideoNumber;

    @NonNull
    public final TextView tvVipCheckMore;

    @NonNull
    public final TextView tvVipLevelName;

    @NonNull
    public final TextView tvVipTitle;

    /**
     * vAddressDivide, vDivide1, vDivide2, vDivide5 and vDivideOpenTime are typed only as View, so
     * only View methods such as setVisibility work on them without a cast.
     */
    @NonNull
    public final View vAddressDivide;

    @NonNull
    public final View vDivide1;

    @NonNull
    public final View vDivide2;

    @NonNull
    public final View vDivide5;

    @NonNull
    public final View vDivideOpenTime;

    /**
     * Arguments are matched to fields by position, and many share a type: dozens are TextView,
     * LinearLayout or ImageView. Swapping two arguments of the same type still compiles but
     * silently stores the wrong view in both fields, so the caller's argument order must follow
     * this parameter list exactly.
     */
    protected ActivityRestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnStoreBack, androidx.constraintlayout.widget.ConstraintLayout clAddressInfo,
        androidx.constraintlayout.widget.ConstraintLayout clCoupon,
        androidx.constraintlayout.widget.ConstraintLayout clHearPart,
        androidx.constraintlayout.widget.ConstraintLayout clInfo,
        androidx.constraintlayout.widget.ConstraintLayout clStoreView,
        HorizontalPullLeftLayout hplPics, ImageView ivBackTop, ImageView ivGotoVipArrow,
        ImageView ivIcon, ImageView ivIconMoney, ImageView ivIconZan, ImageView ivLocationAddress,
        ImageView ivNoCoupon, ImageView ivStoreCollect, ImageView ivStoreStatus,
        ImageView ivVerifyIcon, ImageView ivVipBg, ImageView ivVipIcon,
        ItemCouponStorePageBinding layoutCoupon1, ItemCouponStorePageBinding layoutCoupon2,
        ItemCouponStorePageBinding layoutCoupon3, ItemCouponStorePageBinding layoutCoupon4,
        LinearLayout llBoutiqueWine, LinearLayout llCouponList, LinearLayout llFamousWine,
        LinearLayout llInfo, LinearLayout llLoading, LinearLayout llPathNumber,
        LinearLayout llPhone, LinearLayout llPicNumber, LinearLayout llSelectTab,
        LinearLayout llServicePark, LinearLayout llServiceWifi, LinearLayout llStoreBottomTab,
        LinearLayout llStoreCollect, LinearLayout llStoreComment, LinearLayout llStoreShare,
        LinearLayout llToSearch, LinearLayout llUnverify, LinearLayout llVideoNumber,
        androidx.constraintlayout.widget.ConstraintLayout llVipTitle,
        ProgressBar loadingDataStore, PullToRefreshLayout ptr, TextView radioComments,
        TextView radioGreens, TextView radioWine, RecyclerViewForScrollViewForEmpty rvActivityList,
        PullLeftAbleRecyclerView rvPics, LinearLayout store, PullableScrollView svStore,
        FrameLayout tabcontent, TabHost tabhost, TabWidget tabs, TextView tvBoutiqueWine,
        TextView tvDistance, TextView tvFamousWinee, TextView tvLocalAddress,
        TextView tvLocationAddress, TextView tvMerchantPrice, TextView tvMerchantPriceCount,
        TextView tvMerchantSearch, TextView tvMerchantType, TextView tvMerchantZan,
        TextView tvMerchantZanCount, TextView tvOpenTime, TextView tvOpenTimeTitle,
        TextView tvPictureNumber, TextView tvStoreCollect, TextView tvStoreComment,
        TextView tvStoreName, TextView tvToComment, TextView tvToVerify, TextView tvVideoNumber,
        TextView tvVipCheckMore, TextView tvVipLevelName, TextView tvVipTitle, View vAddressDivide,
        View vDivide1, View vDivide2, View vDivide5, View vDivideOpenTime) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // local fields from it. The fields below are set only after this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStoreBack = btnStoreBack;
        this.clAddressInfo = clAddressInfo;
        this.clCoupon = clCoupon;
        this.clHearPart = clHearPart;
        this.clInfo = clInfo;
        this.clStoreView = clStoreView;
        this.hplPics = hplPics;
        this.ivBackTop = ivBackTop;
        this.ivGotoVipArrow = ivGotoVipArrow;
        this.ivIcon = ivIcon;
        this.ivIconMoney = ivIconMoney;
        this.ivIconZan = ivIconZan;
        this.ivLocationAddress = ivLocationAddress;
        this.ivNoCoupon = ivNoCoupon;
        this.ivStoreCollect = ivStoreCollect;
        this.ivStoreStatus = ivStoreStatus;
        this.ivVerifyIcon = ivVerifyIcon;
        this.ivVipBg = ivVipBg;
        this.ivVipIcon = ivVipIcon;
        this.layoutCoupon1 = layoutCoupon1;
        // Each coupon binding is registered as contained in this one right after it is stored. Its
        // rebind requests are then routed through this binding instead of being scheduled
        // separately. An added include needs the same call.
        setContainedBinding(this.layoutCoupon1);
        this.layoutCoupon2 = layoutCoupon2;
        setContainedBinding(this.layoutCoupon2);
        this.layoutCoupon3 = layoutCoupon3;
        setContainedBinding(this.layoutCoupon3);
        this.layoutCoupon4 = layoutCoupon4;
        setContainedBinding(this.layoutCoupon4);
        this.llBoutiqueWine = llBoutiqueWine;
        this.llCouponList = llCouponList;
        this.llFamousWine = llFamousWine;
        this.llInfo = llInfo;
        this.llLoading = llLoading;
        this.llPathNumber = llPathNumber;
        this.llPhone = llPhone;
        this.llPicNumber = llPicNumber;
        this.llSelectTab = llSelectTab;
        this.llServicePark = llServicePark;
        this.llServiceWifi = llServiceWifi;
        this.llStoreBottomTab = llStoreBottomTab;
        this.llStoreCollect = llStoreCollect;
        this.llStoreComment = llStoreComment;
        this.llStoreShare = llStoreShare;
        this.llToSearch = llToSearch;
        this.llUnverify = llUnverify;
        this.llVideoNumber = llVideoNumber;
        this.llVipTitle = llVipTitle;
        this.loadingDataStore = loadingDataStore;
        this.ptr = ptr;
        this.radioComments = radioComments;
        this.radioGreens = radioGreens;
        this.radioWine = radioWine;
        this.rvActivityList = rvActivityList;
        this.rvPics = rvPics;
        this.store = store;
        this.svStore = svStore;
        this.tabcontent = tabcontent;
        this.tabhost = tabhost;
        this.tabs = tabs;
        this.tvBoutiqueWine = tvBoutiqueWine;
        this.tvDistance = tvDistance;
        this.tvFamousWinee = tvFamousWinee;
        this.tvLocalAddress = tvLocalAddress;
        this.tvLocationAddress = tvLocationAddress;
        this.tvMerchantPrice = tvMerchantPrice;
        this.tvMerchantPriceCount = tvMerchantPriceCount;
        this.tvMerchantSearch = tvMerchantSearch;
        this.tvMerchantType = tvMerchantType;
        this.tvMerchantZan = tvMerchantZan;
        this.tvMerchantZanCount = tvMerchantZanCount;
        this.tvOpenTime = tvOpenTime;
        this.tvOpenTimeTitle = tvOpenTimeTitle;
        this.tvPictureNumber = tvPictureNumber;
        this.tvStoreCollect = tvStoreCollect;
        this.tvStoreComment = tvStoreComment;
        this.tvStoreName = tvStoreName;
        this.tvToComment = tvToComment;
        this.tvToVerify = tvToVerify;
        this.tvVideoNumber = tvVideoNumber;
        this.tvVipCheckMore = tvVipCheckMore;
        this.tvVipLevelName = tvVipLevelName;
        this.tvVipTitle = tvVipTitle;
        this.vAddressDivide = vAddressDivide;
        this.vDivide1 = vDivide1;
        this.vDivide2 = vDivide2;
        this.vDivide5 = vDivide5;
        this.vDivideOpenTime = vDivideOpenTime;
    }

    @Deprecated
    public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_restaurant with the given parent and attach
        // flag, as LayoutInflater.inflate would, and returns the binding for the inflated root.
        return ViewDataBinding.<ActivityRestaurantBinding>inflateInternal(inflater, R.layout.activity_restaurant, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one. The three-argument form is
        // the one to use when a parent must supply layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach false, the inflated root is returned detached, and any
        // root layout params in the layout are not applied until it is added to a parent.
        return ViewDataBinding.<ActivityRestaurantBinding>inflateInternal(inflater, R.layout.activity_restaurant, null, false, component);
    }

    @NonNull
    public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
        // Suits an activity that sets the binding's root as its whole content view, since no
        // parent is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to ActivityRestaurantBinding, so the view passed in must be a root
        // inflated from activity_restaurant.
        return (ActivityRestaurantBinding) ViewDataBinding.bind(component, view, R.layout.activity_restaurant);
    }

    @NonNull
    public static ActivityRestaurantBinding bind(@NonNull View view) {
        // Forwards with the default component, so a view bound here gets the same component as one
        // inflated through the no-component inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
