/*
 * Gives typed access to the views of popupwindow_banlist_select: four Buttons (btPorn, btUnlike,
 * btUnsuit and btUser) and the ConstraintLayout clRoot, which the Impl fills from slot 0, the root
 * itself. The inflate overloads build the tree from the layout, and the bind overloads wrap an
 * existing tree. Both rely on ViewDataBinding to create the concrete subclass, which passes the
 * five views to the protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.popupwindow_banlist_select.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class PopupwindowBanlistSelectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btPorn;

    @NonNull
    public final android.widget.Button btUnlike;

    @NonNull
    public final android.widget.Button btUnsuit;

    @NonNull
    public final android.widget.Button btUser;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    /**
     * All four buttons share one type, so a subclass that passes them in the wrong order still
     * compiles but wires each field to another button.
     */
    protected PopupwindowBanlistSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btPorn
        , android.widget.Button btUnlike
        , android.widget.Button btUnsuit
        , android.widget.Button btUser
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPorn = btPorn;
        this.btUnlike = btUnlike;
        this.btUnsuit = btUnsuit;
        this.btUser = btUser;
        this.clRoot = clRoot;
    }

    @NonNull
    public static PopupwindowBanlistSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowBanlistSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only contributes layout params.
        return ViewDataBinding.<PopupwindowBanlistSelectBinding>inflateInternal(inflater, R.layout.popupwindow_banlist_select, root, attachToRoot, component);
    }
    @NonNull
    public static PopupwindowBanlistSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowBanlistSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root starts without container layout params.
        return ViewDataBinding.<PopupwindowBanlistSelectBinding>inflateInternal(inflater, R.layout.popupwindow_banlist_select, null, false, component);
    }
    public static PopupwindowBanlistSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowBanlistSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be inflated from popupwindow_banlist_select; the cast narrows
        // the base result.
        return (PopupwindowBanlistSelectBinding)bind(component, view, R.layout.popupwindow_banlist_select);
    }
}
