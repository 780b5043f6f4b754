/*
 * Gives typed access to the four views of layout popupwindow_change_signature: two buttons, an
 * edit text and a text view. The static inflate overloads build a new view tree from that layout,
 * while bind wraps a tree that already exists. Each overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() on to the overload that does.
 * PopupwindowChangeSignatureBindingImpl supplies the concrete constructor; it pulls each view out
 * of the tree and hands it to the protected constructor here.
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
 * Binding for R.layout.popupwindow_change_signature.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class PopupwindowChangeSignatureBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSelectClean;

    @NonNull
    public final android.widget.Button btnSelectOk;

    @NonNull
    public final android.widget.EditText etSignature;

    @NonNull
    public final android.widget.TextView tvWarn;

    /**
     * Only the subclass calls this. It passes the views in field order and a local field count of
     * zero, because nothing in the layout is observed.
     */
    protected PopupwindowChangeSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSelectClean
        , android.widget.Button btnSelectOk
        , android.widget.EditText etSignature
        , android.widget.TextView tvWarn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectClean = btnSelectClean;
        this.btnSelectOk = btnSelectOk;
        this.etSignature = etSignature;
        this.tvWarn = tvWarn;
    }

    @NonNull
    public static PopupwindowChangeSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false, this gives a detached tree, the same result as
        // inflate(inflater).
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowChangeSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupwindowChangeSignatureBinding>inflateInternal(inflater, R.layout.popupwindow_change_signature, root, attachToRoot, component);
    }
    @NonNull
    public static PopupwindowChangeSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowChangeSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This always inflates with no parent and no attachment, so the caller must add the
        // returned binding's root view to a parent or window.
        return ViewDataBinding.<PopupwindowChangeSignatureBinding>inflateInternal(inflater, R.layout.popupwindow_change_signature, null, false, component);
    }
    public static PopupwindowChangeSignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowChangeSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from popupwindow_change_signature, because
        // the layout id is what selects this binding type.
        return (PopupwindowChangeSignatureBinding)bind(component, view, R.layout.popupwindow_change_signature);
    }
}
