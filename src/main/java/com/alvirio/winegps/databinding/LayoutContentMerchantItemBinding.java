/*
 * Declares the binding for layout_content_merchant_item, which holds four views: layoutEmpty, a
 * PullToRefreshLayout, a PullableRecyclerView and a title TextView. The constructor stores the
 * views that LayoutContentMerchantItemBindingImpl takes from its id table. The static inflate and
 * bind methods create or attach an instance for that layout id.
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
 * Binding for R.layout.layout_content_merchant_item.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class LayoutContentMerchantItemBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so any widget-specific call needs a cast by the caller. It is
     * taken from slot 2, the layout_empty id.
     */
    @NonNull
    public final android.view.View layoutEmpty;

    /**
     * Taken from slot 1, the refresh_search_result id.
     */
    @NonNull
    public final view.refresh.PullToRefreshLayout refreshSearchResult;

    /**
     * Taken from slot 3, the rv_wine_query_result id.
     */
    @NonNull
    public final com.alvirio.winegps.widget.PullableRecyclerView rvWineQueryResult;

    @NonNull
    public final android.widget.TextView tvWineResultTitle;

    /**
     * The parameter order differs from the slot order (2, 1, 3, 4), so the implementation's casts
     * must stay aligned with these parameters rather than with the slot numbers.
     */
    protected LayoutContentMerchantItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View layoutEmpty
        , view.refresh.PullToRefreshLayout refreshSearchResult
        , com.alvirio.winegps.widget.PullableRecyclerView rvWineQueryResult
        , android.widget.TextView tvWineResultTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.refreshSearchResult = refreshSearchResult;
        this.rvWineQueryResult = rvWineQueryResult;
        this.tvWineResultTitle = tvWineResultTitle;
    }

    @NonNull
    public static LayoutContentMerchantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutContentMerchantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutContentMerchantItemBinding>inflateInternal(inflater, R.layout.layout_content_merchant_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutContentMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutContentMerchantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutContentMerchantItemBinding>inflateInternal(inflater, R.layout.layout_content_merchant_item, null, false, component);
    }
    public static LayoutContentMerchantItemBinding bind(@NonNull View view) {
        // The view must be the root of a layout_content_merchant_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutContentMerchantItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutContentMerchantItemBinding)bind(component, view, R.layout.layout_content_merchant_item);
    }
}
