/*
 * Declares typed handles for R.layout.layout_join_user_avatar and the ways to build them. Inflate
 * and bind overloads end in ViewDataBinding helpers given that layout id. The concrete subclass
 * finds the views and passes them to the protected constructor, which fixes i1 to i8 and clRoot
 * once. Overloads without a component fill in DataBindingUtil.getDefaultComponent() before
 * forwarding to the deprecated ones.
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
 * Binding for R.layout.layout_join_user_avatar: eight joiner avatar slots i1 to i8.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class LayoutJoinUserAvatarBinding extends ViewDataBinding {

    /**
     * Declared as BgCircleImageView, like i2 to i8, so callers use that widget's members directly.
     */
    @NonNull
    public final com.alvirio.winegps.widget.BgCircleImageView i1;

    @NonNull
    public final com.alvirio.winegps.widget.BgCircleImageView i2;

    @NonNull
    public final com.alvirio.winegps.widget.BgCircleImageView i3;

    @NonNull
    public final com.alvirio.winegps.widget.BgCircleImageView i4;

    @NonNull
    public final com.alvirio.winegps.widget.BgCircleImageView i5;

    @NonNull
    public final com.alvirio.winegps.widget.BgCircleImageView i6;

    @NonNull
    public final com.alvirio.winegps.widget.BgCircleImageView i7;

    @NonNull
    public final com.alvirio.winegps.widget.BgCircleImageView i8;

    /**
     * This is the layout's root view itself, not a child, so it is the same object as getRoot().
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    /**
     * Argument order is positional: the subclass must pass i1 to i8 before clRoot. Since i1 to i8
     * share one type, swapping two would still compile but bind the wrong view to each field.
     */
    protected LayoutJoinUserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.alvirio.winegps.widget.BgCircleImageView i1
        , com.alvirio.winegps.widget.BgCircleImageView i2
        , com.alvirio.winegps.widget.BgCircleImageView i3
        , com.alvirio.winegps.widget.BgCircleImageView i4
        , com.alvirio.winegps.widget.BgCircleImageView i5
        , com.alvirio.winegps.widget.BgCircleImageView i6
        , com.alvirio.winegps.widget.BgCircleImageView i7
        , com.alvirio.winegps.widget.BgCircleImageView i8
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.i1 = i1;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
        this.i5 = i5;
        this.i6 = i6;
        this.i7 = i7;
        this.i8 = i8;
        this.clRoot = clRoot;
    }

    @NonNull
    public static LayoutJoinUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component through so the three-argument and four-argument forms share
        // one path.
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
        // With no parent and no attach, the caller must add the returned root to a view hierarchy.
        return ViewDataBinding.<LayoutJoinUserAvatarBinding>inflateInternal(inflater, R.layout.layout_join_user_avatar, null, false, component);
    }
    public static LayoutJoinUserAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutJoinUserAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view of layout_join_user_avatar and casts
        // it to this type.
        return (LayoutJoinUserAvatarBinding)bind(component, view, R.layout.layout_join_user_avatar);
    }
}
