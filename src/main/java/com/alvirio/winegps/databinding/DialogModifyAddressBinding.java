/*
 * Binds the eight views of the dialog_modify_address layout into final fields: two location
 * EditTexts (name and detail), a logo ImageView and its title, a dialog title, a to-location
 * TextView, and the positive and negative text buttons. The static inflate methods inflate the
 * layout and return this type, while bind wraps an already inflated tree. The short overloads pass
 * DataBindingUtil's default component to the long ones, which go through ViewDataBinding. A
 * subclass hands the views it found to the protected constructor.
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
 * Binding for R.layout.dialog_modify_address.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class DialogModifyAddressBinding extends ViewDataBinding {

    /**
     * EditText the subclass takes from the view with id et_location_detail.
     */
    @NonNull
    public final android.widget.EditText etLocationDetail;

    /**
     * EditText the subclass takes from the view with id et_location_name.
     */
    @NonNull
    public final android.widget.EditText etLocationName;

    @NonNull
    public final android.widget.ImageView ivLocationLogo;

    @NonNull
    public final android.widget.TextView tvLogoTitle;

    @NonNull
    public final android.widget.TextView tvNegative;

    @NonNull
    public final android.widget.TextView tvPositive;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvToLocation;

    /**
     * _localFieldCount goes to ViewDataBinding to size the table of observed fields. The eight
     * views are stored in the order given.
     */
    protected DialogModifyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etLocationDetail
        , android.widget.EditText etLocationName
        , android.widget.ImageView ivLocationLogo
        , android.widget.TextView tvLogoTitle
        , android.widget.TextView tvNegative
        , android.widget.TextView tvPositive
        , android.widget.TextView tvTitle
        , android.widget.TextView tvToLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etLocationDetail = etLocationDetail;
        this.etLocationName = etLocationName;
        this.ivLocationLogo = ivLocationLogo;
        this.tvLogoTitle = tvLogoTitle;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
        this.tvToLocation = tvToLocation;
    }

    @NonNull
    public static DialogModifyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and is not given the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogModifyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes the binding component explicitly. Both inflate routes end
        // here or in the null-parent variant below.
        return ViewDataBinding.<DialogModifyAddressBinding>inflateInternal(inflater, R.layout.dialog_modify_address, root, attachToRoot, component);
    }
    @NonNull
    public static DialogModifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogModifyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root detached, without
        // parent-derived layout parameters.
        return ViewDataBinding.<DialogModifyAddressBinding>inflateInternal(inflater, R.layout.dialog_modify_address, null, false, component);
    }
    public static DialogModifyAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogModifyAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from dialog_modify_address, since the lookup is
        // keyed on that layout id before the cast.
        return (DialogModifyAddressBinding)bind(component, view, R.layout.dialog_modify_address);
    }
}
