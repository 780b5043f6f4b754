/*
 * Holds the six views of the nickname popup layout as public fields and offers static factories
 * that inflate or bind that layout. Both inflate paths end in inflateInternal with
 * R.layout.popupwindow_nickname_layout. The bind paths look up the binding for an existing root
 * view of that layout. Callers get the abstract type, while the subclass built for the layout
 * fills the fields through the protected constructor.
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
 * Binding for R.layout.popupwindow_nickname_layout.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class PopupwindowNicknameLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnPopupNameCancel;

    @NonNull
    public final android.widget.Button btnPopupNameOk;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemRoot;

    /**
     * The text field where the nickname is typed; tvNicknameWarn is the text view beside it.
     */
    @NonNull
    public final android.widget.EditText editPopupNickname;

    @NonNull
    public final android.widget.LinearLayout llRoot;

    @NonNull
    public final android.widget.TextView tvNicknameWarn;

    /**
     * The view arguments must arrive in exactly this order, since each one is stored in the field
     * of the same name. _localFieldCount is passed straight to ViewDataRinding to size its
     * observed-field tracking.
     */
    protected PopupwindowNicknameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnPopupNameCancel
        , android.widget.Button btnPopupNameOk
        , androidx.constraintlayout.widget.ConstraintLayout clItemRoot
        , android.widget.EditText editPopupNickname
        , android.widget.LinearLayout llRoot
        , android.widget.TextView tvNicknameWarn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPopupNameCancel = btnPopupNameCancel;
        this.btnPopupNameOk = btnPopupNameOk;
        this.clItemRoot = clItemRoot;
        this.editPopupNickname = editPopupNickname;
        this.llRoot = llRoot;
        this.tvNicknameWarn = tvNicknameWarn;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added
     * to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static PopupwindowNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes the component explicitly as an Object; the other overloads pass
        // DataBindingUtil.getDefaultComponent() here.
        return ViewDataBinding.<PopupwindowNicknameLayoutBinding>inflateInternal(inflater, R.layout.popupwindow_nickname_layout, root, attachToRoot, component);
    }
    @NonNull
    public static PopupwindowNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the layout's own root layout
        // parameters are not applied until the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupwindowNicknameLayoutBinding>inflateInternal(inflater, R.layout.popupwindow_nickname_layout, null, false, component);
    }
    /**
     * view must be the root of an inflated popupwindow_nickname_layout. The result is cast to this
     * type, using the default component.
     */
    public static PopupwindowNicknameLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowNicknameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupwindowNicknameLayoutBinding)bind(component, view, R.layout.popupwindow_nickname_layout);
    }
}
