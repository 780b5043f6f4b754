/*
 * Wraps the three TextViews of R.layout.dialog_4_qq: tvToGo, tvNo and tvYes. The static inflate
 * overloads build the layout and binding together, and bind wraps a view that is already inflated.
 * Each one hands this layout id to ViewDataBinding, which produces the concrete subclass that
 * locates the views and passes them to the protected constructor.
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
 * Binding for R.layout.dialog_4_qq.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class Dialog4QqBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvNo;

    @NonNull
    public final android.widget.TextView tvToGo;

    @NonNull
    public final android.widget.TextView tvYes;

    /**
     * Takes the three views in alphabetical field order; the subclass supplies 0 for
     * _localFieldCount.
     */
    protected Dialog4QqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvNo
        , android.widget.TextView tvToGo
        , android.widget.TextView tvYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNo = tvNo;
        this.tvToGo = tvToGo;
        this.tvYes = tvYes;
    }

    @NonNull
    public static Dialog4QqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Dialog4QqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Only when attachToRoot is true is the view added to root; otherwise root only sets its
        // layout params.
        return ViewDataBinding.<Dialog4QqBinding>inflateInternal(inflater, R.layout.dialog_4_qq, root, attachToRoot, component);
    }
    @NonNull
    public static Dialog4QqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Dialog4QqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root's layout_ attributes stay unapplied until the view is attached
        // somewhere.
        return ViewDataBinding.<Dialog4QqBinding>inflateInternal(inflater, R.layout.dialog_4_qq, null, false, component);
    }
    public static Dialog4QqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Dialog4QqBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a dialog_4_qq layout.
        return (Dialog4QqBinding)bind(component, view, R.layout.dialog_4_qq);
    }
}
