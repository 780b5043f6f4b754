/*
 * Abstract binding for item_video_new_user_deleteable, which pairs a CheckBox with an included
 * item_video_new binding. The constructor stores both and registers the included binding as
 * contained, so the two are rebound together. Every static inflate and bind overload funnels into
 * ViewDataBinding with this layout's id, and the overloads without a component argument fill in
 * DataBindingUtil's default component.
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
 * Binding for R.layout.item_video_new_user_deleteable.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemVideoNewUserDeleteableBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbDeleteManager;

    /**
     * Binding object of the included item_video_new layout, not a view; its views are reached
     * through its own fields.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.ItemVideoNewBinding clContentRoot;

    protected ItemVideoNewUserDeleteableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbDeleteManager
        , com.alvirio.winegps.databinding.ItemVideoNewBinding clContentRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDeleteManager = cbDeleteManager;
        this.clContentRoot = clContentRoot;
        // Must come after the field assignment because it registers the child now held in
        // clContentRoot; it ties that child to this binding so the two rebind as one.
        setContainedBinding(this.clContentRoot);
    }

    @NonNull
    public static ItemVideoNewUserDeleteableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new layout to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoNewUserDeleteableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is built, so the result always matches this class's
        // fields.
        return ViewDataBinding.<ItemVideoNewUserDeleteableBinding>inflateInternal(inflater, R.layout.item_video_new_user_deleteable, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVideoNewUserDeleteableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoNewUserDeleteableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the returned root stands alone until a
        // caller adds it to a view group.
        return ViewDataBinding.<ItemVideoNewUserDeleteableBinding>inflateInternal(inflater, R.layout.item_video_new_user_deleteable, null, false, component);
    }
    public static ItemVideoNewUserDeleteableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoNewUserDeleteableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_video_new_user_deleteable.
        return (ItemVideoNewUserDeleteableBinding)bind(component, view, R.layout.item_video_new_user_deleteable);
    }
}
