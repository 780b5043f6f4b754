/*
 * Gives typed access to the views of activity_set_pay_password: a content container, a progress
 * container holding three step labels (tvSetp1 to tvSetp3) and the included top bar. The static
 * factories either inflate the layout or attach to an existing root, and return the binding whose
 * fields a screen reads directly. The top bar is a child binding, registered in the constructor so
 * that its changes and lifecycle follow this binding.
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
 * Binding for R.layout.activity_set_pay_password; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivitySetPayPasswordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llContent;

    /**
     * The container of the three step labels. It is a separate field from llContent, so the two
     * can be shown or changed independently.
     */
    @NonNull
    public final android.widget.LinearLayout llProgress;

    /**
     * The included top bar as a binding, not a view. Its own fields expose its views.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    @NonNull
    public final android.widget.TextView tvSetp1;

    @NonNull
    public final android.widget.TextView tvSetp2;

    @NonNull
    public final android.widget.TextView tvSetp3;

    /**
     * Values are stored in this order into the fields of the same name. The three step TextViews
     * share a type, so passing them out of order would compile but mislabel the steps.
     */
    protected ActivitySetPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llProgress
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
        , android.widget.TextView tvSetp1
        , android.widget.TextView tvSetp2
        , android.widget.TextView tvSetp3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.llProgress = llProgress;
        this.topBar = topBar;
        // Must follow the assignment, because it registers the stored field. This is what links
        // the top bar's changes to this binding.
        setContainedBinding(this.topBar);
        this.tvSetp1 = tvSetp1;
        this.tvSetp2 = tvSetp2;
        this.tvSetp3 = tvSetp3;
    }

    @NonNull
    public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the layout to root only when attachToRoot is true. getRoot is the layout's root
        // either way.
        return ViewDataBinding.<ActivitySetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_set_pay_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_set_pay_password, null, false, component);
    }
    /**
     * The view passed in must be the root of activity_set_pay_password, because that layout id is
     * what the base bind receives.
     */
    public static ActivitySetPayPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetPayPasswordBinding)bind(component, view, R.layout.activity_set_pay_password);
    }
}
