/*
 * Typed holder for a layout with a check box, a round avatar image and a name text view. The
 * static inflate and bind methods build or look up the binding through ViewDataBinding, and a
 * subclass passes the three views to the protected constructor, which stores them. The overloads
 * without a component argument all fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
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
 * Binding for R.layout.item_select_user_to_check.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemSelectUserToCheckBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbCheck;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUserAvatar;

    @NonNull
    public final android.widget.TextView tvUserName;

    protected ItemSelectUserToCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbCheck
        , de.hdodenhof.circleimageview.CircleImageView ivUserAvatar
        , android.widget.TextView tvUserName
    ) {
        // _localFieldCount tells the base class how many observable fields to track; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.ivUserAvatar = ivUserAvatar;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemSelectUserToCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectUserToCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false and root is non-null, the parent only supplies layout params
        // and the view is not added to it.
        return ViewDataBinding.<ItemSelectUserToCheckBinding>inflateInternal(inflater, R.layout.item_select_user_to_check, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSelectUserToCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectUserToCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is attached to nothing and gets no
        // layout params from a parent.
        return ViewDataBinding.<ItemSelectUserToCheckBinding>inflateInternal(inflater, R.layout.item_select_user_to_check, null, false, component);
    }
    public static ItemSelectUserToCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectUserToCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // bind is keyed by the layout id of an already inflated view, and its result is cast to
        // this type.
        return (ItemSelectUserToCheckBinding)bind(component, view, R.layout.item_select_user_to_check);
    }
}
