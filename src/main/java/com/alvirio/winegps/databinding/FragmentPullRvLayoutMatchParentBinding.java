/*
 * Declares the three views of fragment_pull_rv_layout_match_parent that callers reach after
 * inflating it: the empty-state ConstraintLayout, the PullableRecyclerView and the
 * PullToRefreshLayout. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, either with DataBindingUtil's default component or with one passed in. bind instead
 * attaches to a tree that is already inflated. The concrete object is a subclass such as
 * FragmentPullRvLayoutMatchParentBindingImpl, which supplies the views to the protected
 * constructor.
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
 * Binding for R.layout.fragment_pull_rv_layout_match_parent.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class FragmentPullRvLayoutMatchParentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEmpty;

    @NonNull
    public final com.alvirio.winegps.widget.PullableRecyclerView prv;

    @NonNull
    public final view.refresh.PullToRefreshLayout ptrLayout;

    /**
     * Views arrive in the order empty layout, list, refresh layout;
     * FragmentPullRvLayoutMatchParentBindingImpl passes them from slots 3, 2 and 1, so any change
     * to this parameter order must be mirrored there.
     */
    protected FragmentPullRvLayoutMatchParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutEmpty
        , com.alvirio.winegps.widget.PullableRecyclerView prv
        , view.refresh.PullToRefreshLayout ptrLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.prv = prv;
        this.ptrLayout = ptrLayout;
    }

    @NonNull
    public static FragmentPullRvLayoutMatchParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it; with true, the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPullRvLayoutMatchParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPullRvLayoutMatchParentBinding>inflateInternal(inflater, R.layout.fragment_pull_rv_layout_match_parent, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPullRvLayoutMatchParentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's layout attributes have nothing to resolve
        // against and are not turned into layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPullRvLayoutMatchParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPullRvLayoutMatchParentBinding>inflateInternal(inflater, R.layout.fragment_pull_rv_layout_match_parent, null, false, component);
    }
    public static FragmentPullRvLayoutMatchParentBinding bind(@NonNull View view) {
        // The view must be the root of fragment_pull_rv_layout_match_parent, because the layout id
        // decides which binding is built for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPullRvLayoutMatchParentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPullRvLayoutMatchParentBinding)bind(component, view, R.layout.fragment_pull_rv_layout_match_parent);
    }
}
