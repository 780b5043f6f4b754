/*
 * Gives typed access to the nine views of the dynamic share card. These are an avatar, an icon, a
 * scan code image, three picture slots ivPic1 to ivPic3, and name, description and content text.
 * Every inflate or bind call passes R.layout.view_share_dynamic_card to ViewDataBinding, which
 * builds the concrete subclass. Its constructor then stores each view once in a final field.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on, so every path ends
 * in a deprecated component-taking overload. Callers fill the card only through these fields.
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
 * Binding for R.layout.view_share_dynamic_card.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ViewShareDynamicCardBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civAvatar;

    @NonNull
    public final android.widget.ImageView ivIconId;

    @NonNull
    public final android.widget.ImageView ivPic1;

    @NonNull
    public final android.widget.ImageView ivPic2;

    @NonNull
    public final android.widget.ImageView ivPic3;

    @NonNull
    public final android.widget.ImageView ivScanCode;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvUserDescribe;

    /**
     * Parameters arrive in the same order as the fields, already cast. _localFieldCount is 0 from
     * ViewShareDynamicCardBindingImpl, because no observable fields are tracked.
     */
    protected ViewShareDynamicCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civAvatar
        , android.widget.ImageView ivIconId
        , android.widget.ImageView ivPic1
        , android.widget.ImageView ivPic2
        , android.widget.ImageView ivPic3
        , android.widget.ImageView ivScanCode
        , android.widget.TextView tvContent
        , android.widget.TextView tvName
        , android.widget.TextView tvUserDescribe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
        this.ivIconId = ivIconId;
        this.ivPic1 = ivPic1;
        this.ivPic2 = ivPic2;
        this.ivPic3 = ivPic3;
        this.ivScanCode = ivScanCode;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvUserDescribe = tvUserDescribe;
    }

    @NonNull
    public static ViewShareDynamicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument overload called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShareDynamicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the card is added to root. When it is false, root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<ViewShareDynamicCardBinding>inflateInternal(inflater, R.layout.view_share_dynamic_card, root, attachToRoot, component);
    }
    @NonNull
    public static ViewShareDynamicCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShareDynamicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must place the returned root in
        // a container.
        return ViewDataBinding.<ViewShareDynamicCardBinding>inflateInternal(inflater, R.layout.view_share_dynamic_card, null, false, component);
    }
    public static ViewShareDynamicCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewShareDynamicCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built for the view, so the view should be the root of
        // a view_share_dynamic_card. The untyped result is cast here.
        return (ViewShareDynamicCardBinding)bind(component, view, R.layout.view_share_dynamic_card);
    }
}
