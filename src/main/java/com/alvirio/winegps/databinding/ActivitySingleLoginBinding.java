/*
 * Declares the views of the login screen and the static entry points that inflate the layout or
 * bind a view already inflated from it. All views are handed in by a subclass, and nothing here
 * observes any field. A binding's views are therefore fixed for its lifetime, and callers reach
 * them directly through the public fields.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

/**
 * Binding for R.layout.activity_single_login, the account login page (welcome.LoginActivity):
 * phone, SMS code with its get-code button, password, login button, the switch between code and
 * password login, the way to set a password and the user agreement. Every field is final and is
 * set once, in the constructor.
 */
public abstract class ActivitySingleLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnLoginGetCode;
    @NonNull
    public final EditText etLoginCode;
    @NonNull
    public final EditText etLoginPassword;
    @NonNull
    public final EditText etLoginPhone;
    @NonNull
    public final ImageView ivLoginBack;
    @NonNull
    public final TextView tvLoginAgreement;
    @NonNull
    public final TextView tvLoginSetPassword;
    @NonNull
    public final TextView tvLoginSwitch;
    @NonNull
    public final TextView tvLoginTitle;

    /**
     * The parameters follow the field order; the subclass fills each from a fixed slot of the
     * bindings array, so a reorder here needs the same reorder of the casts there.
     */
    protected ActivitySingleLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnLogin, Button btnLoginGetCode, EditText etLoginCode, EditText etLoginPassword,
            EditText etLoginPhone, ImageView ivLoginBack, TextView tvLoginAgreement,
            TextView tvLoginSetPassword, TextView tvLoginSwitch, TextView tvLoginTitle) {
        // The base records the root and sizes its observed-field table from _localFieldCount,
        // which is 0 for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnLoginGetCode = btnLoginGetCode;
        this.etLoginCode = etLoginCode;
        this.etLoginPassword = etLoginPassword;
        this.etLoginPhone = etLoginPhone;
        this.ivLoginBack = ivLoginBack;
        this.tvLoginAgreement = tvLoginAgreement;
        this.tvLoginSetPassword = tvLoginSetPassword;
        this.tvLoginSwitch = tvLoginSwitch;
        this.tvLoginTitle = tvLoginTitle;
    }

    @NonNull
    public static ActivitySingleLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so the caller need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySingleLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_single_login and returns its binding. With
        // attachToRoot false, the parent only supplies layout params.
        return ViewDataBinding.<ActivitySingleLoginBinding>inflateInternal(inflater, R.layout.activity_single_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySingleLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySingleLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attachment leaves the root detached and without container layout
        // params.
        return ViewDataBinding.<ActivitySingleLoginBinding>inflateInternal(inflater, R.layout.activity_single_login, null, false, component);
    }
    public static ActivitySingleLoginBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout, such as an activity's content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySingleLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding registered for this layout id on the given view; the
        // cast only narrows the type.
        return (ActivitySingleLoginBinding)bind(component, view, R.layout.activity_single_login);
    }
}
