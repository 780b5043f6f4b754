/*
 * Gives typed access to the button, the PasswordEditText and the TextView of
 * layout_set_pay_password_verify_origin_password, and creates bindings for that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass finds the views once and hands them to the
 * protected constructor.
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
 * Binding for R.layout.layout_set_pay_password_verify_origin_password.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class LayoutSetPayPasswordVerifyOriginPasswordBinding extends ViewDataBinding {

    /**
     * Comes from slot 1 of the array that LayoutSetPayPasswordVerifyOriginPasswordBindingImpl
     * maps.
     */
    @NonNull
    public final android.widget.Button btVerifyPayPasswordNext;

    /**
     * Comes from slot 3, although it is the second field.
     */
    @NonNull
    public final com.alvirio.winegps.widget.PasswordEditText etPassword;

    /**
     * Comes from slot 2.
     */
    @NonNull
    public final android.widget.TextView tvForgetPassword;

    /**
     * The views arrive already cast, in field order rather than slot order. _localFieldCount is
     * the number of observable fields, and it is 0 for this layout.
     */
    protected LayoutSetPayPasswordVerifyOriginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btVerifyPayPasswordNext
        , com.alvirio.winegps.widget.PasswordEditText etPassword
        , android.widget.TextView tvForgetPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btVerifyPayPasswordNext = btVerifyPayPasswordNext;
        this.etPassword = etPassword;
        this.tvForgetPassword = tvForgetPassword;
    }

    @NonNull
    public static LayoutSetPayPasswordVerifyOriginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSetPayPasswordVerifyOriginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSetPayPasswordVerifyOriginPasswordBinding>inflateInternal(inflater, R.layout.layout_set_pay_password_verify_origin_password, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSetPayPasswordVerifyOriginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload below with a null parent and false, so the returned root has
        // no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSetPayPasswordVerifyOriginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSetPayPasswordVerifyOriginPasswordBinding>inflateInternal(inflater, R.layout.layout_set_pay_password_verify_origin_password, null, false, component);
    }
    public static LayoutSetPayPasswordVerifyOriginPasswordBinding bind(@NonNull View view) {
        // Expects the root of an inflated layout_set_pay_password_verify_origin_password. The
        // default component is filled in here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSetPayPasswordVerifyOriginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSetPayPasswordVerifyOriginPasswordBinding)bind(component, view, R.layout.layout_set_pay_password_verify_origin_password);
    }
}
