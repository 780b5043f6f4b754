/*
 * Holds the eight views of the withdraw popup, which include an amount field, balance and account
 * texts, a close icon and a bottom button. It gives static factories that inflate or bind
 * R.layout.popupwindow_with_draw. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones with an explicit
 * component. The concrete subclass passes in the views through the protected constructor.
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
 * Binding for R.layout.popupwindow_with_draw.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class PopupwindowWithDrawBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btBottm;

    @NonNull
    public final android.widget.EditText etMoney;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivToArrow;

    @NonNull
    public final android.widget.TextView tvAccountTitle;

    @NonNull
    public final android.widget.TextView tvAlipayCount;

    @NonNull
    public final android.widget.TextView tvReaminMoney;

    @NonNull
    public final android.widget.TextView tvWithDrawAll;

    /**
     * The eight views arrive in a fixed order, from the button through to tvWithDrawAll, and each
     * is stored in its same-named field. A subclass passing them in another order would put views
     * in the wrong fields with no error if their types match.
     */
    protected PopupwindowWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btBottm
        , android.widget.EditText etMoney
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivToArrow
        , android.widget.TextView tvAccountTitle
        , android.widget.TextView tvAlipayCount
        , android.widget.TextView tvReaminMoney
        , android.widget.TextView tvWithDrawAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBottm = btBottm;
        this.etMoney = etMoney;
        this.ivClose = ivClose;
        this.ivToArrow = ivToArrow;
        this.tvAccountTitle = tvAccountTitle;
        this.tvAlipayCount = tvAlipayCount;
        this.tvReaminMoney = tvReaminMoney;
        this.tvWithDrawAll = tvWithDrawAll;
    }

    /**
     * attachToRoot true adds the inflated view to root; false only borrows root's layout
     * parameters.
     */
    @NonNull
    public static PopupwindowWithDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowWithDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupwindowWithDrawBinding>inflateInternal(inflater, R.layout.popupwindow_with_draw, root, attachToRoot, component);
    }
    /**
     * With no parent given, the layout's root layout parameters are not applied.
     */
    @NonNull
    public static PopupwindowWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowWithDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupwindowWithDrawBinding>inflateInternal(inflater, R.layout.popupwindow_with_draw, null, false, component);
    }
    /**
     * view has to be the root of an inflated popupwindow_with_draw; the result is cast to this
     * type.
     */
    public static PopupwindowWithDrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as an Object and passes it with the layout id to ViewDataBinding.bind.
     */
    @Deprecated
    public static PopupwindowWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupwindowWithDrawBinding)bind(component, view, R.layout.popupwindow_with_draw);
    }
}
