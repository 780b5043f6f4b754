/*
 * Exposes the views of a list item as public fields, including a like and dislike pair and five
 * separate star images. It also offers static factories that inflate
 * R.layout.item_homepage_recomend_wine or wrap a view already inflated from it. The protected
 * constructor only stores the views the subclass found. Factories without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which
 * defer to ViewDataBinding. Every view is reached through a field rather than by id lookup.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

/**
 * Binding for R.layout.item_homepage_recomend_wine.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemHomepageRecomendWineBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivDislike;

    @NonNull
    public final android.widget.ImageView ivLike;

    @NonNull
    public final android.widget.ImageView ivLogo;

    /**
     * The five star images are individual fields rather than an array, so any code that walks them
     * in order has to collect ivStar0 through ivStar4 itself.
     */
    @NonNull
    public final android.widget.ImageView ivStar0;

    @NonNull
    public final android.widget.ImageView ivStar1;

    @NonNull
    public final android.widget.ImageView ivStar2;

    @NonNull
    public final android.widget.ImageView ivStar3;

    @NonNull
    public final android.widget.ImageView ivStar4;

    @NonNull
    public final android.widget.LinearLayout llAddtion;

    @NonNull
    public final android.widget.LinearLayout llStars;

    @NonNull
    public final android.widget.TextView tvDistance;

    @NonNull
    public final android.widget.TextView tvGoodGrade;

    @NonNull
    public final android.widget.TextView tvGraderNumber;

    @NonNull
    public final android.widget.TextView tvLocation;

    @NonNull
    public final android.widget.TextView tvMerchantName;

    @NonNull
    public final android.widget.TextView tvWineEnName;

    @NonNull
    public final android.widget.TextView tvWineName;

    /**
     * Parameters are in alphabetical order by field name, and the subclass casts must follow that
     * order. Eight ImageViews and seven TextViews arrive here, so swapping two of the same type,
     * such as ivLike and ivDislike or tvWineName and tvWineEnName, would compile and silently
     * exchange the fields.
     */
    protected ItemHomepageRecomendWineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivDislike
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivLogo
        , android.widget.ImageView ivStar0
        , android.widget.ImageView ivStar1
        , android.widget.ImageView ivStar2
        , android.widget.ImageView ivStar3
        , android.widget.ImageView ivStar4
        , android.widget.LinearLayout llAddtion
        , android.widget.LinearLayout llStars
        , android.widget.TextView tvDistance
        , android.widget.TextView tvGoodGrade
        , android.widget.TextView tvGraderNumber
        , android.widget.TextView tvLocation
        , android.widget.TextView tvMerchantName
        , android.widget.TextView tvWineEnName
        , android.widget.TextView tvWineName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivDislike = ivDislike;
        this.ivLike = ivLike;
        this.ivLogo = ivLogo;
        this.ivStar0 = ivStar0;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.llAddtion = llAddtion;
        this.llStars = llStars;
        this.tvDistance = tvDistance;
        this.tvGoodGrade = tvGoodGrade;
        this.tvGraderNumber = tvGraderNumber;
        this.tvLocation = tvLocation;
        this.tvMerchantName = tvMerchantName;
        this.tvWineEnName = tvWineEnName;
        this.tvWineName = tvWineName;
    }

    /**
     * Inflates the layout against root. With attachToRoot false, the view gets root's layout
     * parameters but is not added, so the caller attaches it later.
     */
    @NonNull
    public static ItemHomepageRecomendWineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomepageRecomendWineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomepageRecomendWineBinding>inflateInternal(inflater, R.layout.item_homepage_recomend_wine, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is never attached and no container's layout parameters
     * apply.
     */
    @NonNull
    public static ItemHomepageRecomendWineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomepageRecomendWineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomepageRecomendWineBinding>inflateInternal(inflater, R.layout.item_homepage_recomend_wine, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating a new one. The cast below assumes the view came
     * from R.layout.item_homepage_recomend_wine.
     */
    public static ItemHomepageRecomendWineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomepageRecomendWineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomepageRecomendWineBinding)bind(component, view, R.layout.item_homepage_recomend_wine);
    }
}
