/*
 * Abstract binding for item_windgroup_special_activity that exposes seven of the layout's views as
 * public fields, from the avatar and cover images to the nickname and time text. The fields are
 * final, so the protected constructor is the only place they are set; the concrete subclass calls
 * it with views it has already located. Callers get instances through the inflate overloads, which
 * build the layout, or the bind overloads, which wrap a view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil's default component before
 * delegating to the deprecated forms.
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
 * Binding for R.layout.item_windgroup_special_activity.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemWindgroupSpecialActivityBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civMasterAvatar;

    /**
     * The layout's root view, which the subclass passes in from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.ImageView ivFocus;

    @NonNull
    public final android.widget.ImageView ivIconId;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0. Views of the same type, such as ivCover, ivFocus and ivIconId, must arrive in this
     * exact order, because a swap still compiles and silently misassigns them.
     */
    protected ItemWindgroupSpecialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civMasterAvatar
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivFocus
        , android.widget.ImageView ivIconId
        , android.widget.TextView tvNickname
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civMasterAvatar = civMasterAvatar;
        this.clRoot = clRoot;
        this.ivCover = ivCover;
        this.ivFocus = ivFocus;
        this.ivIconId = ivIconId;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemWindgroupSpecialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWindgroupSpecialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWindgroupSpecialActivityBinding>inflateInternal(inflater, R.layout.item_windgroup_special_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWindgroupSpecialActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout root gets no layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWindgroupSpecialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout id as every other overload, so all paths yield the same binding type.
        return ViewDataBinding.<ItemWindgroupSpecialActivityBinding>inflateInternal(inflater, R.layout.item_windgroup_special_activity, null, false, component);
    }
    public static ItemWindgroupSpecialActivityBinding bind(@NonNull View view) {
        // Reuses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWindgroupSpecialActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from item_windgroup_special_activity.
        return (ItemWindgroupSpecialActivityBinding)bind(component, view, R.layout.item_windgroup_special_activity);
    }
}
