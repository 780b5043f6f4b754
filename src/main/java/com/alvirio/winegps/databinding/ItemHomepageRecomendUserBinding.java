/*
 * Holds the views of a list item as public fields and offers static factories that either inflate
 * R.layout.item_homepage_recomend_user or wrap a view already inflated from it. The protected
 * constructor only stores the views that the subclass found. The inflate and bind overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which call into ViewDataBinding. Callers therefore reach every view
 * directly through a field, with no findViewById lookups.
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
 * Binding for R.layout.item_homepage_recomend_user.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemHomepageRecomendUserBinding extends ViewDataBinding {

    @NonNull
    public final com.alvirio.winegps.widget.BgCircleImageView civUserAvatar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivDislike;

    @NonNull
    public final android.widget.ImageView ivLike;

    @NonNull
    public final android.widget.ImageView ivLogo;

    @NonNull
    public final android.widget.LinearLayout llAddtion;

    @NonNull
    public final android.widget.TextView tvDistance;

    @NonNull
    public final android.widget.TextView tvUserDescribe;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields;
     * ItemHomepageRecomendUserBindingImpl passes 0. The views arrive positionally, and ivDislike,
     * ivLike and ivLogo share a type. Handing them over in the wrong order would still compile and
     * would silently exchange the fields.
     */
    protected ItemHomepageRecomendUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.alvirio.winegps.widget.BgCircleImageView civUserAvatar
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivDislike
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivLogo
        , android.widget.LinearLayout llAddtion
        , android.widget.TextView tvDistance
        , android.widget.TextView tvUserDescribe
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civUserAvatar = civUserAvatar;
        this.clRoot = clRoot;
        this.ivDislike = ivDislike;
        this.ivLike = ivLike;
        this.ivLogo = ivLogo;
        this.llAddtion = llAddtion;
        this.tvDistance = tvDistance;
        this.tvUserDescribe = tvUserDescribe;
        this.tvUserName = tvUserName;
    }

    /**
     * Inflates the layout against root. With attachToRoot false, the new view takes its layout
     * parameters from root but is not added to it, so the caller decides when to attach it.
     */
    @NonNull
    public static ItemHomepageRecomendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomepageRecomendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomepageRecomendUserBinding>inflateInternal(inflater, R.layout.item_homepage_recomend_user, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the item's root layout parameters are not resolved against any
     * container and the view is never attached.
     */
    @NonNull
    public static ItemHomepageRecomendUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomepageRecomendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomepageRecomendUserBinding>inflateInternal(inflater, R.layout.item_homepage_recomend_user, null, false, component);
    }
    /**
     * Wraps a view that was already inflated instead of inflating a new one. The cast in the
     * overload below assumes the view came from R.layout.item_homepage_recomend_user.
     */
    public static ItemHomepageRecomendUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomepageRecomendUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomepageRecomendUserBinding)bind(component, view, R.layout.item_homepage_recomend_user);
    }
}
