/*
 * Declares the message header item binding. It exposes the root ConstraintLayout, the TextView
 * tvMessage and the XCRoundRectImageView xivUserAvatar, all set once by the subclass constructor.
 * The inflate and bind overloads hand R.layout.item_message_header to ViewDataBinding. The shorter
 * overloads fill in DataBindingUtil's default component.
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
 * Binding for R.layout.item_message_header.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemMessageHeaderBinding extends ViewDataBinding {

    /**
     * This is the layout's root view itself, not a child; ItemMessageHeaderBindingImpl fills it
     * from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeaderRoot;

    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final view.XCRoundRectImageView xivUserAvatar;

    protected ItemMessageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeaderRoot
        , android.widget.TextView tvMessage
        , view.XCRoundRectImageView xivUserAvatar
    ) {
        // The fields are assigned after the base constructor returns, which receives only the
        // component, root and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeaderRoot = clHeaderRoot;
        this.tvMessage = tvMessage;
        this.xivUserAvatar = xivUserAvatar;
    }

    @NonNull
    public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root. If root is null, no parent
        // layout parameters apply.
        return ViewDataBinding.<ItemMessageHeaderBinding>inflateInternal(inflater, R.layout.item_message_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageHeaderBinding>inflateInternal(inflater, R.layout.item_message_header, null, false, component);
    }
    public static ItemMessageHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view and casts the result to this type.
        return (ItemMessageHeaderBinding)bind(component, view, R.layout.item_message_header);
    }
}
