/*
 * Exposes three TextViews and a view.wheelview.WheelPicker of R.layout.dialog_wheel_picker as
 * public fields. The binding can be obtained by inflating the layout, with or without a parent, or
 * by binding a view that already holds it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated component-taking twins, which delegate to
 * ViewDataBinding. A subclass supplies the four views through the protected constructor.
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
 * Binding for R.layout.dialog_wheel_picker.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class DialogWheelPickerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final view.wheelview.WheelPicker wp;

    /**
     * The views arrive in the order tvCancel, tvConfirm, tvTitle, wp. Because the three TextViews
     * share a type, a caller that swaps two of them still compiles but fills the wrong fields.
     */
    protected DialogWheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvTitle
        , view.wheelview.WheelPicker wp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.wp = wp;
    }

    @NonNull
    public static DialogWheelPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWheelPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWheelPickerBinding>inflateInternal(inflater, R.layout.dialog_wheel_picker, root, attachToRoot, component);
    }
    @NonNull
    public static DialogWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWheelPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root's layout_ attributes yield no LayoutParams and
        // the caller adds the view itself.
        return ViewDataBinding.<DialogWheelPickerBinding>inflateInternal(inflater, R.layout.dialog_wheel_picker, null, false, component);
    }
    /**
     * The view must be the root of a dialog_wheel_picker layout, since the result is cast to
     * DialogWheelPickerBinding.
     */
    public static DialogWheelPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWheelPickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogWheelPickerBinding)bind(component, view, R.layout.dialog_wheel_picker);
    }
}
