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
 * Binding for R.layout.layout_join_user_avatar.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class LayoutJoinUserAvatarBinding extends ViewDataBinding {

    @NonNull
    public final com.alvirio.winegps.widget.BgCircleImageView civAvatar1;

    @NonNull
    public final com.alvirio.winegps.widget.BgCircleImageView civAvatar2;

    @NonNull
    public final com.alvirio.winegps.widget.BgCircleImageView civAvatar3;

    @NonNull
    public final com.alvirio.winegps.widget.BgCircleImageView civAvatar4;

    @NonNull
    public final com.alvirio.winegps.widget.BgCircleImageView civAvatar5;

    @NonNull
    public final com.alvirio.winegps.widget.BgCircleImageView civAvatar6;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    protected LayoutJoinUserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.alvirio.winegps.widget.BgCircleImageView civAvatar1
        , com.alvirio.winegps.widget.BgCircleImageView civAvatar2
        , com.alvirio.winegps.widget.BgCircleImageView civAvatar3
        , com.alvirio.winegps.widget.BgCircleImageView civAvatar4
        , com.alvirio.winegps.widget.BgCircleImageView civAvatar5
        , com.alvirio.winegps.widget.BgCircleImageView civAvatar6
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar1 = civAvatar1;
        this.civAvatar2 = civAvatar2;
        this.civAvatar3 = civAvatar3;
        this.civAvatar4 = civAvatar4;
        this.civAvatar5 = civAvatar5;
        this.civAvatar6 = civAvatar6;
        this.clRoot = clRoot;
    }

    @NonNull
    public static LayoutJoinUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutJoinUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutJoinUserAvatarBinding>inflateInternal(inflater, R.layout.layout_join_user_avatar, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutJoinUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutJoinUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutJoinUserAvatarBinding>inflateInternal(inflater, R.layout.layout_join_user_avatar, null, false, component);
    }
    public static LayoutJoinUserAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutJoinUserAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutJoinUserAvatarBinding)bind(component, view, R.layout.layout_join_user_avatar);
    }
}
