/*
 * Exposes the views of the dialog_invite_num layout: an invite-number EditText, a content TextView
 * and three text actions (cancel, go-to-get, next). Callers get it from the static inflate
 * methods, which inflate the layout, or from bind on a tree already inflated from it. The short
 * overloads add DataBindingUtil's default component and call the long ones, which use
 * ViewDataBinding. A subclass fills the fields through the protected constructor.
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
 * Binding for R.layout.dialog_invite_num.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class DialogInviteNumBinding extends ViewDataBinding {

    /**
     * EditText the subclass takes from the view with id et_invite_num.
     */
    @NonNull
    public final android.widget.EditText etInviteNum;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvGotoGet;

    @NonNull
    public final android.widget.TextView tvNext;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its observed-field table.
     */
    protected DialogInviteNumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInviteNum
        , android.widget.TextView tvCancel
        , android.widget.TextView tvContent
        , android.widget.TextView tvGotoGet
        , android.widget.TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInviteNum = etInviteNum;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvGotoGet = tvGotoGet;
        this.tvNext = tvNext;
    }

    @NonNull
    public static DialogInviteNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInviteNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogInviteNumBinding>inflateInternal(inflater, R.layout.dialog_invite_num, root, attachToRoot, component);
    }
    @NonNull
    public static DialogInviteNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInviteNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root view.
        return ViewDataBinding.<DialogInviteNumBinding>inflateInternal(inflater, R.layout.dialog_invite_num, null, false, component);
    }
    public static DialogInviteNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInviteNumBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from dialog_invite_num, because that layout id
        // keys the lookup before the cast.
        return (DialogInviteNumBinding)bind(component, view, R.layout.dialog_invite_num);
    }
}
