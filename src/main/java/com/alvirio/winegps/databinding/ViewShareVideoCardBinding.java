/*
 * Gives typed access to the seven views of the video share card. These are an avatar, a cover, an
 * icon, a scan code image, and name, title and user description text. Every inflate or bind call
 * passes R.layout.view_share_video_card to ViewDataBinding, which builds the concrete subclass.
 * That subclass's constructor fixes each view in a final field. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, so all calls end in a deprecated component-taking
 * overload.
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
 * Binding for R.layout.view_share_video_card.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ViewShareVideoCardBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civAvatar;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.ImageView ivIconId;

    @NonNull
    public final android.widget.ImageView ivScanCode;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvUserDescribe;

    /**
     * Views arrive in field order, already cast. _localFieldCount is 0 from
     * ViewShareVideoCardBindingImpl, as no observable fields are tracked.
     */
    protected ViewShareVideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civAvatar
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivIconId
        , android.widget.ImageView ivScanCode
        , android.widget.TextView tvName
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUserDescribe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
        this.ivCover = ivCover;
        this.ivIconId = ivIconId;
        this.ivScanCode = ivScanCode;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvUserDescribe = tvUserDescribe;
    }

    @NonNull
    public static ViewShareVideoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component passed explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShareVideoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the card is added to root. When it is false, root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<ViewShareVideoCardBinding>inflateInternal(inflater, R.layout.view_share_video_card, root, attachToRoot, component);
    }
    @NonNull
    public static ViewShareVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShareVideoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container.
        return ViewDataBinding.<ViewShareVideoCardBinding>inflateInternal(inflater, R.layout.view_share_video_card, null, false, component);
    }
    public static ViewShareVideoCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewShareVideoCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding built for the view, so the view should be the root of a
        // view_share_video_card. The result is cast from the untyped binding.
        return (ViewShareVideoCardBinding)bind(component, view, R.layout.view_share_video_card);
    }
}
