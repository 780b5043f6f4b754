/*
 * Holds typed, final references to the views of the wine detail layout and offers the static ways
 * to create or attach a binding for it. Every inflate and bind overload ends in a ViewDataBinding
 * helper keyed by R.layout.activity_wine_detail. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component as a plain
 * Object. The binding the library returns hands its views to the protected constructor, which
 * stores them in the public fields and registers the top bar binding as a child of this one.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import view.XCRoundRectImageView;

/**
 * Abstract, so a concrete subclass supplies the flag handling and rebinding; this class holds only
 * the views and the factory methods.
 */
public abstract class ActivityWineDetailBinding extends ViewDataBinding {
    /**
     * Every field is final and set once by the protected constructor, so these references stay
     * fixed for the life of the binding.
     */
    @NonNull
    public final ConstraintLayout clMember;
    @NonNull
    public final ConstraintLayout clWineDetailInfo;
    @NonNull
    public final ImageView ivCouponName1;
    @NonNull
    public final ImageView ivCouponName2;
    @NonNull
    public final ImageView ivCouponName3;
    @NonNull
    public final XCRoundRectImageView ivGoodPicture;
    /**
     * ivStar0 to ivStar4 are five separate ImageView fields numbered from 0, while the coupon
     * views are numbered 1 to 3.
     */
    @NonNull
    public final ImageView ivStar0;
    @NonNull
    public final ImageView ivStar1;
    @NonNull
    public final ImageView ivStar2;
    @NonNull
    public final ImageView ivStar3;
    @NonNull
    public final ImageView ivStar4;
    @NonNull
    public final ImageView ivStoreCollect;
    @NonNull
    public final ImageView ivVipBg;
    @NonNull
    public final ImageView ivVipIcon;
    @NonNull
    public final LinearLayout llBottomTab;
    @NonNull
    public final LinearLayout llCollect;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llStars;
    @NonNull
    public final LinearLayout llToComment;
    /**
     * Holds the layout root; ActivityWineDetailBindingImpl passes slot 0 of its bindings array
     * here.
     */
    @NonNull
    public final LinearLayout llWineDetail;
    @NonNull
    public final MagicIndicator mi;
    @NonNull
    public final FrameLayout tabcontent;
    /**
     * In the subclass mapping, tabhost, tabcontent and tabs are found through framework ids from
     * android.R, not app ids.
     */
    @NonNull
    public final TabHost tabhost;
    @NonNull
    public final TabWidget tabs;
    /**
     * This is a binding, not a view: it is the included top bar's own binding object, and the
     * constructor registers it as a child.
     */
    @NonNull
    public final LayoutTopBarBinding topBar;
    @NonNull
    public final TextView tvCouponName1;
    @NonNull
    public final TextView tvCouponName2;
    @NonNull
    public final TextView tvCouponName3;
    @NonNull
    public final TextView tvGoodGrade;
    @NonNull
    public final TextView tvGoodName;
    @NonNull
    public final TextView tvGoodOrigin;
    @NonNull
    public final TextView tvGoodPrice;
    @NonNull
    public final TextView tvGraderNumber;
    @NonNull
    public final TextView tvIconMoney;
    @NonNull
    public final TextView tvNoCoupon;
    @NonNull
    public final TextView tvNoMark;
    @NonNull
    public final TextView tvStoreCollect;
    @NonNull
    public final TextView tvStoreComment;
    @NonNull
    public final TextView tvToComment;
    @NonNull
    public final TextView tvVipLevelName;
    @NonNull
    public final TextView tvVipStoreName;

    /**
     * Views must be passed in exactly the order of these parameters, because each is assigned by
     * position; _localFieldCount tells the base class how many observed objects to track.
     */
    protected ActivityWineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMember, ConstraintLayout clWineDetailInfo, ImageView ivCouponName1, ImageView ivCouponName2, ImageView ivCouponName3, XCRoundRectImageView ivGoodPicture, ImageView ivStar0, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4, ImageView ivStoreCollect, ImageView ivVipBg, ImageView ivVipIcon, LinearLayout llBottomTab, LinearLayout llCollect, LinearLayout llComment, LinearLayout llShare, LinearLayout llStars, LinearLayout llToComment, LinearLayout llWineDetail, MagicIndicator mi, FrameLayout tabcontent, TabHost tabhost, TabWidget tabs, LayoutTopBarBinding topBar, TextView tvCouponName1, TextView tvCouponName2, TextView tvCouponName3, TextView tvGoodGrade, TextView tvGoodName, TextView tvGoodOrigin, TextView tvGoodPrice, TextView tvGraderNumber, TextView tvIconMoney, TextView tvNoCoupon, TextView tvNoMark, TextView tvStoreCollect, TextView tvStoreComment, TextView tvToComment, TextView tvVipLevelName, TextView tvVipStoreName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMember = clMember;
        this.clWineDetailInfo = clWineDetailInfo;
        this.ivCouponName1 = ivCouponName1;
        this.ivCouponName2 = ivCouponName2;
        this.ivCouponName3 = ivCouponName3;
        this.ivGoodPicture = ivGoodPicture;
        this.ivStar0 = ivStar0;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStoreCollect = ivStoreCollect;
        this.ivVipBg = ivVipBg;
        this.ivVipIcon = ivVipIcon;
        this.llBottomTab = llBottomTab;
        this.llCollect = llCollect;
        this.llComment = llComment;
        this.llShare = llShare;
        this.llStars = llStars;
        this.llToComment = llToComment;
        this.llWineDetail = llWineDetail;
        this.mi = mi;
        this.tabcontent = tabcontent;
        this.tabhost = tabhost;
        this.tabs = tabs;
        this.topBar = topBar;
        // Makes this binding the container of the top bar binding, so the child is treated as part
        // of this layout's binding tree.
        setContainedBinding(this.topBar);
        this.tvCouponName1 = tvCouponName1;
        this.tvCouponName2 = tvCouponName2;
        this.tvCouponName3 = tvCouponName3;
        this.tvGoodGrade = tvGoodGrade;
        this.tvGoodName = tvGoodName;
        this.tvGoodOrigin = tvGoodOrigin;
        this.tvGoodPrice = tvGoodPrice;
        this.tvGraderNumber = tvGraderNumber;
        this.tvIconMoney = tvIconMoney;
        this.tvNoCoupon = tvNoCoupon;
        this.tvNoMark = tvNoMark;
        this.tvStoreCollect = tvStoreCollect;
        this.tvStoreComment = tvStoreComment;
        this.tvToComment = tvToComment;
        this.tvVipLevelName = tvVipLevelName;
        this.tvVipStoreName = tvVipStoreName;
    }

    /**
     * Inflates under root with the default component; attachToRoot decides whether the new view is
     * added to root.
     */
    @NonNull
    public static ActivityWineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityWineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_wine_detail and returns the binding the
        // library pairs with that layout; component may be null.
        return ViewDataBinding.<ActivityWineDetailBinding>inflateInternal(inflater, R.layout.activity_wine_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityWineDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityWineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so no parent's layout params are applied and the caller
        // must add the returned root view itself.
        return ViewDataBinding.<ActivityWineDetailBinding>inflateInternal(inflater, R.layout.activity_wine_detail, null, false, component);
    }

    /**
     * Attaches to a view that already holds this layout, using the default component.
     */
    public static ActivityWineDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityWineDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains the binding for view and this layout id through ViewDataBinding's static bind,
        // then casts it to this type.
        return (ActivityWineDetailBinding) bind(component, view, R.layout.activity_wine_detail);
    }
}
