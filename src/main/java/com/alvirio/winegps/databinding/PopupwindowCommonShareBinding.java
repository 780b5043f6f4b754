/*
 * Gives typed access to nine views of layout popupwindow_common_share: its root ConstraintLayout,
 * six linear layouts and two text views. Unlike the other pop-up bindings in this package, the
 * root is exposed as a field, clRoot, because it carries an id. The inflate overloads create a new
 * tree and bind wraps an existing one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() onward. PopupwindowCommonShareBindingImpl locates the
 * views and calls the protected constructor.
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
 * Binding for R.layout.popupwindow_common_share.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class PopupwindowCommonShareBinding extends ViewDataBinding {

    /**
     * This is the same object as the binding's root view, so a listener or style set on it applies
     * to the whole pop-up.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.LinearLayout llAddVg;

    @NonNull
    public final android.widget.LinearLayout llCopyLink;

    @NonNull
    public final android.widget.LinearLayout llToQqFri;

    @NonNull
    public final android.widget.LinearLayout llToQqGroup;

    @NonNull
    public final android.widget.LinearLayout llToWechatFri;

    @NonNull
    public final android.widget.LinearLayout llToWechatGroup;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvSavePicture;

    /**
     * The subclass fills these from its view array in field-name order. The local field count
     * tells ViewDataBinding how many observed fields to track, and it is zero for the shown
     * subclass.
     */
    protected PopupwindowCommonShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.LinearLayout llAddVg
        , android.widget.LinearLayout llCopyLink
        , android.widget.LinearLayout llToQqFri
        , android.widget.LinearLayout llToQqGroup
        , android.widget.LinearLayout llToWechatFri
        , android.widget.LinearLayout llToWechatGroup
        , android.widget.TextView tvCancel
        , android.widget.TextView tvSavePicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.llAddVg = llAddVg;
        this.llCopyLink = llCopyLink;
        this.llToQqFri = llToQqFri;
        this.llToQqGroup = llToQqGroup;
        this.llToWechatFri = llToWechatFri;
        this.llToWechatGroup = llToWechatGroup;
        this.tvCancel = tvCancel;
        this.tvSavePicture = tvSavePicture;
    }

    @NonNull
    public static PopupwindowCommonShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the tree is added to root at once; when it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowCommonShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupwindowCommonShareBinding>inflateInternal(inflater, R.layout.popupwindow_common_share, root, attachToRoot, component);
    }
    @NonNull
    public static PopupwindowCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowCommonShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This behaves like the three-argument inflate with a null parent and attachToRoot false.
        return ViewDataBinding.<PopupwindowCommonShareBinding>inflateInternal(inflater, R.layout.popupwindow_common_share, null, false, component);
    }
    public static PopupwindowCommonShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowCommonShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is made, so the cast fails for a view from any other
        // layout.
        return (PopupwindowCommonShareBinding)bind(component, view, R.layout.popupwindow_common_share);
    }
}
