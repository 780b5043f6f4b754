/*
 * Typed holder for a layout with one scaling image view and five text views. The protected
 * constructor stores the views a subclass passes in, and the static inflate and bind methods
 * create or look up the binding for item_select_wine_info through ViewDataBinding. The forms
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * forms that accept an explicit one.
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
 * Binding for R.layout.item_select_wine_info.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemSelectWineInfoBinding extends ViewDataBinding {

    @NonNull
    public final com.alvirio.winegps.widget.SoildScaleImageView ivGoodLogo;

    @NonNull
    public final android.widget.TextView tvChateau;

    @NonNull
    public final android.widget.TextView tvEnglishName;

    @NonNull
    public final android.widget.TextView tvGoodName;

    @NonNull
    public final android.widget.TextView tvOrigin;

    @NonNull
    public final android.widget.TextView tvSelectButton;

    protected ItemSelectWineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.alvirio.winegps.widget.SoildScaleImageView ivGoodLogo
        , android.widget.TextView tvChateau
        , android.widget.TextView tvEnglishName
        , android.widget.TextView tvGoodName
        , android.widget.TextView tvOrigin
        , android.widget.TextView tvSelectButton
    ) {
        // The field count sets how many observable slots the base class keeps; the concrete class
        // passes 0, so none exist.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodLogo = ivGoodLogo;
        this.tvChateau = tvChateau;
        this.tvEnglishName = tvEnglishName;
        this.tvGoodName = tvGoodName;
        this.tvOrigin = tvOrigin;
        this.tvSelectButton = tvSelectButton;
    }

    @NonNull
    public static ItemSelectWineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated root is added to the parent; if false, the parent
        // only lends its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectWineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed by the generic
        // argument.
        return ViewDataBinding.<ItemSelectWineInfoBinding>inflateInternal(inflater, R.layout.item_select_wine_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSelectWineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectWineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no parent layout params until it is added
        // somewhere.
        return ViewDataBinding.<ItemSelectWineInfoBinding>inflateInternal(inflater, R.layout.item_select_wine_info, null, false, component);
    }
    public static ItemSelectWineInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectWineInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the layout id, and the returned binding is cast to this class.
        return (ItemSelectWineInfoBinding)bind(component, view, R.layout.item_select_wine_info);
    }
}
