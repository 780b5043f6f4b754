/*
 * Gives typed access to the two buttons, the EditText and the TextView of
 * layout_set_pay_password_part_verify_phone, and creates bindings for that layout. The inflate
 * overloads all route to ViewDataBinding.inflateInternal with this layout id, and bind wraps a
 * view that is already inflated. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The subclass looks up the four views once, and the fields
 * never change after that.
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
 * Binding for R.layout.layout_set_pay_password_part_verify_phone.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class LayoutSetPayPasswordPartVerifyPhoneBinding extends ViewDataBinding {

    /**
     * Comes from slot 2 of the array that LayoutSetPayPasswordPartVerifyPhoneBindingImpl maps.
     */
    @NonNull
    public final android.widget.Button btGetCode;

    /**
     * Comes from slot 3.
     */
    @NonNull
    public final android.widget.Button btSetMoneyVerifyPhone;

    /**
     * Comes from slot 4.
     */
    @NonNull
    public final android.widget.EditText etVerifyCode;

    /**
     * Comes from slot 1. It is declared last even though it is mapped first.
     */
    @NonNull
    public final android.widget.TextView tvPhone;

    /**
     * The views arrive already cast, in field order rather than slot order. _localFieldCount is
     * the number of observable fields, and it is 0 here.
     */
    protected LayoutSetPayPasswordPartVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btGetCode
        , android.widget.Button btSetMoneyVerifyPhone
        , android.widget.EditText etVerifyCode
        , android.widget.TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btGetCode = btGetCode;
        this.btSetMoneyVerifyPhone = btSetMoneyVerifyPhone;
        this.etVerifyCode = etVerifyCode;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static LayoutSetPayPasswordPartVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root supplies only layout parameters and does not receive
        // the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSetPayPasswordPartVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSetPayPasswordPartVerifyPhoneBinding>inflateInternal(inflater, R.layout.layout_set_pay_password_part_verify_phone, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSetPayPasswordPartVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false through the overload below, so the caller attaches the
        // returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSetPayPasswordPartVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSetPayPasswordPartVerifyPhoneBinding>inflateInternal(inflater, R.layout.layout_set_pay_password_part_verify_phone, null, false, component);
    }
    public static LayoutSetPayPasswordPartVerifyPhoneBinding bind(@NonNull View view) {
        // Expects the root of an inflated layout_set_pay_password_part_verify_phone, with the
        // default component supplied here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSetPayPasswordPartVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSetPayPasswordPartVerifyPhoneBinding)bind(component, view, R.layout.layout_set_pay_password_part_verify_phone);
    }
}
