/*
 * Gives typed access to the account-selection screen's views: an item container, an add icon,
 * title and detail labels, and an included top-bar binding. The static factories reach
 * ViewDataBinding either by inflating R.layout.activity_select_account or by wrapping a view that
 * already has that layout. The overloads without a component just supply DataBindingUtil's
 * default. The protected constructor is the sole writer of the fields and links the top bar as a
 * child binding.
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
 * Binding for R.layout.activity_select_account; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivitySelectAccountBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;

    @NonNull
    public final android.widget.ImageView ivAddIcon;

    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    @NonNull
    public final android.widget.TextView tvDetail;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected ActivitySelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItem
        , android.widget.ImageView ivAddIcon
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
        , android.widget.TextView tvDetail
        , android.widget.TextView tvTitle
    ) {
        // The superclass stores the component, the root and the observed-field count; the subclass
        // passes 1, which is the top bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.ivAddIcon = ivAddIcon;
        this.topBar = topBar;
        // This must follow the topBar assignment because it reads the field; it registers the top
        // bar so its change notifications reach this binding.
        setContainedBinding(this.topBar);
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the result is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the library-created binding, typed
        // through the type argument.
        return ViewDataBinding.<ActivitySelectAccountBinding>inflateInternal(inflater, R.layout.activity_select_account, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the view is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<ActivitySelectAccountBinding>inflateInternal(inflater, R.layout.activity_select_account, null, false, component);
    }
    public static ActivitySelectAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_select_account, since the library looks up the
        // binding by this layout id before the cast.
        return (ActivitySelectAccountBinding)bind(component, view, R.layout.activity_select_account);
    }
}
