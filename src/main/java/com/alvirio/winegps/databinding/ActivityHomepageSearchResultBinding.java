/*
 * Holds typed references to the seven views of the homepage search-result layout: back controls, a
 * search text field, an empty-state view, a MagicIndicator, and a pull-to-refresh container that
 * wraps a pullable recycler view. The inflate and bind overloads without a component argument use
 * DataBindingUtil's default component. The rest call ViewDataBinding's helpers keyed by
 * R.layout.activity_homepage_search_result. The protected constructor stores the views that a
 * subclass has already located, in parameter order.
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
 * Binding for R.layout.activity_homepage_search_result; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityHomepageSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSearchBack;

    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * Typed as a plain View, so code using it can change only generic view properties without a
     * cast.
     */
    @NonNull
    public final android.view.View layoutEmpty;

    /**
     * A MagicIndicator from the net.lucode.hackware library, so the view with this id must be that
     * class.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator mi;

    /**
     * The project's PullableRecyclerView, distinct from the PullToRefreshLayout held in ptrLayout.
     */
    @NonNull
    public final com.alvirio.winegps.widget.PullableRecyclerView prv;

    @NonNull
    public final view.refresh.PullToRefreshLayout ptrLayout;

    /**
     * The parameters follow field-name order, so a subclass passes btnSearchBack first and
     * ptrLayout last.
     */
    protected ActivityHomepageSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSearchBack
        , android.widget.EditText etSearch
        , android.widget.ImageView ivBack
        , android.view.View layoutEmpty
        , net.lucode.hackware.magicindicator.MagicIndicator mi
        , com.alvirio.winegps.widget.PullableRecyclerView prv
        , view.refresh.PullToRefreshLayout ptrLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearchBack = btnSearchBack;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.layoutEmpty = layoutEmpty;
        this.mi = mi;
        this.prv = prv;
        this.ptrLayout = ptrLayout;
    }

    @NonNull
    public static ActivityHomepageSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomepageSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityHomepageSearchResultBinding>inflateInternal(inflater, R.layout.activity_homepage_search_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomepageSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomepageSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the tree is returned unattached.
        return ViewDataBinding.<ActivityHomepageSearchResultBinding>inflateInternal(inflater, R.layout.activity_homepage_search_result, null, false, component);
    }
    public static ActivityHomepageSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomepageSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_homepage_search_result.
        return (ActivityHomepageSearchResultBinding)bind(component, view, R.layout.activity_homepage_search_result);
    }
}
