/*
 * Gives typed access to the two views of layout_set_pay_password_part_result that carry ids, and
 * creates bindings for that layout. The inflate overloads all route to
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass
 * passes the found views to the protected constructor once, and callers then read the fields
 * directly.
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
 * Binding for R.layout.layout_set_pay_password_part_result.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class LayoutSetPayPasswordPartResultBinding extends ViewDataBinding {

    /**
     * Comes from slot 1 of the array that LayoutSetPayPasswordPartResultBindingImpl maps.
     */
    @NonNull
    public final android.widget.Button btReturn;

    /**
     * Comes from slot 2 of that same mapped array.
     */
    @NonNull
    public final android.widget.TextView tvDowncount;

    /**
     * Both views arrive already cast. _localFieldCount is the number of observable fields that
     * ViewDataBinding tracks, and it is 0 here.
     */
    protected LayoutSetPayPasswordPartResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btReturn
        , android.widget.TextView tvDowncount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btReturn = btReturn;
        this.tvDowncount = tvDowncount;
    }

    @NonNull
    public static LayoutSetPayPasswordPartResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters and the new view stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSetPayPasswordPartResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSetPayPasswordPartResultBinding>inflateInternal(inflater, R.layout.layout_set_pay_password_part_result, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSetPayPasswordPartResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the overload below with a null parent and false, so the caller must add the
        // returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSetPayPasswordPartResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSetPayPasswordPartResultBinding>inflateInternal(inflater, R.layout.layout_set_pay_password_part_result, null, false, component);
    }
    public static LayoutSetPayPasswordPartResultBinding bind(@NonNull View view) {
        // Expects the root of an inflated layout_set_pay_password_part_result, with the default
        // component supplied here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSetPayPasswordPartResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSetPayPasswordPartResultBinding)bind(component, view, R.layout.layout_set_pay_password_part_result);
    }
}
