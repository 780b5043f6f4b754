/*
 * Abstract holder of the auth-info item screen: two EditTexts, a bottom TextView and the included
 * topBar binding. The subclass supplies the views, and the constructor stores them and registers
 * topBar as a child, so the child's rebinds route through this binding. The inflate and bind
 * factories all resolve R.layout.activity_auth_info_item; the overloads without a component use
 * DataBindingUtil's default component.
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
 * Binding for R.layout.activity_auth_info_item; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityAuthInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etName;

    @NonNull
    public final android.widget.EditText etNumber;

    /**
     * A child binding rather than a view; the bar's views are reached through its own fields.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    @NonNull
    public final android.widget.TextView tvBottomButton;

    /**
     * The view parameters are in the order the subclass must pass them; _localFieldCount is 1 in
     * ActivityAuthInfoItemBindingImpl, for topBar.
     */
    protected ActivityAuthInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etName
        , android.widget.EditText etNumber
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
        , android.widget.TextView tvBottomButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etNumber = etNumber;
        this.topBar = topBar;
        // Makes this binding topBar's container; it must run after the field is set.
        setContainedBinding(this.topBar);
        this.tvBottomButton = tvBottomButton;
    }

    @NonNull
    public static ActivityAuthInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<ActivityAuthInfoItemBinding>inflateInternal(inflater, R.layout.activity_auth_info_item, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAuthInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout_ attributes have nothing to resolve
        // against.
        return ViewDataBinding.<ActivityAuthInfoItemBinding>inflateInternal(inflater, R.layout.activity_auth_info_item, null, false, component);
    }
    public static ActivityAuthInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAuthInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_auth_info_item for this cast to hold.
        return (ActivityAuthInfoItemBinding)bind(component, view, R.layout.activity_auth_info_item);
    }
}
