/*
 * Declares the eight views of the wine detail store item, from the logo and verify icon to the
 * price, distance and address texts. It also provides the factories that inflate or bind
 * R.layout.item_wine_detail_store. The constructor sets every field once, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_wine_detail_store.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemWineDetailStoreBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIconVerify;

    @NonNull
    public final android.widget.ImageView ivLogo;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvAttr1Year;

    @NonNull
    public final android.widget.TextView tvAttr2Volume;

    @NonNull
    public final android.widget.TextView tvDistance;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvStoreTitle;

    /**
     * Parameters come in field-name order, and the implementation passes each mapped view in that
     * same order; for example, its slot 1 view becomes tvAttr1Year.
     */
    protected ItemWineDetailStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIconVerify
        , android.widget.ImageView ivLogo
        , android.widget.TextView tvAddress
        , android.widget.TextView tvAttr1Year
        , android.widget.TextView tvAttr2Volume
        , android.widget.TextView tvDistance
        , android.widget.TextView tvPrice
        , android.widget.TextView tvStoreTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconVerify = ivIconVerify;
        this.ivLogo = ivLogo;
        this.tvAddress = tvAddress;
        this.tvAttr1Year = tvAttr1Year;
        this.tvAttr2Volume = tvAttr2Volume;
        this.tvDistance = tvDistance;
        this.tvPrice = tvPrice;
        this.tvStoreTitle = tvStoreTitle;
    }

    @NonNull
    public static ItemWineDetailStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the returned view is not yet inside root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWineDetailStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWineDetailStoreBinding>inflateInternal(inflater, R.layout.item_wine_detail_store, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWineDetailStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view's layout parameters are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWineDetailStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWineDetailStoreBinding>inflateInternal(inflater, R.layout.item_wine_detail_store, null, false, component);
    }
    public static ItemWineDetailStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWineDetailStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for view under this layout id.
        return (ItemWineDetailStoreBinding)bind(component, view, R.layout.item_wine_detail_store);
    }
}
