/*
 * Types the thirteen views of the item_homepage_recomend_activity layout: a root ConstraintLayout,
 * four ImageViews and eight TextViews. It declares no includes or variables. The protected
 * constructor only stores what a subclass passes. The static inflate and bind overloads resolve
 * through ViewDataBinding with this layout id and cast the result to this type.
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
 * Binding for R.layout.item_homepage_recomend_activity.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemHomepageRecomendActivityBinding extends ViewDataBinding {

    /**
     * Root of the item; the concrete subclass takes it from slot 0 of the mapped view array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivDislike;

    @NonNull
    public final android.widget.ImageView ivLike;

    @NonNull
    public final android.widget.ImageView ivLogo;

    @NonNull
    public final android.widget.ImageView ivVerifyType;

    @NonNull
    public final android.widget.TextView tvActivityNumber;

    @NonNull
    public final android.widget.TextView tvActivityPrice;

    @NonNull
    public final android.widget.TextView tvActivityTime;

    @NonNull
    public final android.widget.TextView tvAvtivityDescribe;

    /**
     * The field names keep the spelling of their view ids, so tvAvtivityName and
     * tvAvtivityDescribe must be referenced exactly as written.
     */
    @NonNull
    public final android.widget.TextView tvAvtivityName;

    @NonNull
    public final android.widget.TextView tvDistance;

    @NonNull
    public final android.widget.TextView tvLocation;

    @NonNull
    public final android.widget.TextView tvMerchantName;

    /**
     * Parameters follow a fixed order that the concrete constructor matches slot by slot. Eight of
     * them are TextViews, so a swap would compile but bind the wrong view.
     */
    protected ItemHomepageRecomendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivDislike
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivLogo
        , android.widget.ImageView ivVerifyType
        , android.widget.TextView tvActivityNumber
        , android.widget.TextView tvActivityPrice
        , android.widget.TextView tvActivityTime
        , android.widget.TextView tvAvtivityDescribe
        , android.widget.TextView tvAvtivityName
        , android.widget.TextView tvDistance
        , android.widget.TextView tvLocation
        , android.widget.TextView tvMerchantName
    ) {
        // The count passed up says how many observed objects the binding tracks. The concrete
        // subclass passes 0 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivDislike = ivDislike;
        this.ivLike = ivLike;
        this.ivLogo = ivLogo;
        this.ivVerifyType = ivVerifyType;
        this.tvActivityNumber = tvActivityNumber;
        this.tvActivityPrice = tvActivityPrice;
        this.tvActivityTime = tvActivityTime;
        this.tvAvtivityDescribe = tvAvtivityDescribe;
        this.tvAvtivityName = tvAvtivityName;
        this.tvDistance = tvDistance;
        this.tvLocation = tvLocation;
        this.tvMerchantName = tvMerchantName;
    }

    @NonNull
    public static ItemHomepageRecomendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so a custom component needs the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomepageRecomendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated item becomes a child of root. With a null root,
        // the item has no parent layout params.
        return ViewDataBinding.<ItemHomepageRecomendActivityBinding>inflateInternal(inflater, R.layout.item_homepage_recomend_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomepageRecomendActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The caller must add the root view to a
        // container before it is laid out.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomepageRecomendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomepageRecomendActivityBinding>inflateInternal(inflater, R.layout.item_homepage_recomend_activity, null, false, component);
    }
    /**
     * The view must be the root of an item_homepage_recomend_activity layout.
     */
    public static ItemHomepageRecomendActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomepageRecomendActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the base binding type that the inherited bind returns.
        return (ItemHomepageRecomendActivityBinding)bind(component, view, R.layout.item_homepage_recomend_activity);
    }
}
