/*
 * Holds typed references to the two views of the bind-weixin layout: a button and a text view.
 * Static inflate and bind factories route through DataBindingUtil's default component to
 * ViewDataBinding's helpers keyed by R.layout.activity_bind_weixin. The protected constructor
 * stores the views that a subclass has already located.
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
 * Binding for R.layout.activity_bind_weixin; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityBindWeixinBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnToBinding;

    @NonNull
    public final android.widget.TextView tvNextTime;

    /**
     * The local field count is passed to the base class unchanged, and the views are stored in the
     * order they are given.
     */
    protected ActivityBindWeixinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnToBinding
        , android.widget.TextView tvNextTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToBinding = btnToBinding;
        this.tvNextTime = tvNextTime;
    }

    @NonNull
    public static ActivityBindWeixinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindWeixinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityBindWeixinBinding>inflateInternal(inflater, R.layout.activity_bind_weixin, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBindWeixinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindWeixinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the tree is returned on its own and takes no parent layout
        // parameters.
        return ViewDataBinding.<ActivityBindWeixinBinding>inflateInternal(inflater, R.layout.activity_bind_weixin, null, false, component);
    }
    public static ActivityBindWeixinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindWeixinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_bind_weixin.
        return (ActivityBindWeixinBinding)bind(component, view, R.layout.activity_bind_weixin);
    }
}
