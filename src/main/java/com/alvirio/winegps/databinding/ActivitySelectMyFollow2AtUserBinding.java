/*
 * Gives typed access to the views of activity_select_my_follow_2_at_user: a keyword box with a
 * search label, a horizontal strip (svAtUser wrapping llAtUser), a pull-to-refresh list and an
 * empty-state view. The static inflate and bind methods return an instance of the concrete
 * subclass, which supplies each view through the protected constructor. The included top bar is
 * kept as a child binding, registered so that its updates and lifecycle follow this one.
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
 * Binding for R.layout.activity_select_my_follow_2_at_user; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivitySelectMyFollow2AtUserBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etKeyword;

    @NonNull
    public final android.view.View layoutEmpty;

    /**
     * The container inside svAtUser. Children added here scroll sideways with it.
     */
    @NonNull
    public final android.widget.LinearLayout llAtUser;

    @NonNull
    public final com.alvirio.winegps.widget.PullableRecyclerView prv;

    @NonNull
    public final view.refresh.PullToRefreshLayout ptrLayout;

    @NonNull
    public final android.widget.HorizontalScrollView svAtUser;

    /**
     * A binding of the included top bar, not a view. Its views are reached through the child
     * binding's own fields.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    @NonNull
    public final android.widget.TextView tvSearch;

    /**
     * Each parameter lands in the field of the same name. Callers must keep this order, because a
     * mix-up between views of the same type would compile but bind the wrong view.
     */
    protected ActivitySelectMyFollow2AtUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etKeyword
        , android.view.View layoutEmpty
        , android.widget.LinearLayout llAtUser
        , com.alvirio.winegps.widget.PullableRecyclerView prv
        , view.refresh.PullToRefreshLayout ptrLayout
        , android.widget.HorizontalScrollView svAtUser
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
        , android.widget.TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
        this.layoutEmpty = layoutEmpty;
        this.llAtUser = llAtUser;
        this.prv = prv;
        this.ptrLayout = ptrLayout;
        this.svAtUser = svAtUser;
        this.topBar = topBar;
        // Registration reads the field, so it must come after the assignment. From then on,
        // changes in the top bar are reported to this binding's onFieldChange.
        setContainedBinding(this.topBar);
        this.tvSearch = tvSearch;
    }

    /**
     * Uses the default binding component, then behaves like the four-argument overload.
     */
    @NonNull
    public static ActivitySelectMyFollow2AtUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectMyFollow2AtUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is added to root only when attachToRoot is true. The root of the layout is
        // available from getRoot in both cases.
        return ViewDataBinding.<ActivitySelectMyFollow2AtUserBinding>inflateInternal(inflater, R.layout.activity_select_my_follow_2_at_user, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectMyFollow2AtUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view, for example with
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectMyFollow2AtUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectMyFollow2AtUserBinding>inflateInternal(inflater, R.layout.activity_select_my_follow_2_at_user, null, false, component);
    }
    /**
     * The view passed in must be the root of activity_select_my_follow_2_at_user, since that
     * layout id drives the lookup in the base bind.
     */
    public static ActivitySelectMyFollow2AtUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectMyFollow2AtUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectMyFollow2AtUserBinding)bind(component, view, R.layout.activity_select_my_follow_2_at_user);
    }
}
