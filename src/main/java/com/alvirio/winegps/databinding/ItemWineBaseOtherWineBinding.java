/*
 * Abstract binding for item_wine_base_other_wine that exposes five views as final public fields:
 * the root ConstraintLayout, a wine picture and three text views. A concrete subclass finds the
 * views and passes them to the protected constructor, which is the only place the fields are set.
 * The static inflate overloads build the layout and the bind overloads wrap an existing view, both
 * through ViewDataBinding with this layout's id. The overloads without a component argument fill
 * in DataBindingUtil's default component.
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
 * Binding for R.layout.item_wine_base_other_wine.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemWineBaseOtherWineBinding extends ViewDataBinding {

    /**
     * The root view, passed in from slot 0 by the subclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivWinePicture;

    @NonNull
    public final android.widget.TextView tvMoney;

    @NonNull
    public final android.widget.TextView tvWineName;

    @NonNull
    public final android.widget.TextView tvWinePrice;

    /**
     * The three TextViews share a type, so passing tvMoney, tvWineName and tvWinePrice out of
     * order still compiles but puts text in the wrong view.
     */
    protected ItemWineBaseOtherWineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivWinePicture
        , android.widget.TextView tvMoney
        , android.widget.TextView tvWineName
        , android.widget.TextView tvWinePrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivWinePicture = ivWinePicture;
        this.tvMoney = tvMoney;
        this.tvWineName = tvWineName;
        this.tvWinePrice = tvWinePrice;
    }

    @NonNull
    public static ItemWineBaseOtherWineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWineBaseOtherWineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWineBaseOtherWineBinding>inflateInternal(inflater, R.layout.item_wine_base_other_wine, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWineBaseOtherWineBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no parent-derived layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWineBaseOtherWineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWineBaseOtherWineBinding>inflateInternal(inflater, R.layout.item_wine_base_other_wine, null, false, component);
    }
    public static ItemWineBaseOtherWineBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWineBaseOtherWineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_wine_base_other_wine.
        return (ItemWineBaseOtherWineBinding)bind(component, view, R.layout.item_wine_base_other_wine);
    }
}
