/*
 * Exposes the single text view of the shop title item layout as the public field tvContent.
 * Callers get an instance through inflate or bind, which pass R.layout.item_review_shop_title to
 * the data binding runtime. The runtime creates the concrete subclass, which finds the view and
 * passes it to the protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_review_shop_title.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemReviewShopTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Only subclasses call this. tvContent must already be resolved from the inflated hierarchy.
     */
    protected ItemReviewShopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemReviewShopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReviewShopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReviewShopTitleBinding>inflateInternal(inflater, R.layout.item_review_shop_title, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReviewShopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReviewShopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemReviewShopTitleBinding>inflateInternal(inflater, R.layout.item_review_shop_title, null, false, component);
    }
    /**
     * The view must be the root inflated from this layout. A binding already attached to it is
     * returned as is.
     */
    public static ItemReviewShopTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReviewShopTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemReviewShopTitleBinding)bind(component, view, R.layout.item_review_shop_title);
    }
}
