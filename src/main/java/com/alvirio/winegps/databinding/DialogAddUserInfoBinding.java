/*
 * Holds typed references to the views of the dialog_add_user_info layout, so callers reach the
 * name field, the two images and the two text buttons without looking views up by id. Callers get
 * an instance from a static inflate method, which inflates the layout and returns the binding, or
 * from bind, which wraps a view tree already inflated from this layout. The short overloads pass
 * DataBindingUtil's default component to the longer ones, so every route ends in ViewDataBinding.
 * The constructor is protected, and a subclass fills the five fields from views it finds in the
 * tree.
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
 * Binding for R.layout.dialog_add_user_info.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class DialogAddUserInfoBinding extends ViewDataBinding {

    /**
     * EditText the subclass takes from the view with id et_name.
     */
    @NonNull
    public final android.widget.EditText etName;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivHeadimg;

    @NonNull
    public final android.widget.TextView tvNegative;

    @NonNull
    public final android.widget.TextView tvPositive;

    /**
     * Stores each view as given and passes _localFieldCount up to ViewDataBinding, which sizes its
     * table of observed fields from it.
     */
    protected DialogAddUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etName
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivHeadimg
        , android.widget.TextView tvNegative
        , android.widget.TextView tvPositive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.ivClose = ivClose;
        this.ivHeadimg = ivHeadimg;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
    }

    @NonNull
    public static DialogAddUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAddUserInfoBinding>inflateInternal(inflater, R.layout.dialog_add_user_info, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAddUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root has no parent
        // and gets no layout parameters from one.
        return ViewDataBinding.<DialogAddUserInfoBinding>inflateInternal(inflater, R.layout.dialog_add_user_info, null, false, component);
    }
    public static DialogAddUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAddUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from dialog_add_user_info, because the
        // lookup is keyed on that layout id before the cast.
        return (DialogAddUserInfoBinding)bind(component, view, R.layout.dialog_add_user_info);
    }
}
