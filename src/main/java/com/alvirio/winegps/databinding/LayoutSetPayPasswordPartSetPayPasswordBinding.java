/*
 * Gives typed access to the button and the two PasswordEditText views of
 * layout_set_pay_password_part_set_pay_password, and creates bindings for that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. The bind overloads
 * wrap a view that was inflated elsewhere. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass finds and casts the views once, so the
 * fields never change after construction.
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
 * Binding for R.layout.layout_set_pay_password_part_set_pay_password.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class LayoutSetPayPasswordPartSetPayPasswordBinding extends ViewDataBinding {

    /**
     * Comes from slot 1 of the array that LayoutSetPayPasswordPartSetPayPasswordBindingImpl maps.
     */
    @NonNull
    public final android.widget.Button btnSetPayPasswordNext;

    /**
     * Comes from slot 2.
     */
    @NonNull
    public final com.alvirio.winegps.widget.PasswordEditText passwordEditSetPayPassword;

    /**
     * Comes from slot 3. It is a separate view from passwordEditSetPayPassword even though both
     * fields have the same type.
     */
    @NonNull
    public final com.alvirio.winegps.widget.PasswordEditText passwordEditSetPayPasswordAgain;

    /**
     * The three views arrive already cast by the subclass, in field order. _localFieldCount is the
     * number of observable fields, and it is 0 for this layout.
     */
    protected LayoutSetPayPasswordPartSetPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSetPayPasswordNext
        , com.alvirio.winegps.widget.PasswordEditText passwordEditSetPayPassword
        , com.alvirio.winegps.widget.PasswordEditText passwordEditSetPayPasswordAgain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSetPayPasswordNext = btnSetPayPasswordNext;
        this.passwordEditSetPayPassword = passwordEditSetPayPassword;
        this.passwordEditSetPayPasswordAgain = passwordEditSetPayPasswordAgain;
    }

    @NonNull
    public static LayoutSetPayPasswordPartSetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSetPayPasswordPartSetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSetPayPasswordPartSetPayPasswordBinding>inflateInternal(inflater, R.layout.layout_set_pay_password_part_set_pay_password, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSetPayPasswordPartSetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload below with a null parent and false, so the returned root is
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSetPayPasswordPartSetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSetPayPasswordPartSetPayPasswordBinding>inflateInternal(inflater, R.layout.layout_set_pay_password_part_set_pay_password, null, false, component);
    }
    public static LayoutSetPayPasswordPartSetPayPasswordBinding bind(@NonNull View view) {
        // Expects the root of an inflated layout_set_pay_password_part_set_pay_password. The
        // default component is filled in here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSetPayPasswordPartSetPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSetPayPasswordPartSetPayPasswordBinding)bind(component, view, R.layout.layout_set_pay_password_part_set_pay_password);
    }
}
