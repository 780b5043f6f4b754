/*
 * Holds typed references to the views of activity_add_account: a confirm button, two edit fields,
 * three text views, two divider views and the included top bar binding. The static inflate and
 * bind factories send the layout resource through ViewDataBinding, which builds the concrete
 * subclass. The constructor stores each reference and attaches the top bar as a contained binding.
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

public abstract class ActivityAddAccountBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSure;

    @NonNull
    public final android.widget.EditText etAlipayAccount;

    @NonNull
    public final android.widget.EditText etName;

    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    @NonNull
    public final android.widget.TextView tvAlipayTitle;

    @NonNull
    public final android.widget.TextView tvCode;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.view.View vDivide1;

    @NonNull
    public final android.view.View vDivide2;

    /**
     * Takes views in the same order as the field declarations. _localFieldCount is the number of
     * observed fields; the subclass passes 1, for the top bar.
     */
    protected ActivityAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSure
        , android.widget.EditText etAlipayAccount
        , android.widget.EditText etName
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
        , android.widget.TextView tvAlipayTitle
        , android.widget.TextView tvCode
        , android.widget.TextView tvTitle
        , android.view.View vDivide1
        , android.view.View vDivide2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etAlipayAccount = etAlipayAccount;
        this.etName = etName;
        this.topBar = topBar;
        // Registers the nested binding so lifecycle and rebind calls reach it; it must come after
        // the field is set, because it reads that field.
        setContainedBinding(this.topBar);
        this.tvAlipayTitle = tvAlipayTitle;
        this.tvCode = tvCode;
        this.tvTitle = tvTitle;
        this.vDivide1 = vDivide1;
        this.vDivide2 = vDivide2;
    }

    @NonNull
    public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. With attachToRoot false,
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_add_account and returns its binding, cast to
        // this type.
        return ViewDataBinding.<ActivityAddAccountBinding>inflateInternal(inflater, R.layout.activity_add_account, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view has no container layout parameters until it
        // is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddAccountBinding>inflateInternal(inflater, R.layout.activity_add_account, null, false, component);
    }
    public static ActivityAddAccountBinding bind(@NonNull View view) {
        // Works only on a view inflated from activity_add_account; the overload below looks up the
        // binding by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddAccountBinding)bind(component, view, R.layout.activity_add_account);
    }
}
