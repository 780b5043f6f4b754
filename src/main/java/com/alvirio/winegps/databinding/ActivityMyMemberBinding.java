/*
 * Declares typed handles for the six views of R.layout.activity_my_member (an empty-state view, a
 * pull-to-refresh container, a list, a side bar, a toast text and the included top bar) and the
 * static ways to inflate or bind them. Inflate overloads go to inflateInternal with this layout id
 * and bind overloads go to ViewDataBinding.bind, and the shorter forms supply DataBindingUtil's
 * default component. The constructor keeps what the subclass maps and marks the top bar as a
 * contained binding.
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
 * Binding for R.layout.activity_my_member; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityMyMemberBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View layoutEmpty;

    @NonNull
    public final view.refresh.PullToRefreshLayout ptr;

    @NonNull
    public final com.alvirio.winegps.widget.PullableRecyclerView rvMyMemberCardResult;

    @NonNull
    public final view.SideBar sideBar;

    /**
     * A binding, not a view: it holds the included top bar's own views.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    @NonNull
    public final android.widget.TextView tvSidebarToast;

    /**
     * Parameters come in the order the subclass passes its mapped slots, which does not follow the
     * layout's view order.
     */
    protected ActivityMyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View layoutEmpty
        , view.refresh.PullToRefreshLayout ptr
        , com.alvirio.winegps.widget.PullableRecyclerView rvMyMemberCardResult
        , view.SideBar sideBar
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
        , android.widget.TextView tvSidebarToast
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.ptr = ptr;
        this.rvMyMemberCardResult = rvMyMemberCardResult;
        this.sideBar = sideBar;
        this.topBar = topBar;
        // Makes this binding the top bar's container, so rebinds of the include run inside this
        // binding's pass.
        setContainedBinding(this.topBar);
        this.tvSidebarToast = tvSidebarToast;
    }

    @NonNull
    public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root is used only for layout parameters and the new tree stays
        // detached.
        return ViewDataBinding.<ActivityMyMemberBinding>inflateInternal(inflater, R.layout.activity_my_member, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result has no parent; the caller attaches its root view.
        return ViewDataBinding.<ActivityMyMemberBinding>inflateInternal(inflater, R.layout.activity_my_member, null, false, component);
    }
    public static ActivityMyMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built; the cast fails for a view from
        // another layout.
        return (ActivityMyMemberBinding)bind(component, view, R.layout.activity_my_member);
    }
}
