/*
 * Holds typed references to the views of the auth-info-update layout, and static factories that
 * build or look up such a binding. The inflate and bind overloads without a component argument
 * pass DataBindingUtil's default component to the overloads that take one. Those hand
 * R.layout.activity_auth_info_update to ViewDataBinding's layout-id helpers. The constructor is
 * protected, so instances come only from a subclass that has already located each view, and it
 * links the included top bar binding to this one.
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
 * Binding for R.layout.activity_auth_info_update; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityAuthInfoUpdateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btBottom;

    @NonNull
    public final android.widget.ImageView ivPersonCardBack;

    @NonNull
    public final android.widget.ImageView ivPersonCardFront;

    /**
     * A nested binding for an included layout rather than a plain view, so it carries its own
     * pending-bind state.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    @NonNull
    public final android.view.View vSpacerBack;

    @NonNull
    public final android.view.View vSpacerFront;

    protected ActivityAuthInfoUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btBottom
        , android.widget.ImageView ivPersonCardBack
        , android.widget.ImageView ivPersonCardFront
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
        , android.view.View vSpacerBack
        , android.view.View vSpacerFront
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBottom = btBottom;
        this.ivPersonCardBack = ivPersonCardBack;
        this.ivPersonCardFront = ivPersonCardFront;
        this.topBar = topBar;
        // Registers topBar as a binding contained by this one, after the field is assigned so the
        // registered value is never null.
        setContainedBinding(this.topBar);
        this.vSpacerBack = vSpacerBack;
        this.vSpacerFront = vSpacerFront;
    }

    @NonNull
    public static ActivityAuthInfoUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthInfoUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root, and false only uses root for layout
        // parameters; the cast target is fixed by the type argument.
        return ViewDataBinding.<ActivityAuthInfoUpdateBinding>inflateInternal(inflater, R.layout.activity_auth_info_update, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAuthInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthInfoUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the inflated tree is returned unattached and has no
        // parent layout parameters.
        return ViewDataBinding.<ActivityAuthInfoUpdateBinding>inflateInternal(inflater, R.layout.activity_auth_info_update, null, false, component);
    }
    public static ActivityAuthInfoUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAuthInfoUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this same layout, because the layout
        // id is what selects the binding class.
        return (ActivityAuthInfoUpdateBinding)bind(component, view, R.layout.activity_auth_info_update);
    }
}
