/*
 * Holds the twelve views of the shared activity card, which include images for the avatar, cover,
 * icon and scan code, and texts for the title, content, time, price, people, type, name and user
 * description. It gives static factories for R.layout.view_share_activity_card. The inflate paths
 * end in inflateInternal, and the bind paths look up the binding for an existing root view. The
 * concrete subclass supplies all twelve views through the protected constructor, so callers only
 * see the public fields.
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
 * Binding for R.layout.view_share_activity_card.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ViewShareActivityCardBinding extends ViewDataBinding {

    /**
     * The avatar is a CircleImageView from the de.hdodenhof library, so the layout must use that
     * view class at this id.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civAvatar;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.ImageView ivIconId;

    @NonNull
    public final android.widget.ImageView ivScanCode;

    @NonNull
    public final android.widget.TextView tvActivityPeople;

    @NonNull
    public final android.widget.TextView tvActivityPrice;

    @NonNull
    public final android.widget.TextView tvActivityTime;

    @NonNull
    public final android.widget.TextView tvActivityType;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvUserDescribe;

    /**
     * The twelve views must be passed in exactly this order, since each one goes to its same-named
     * field. Two TextViews swapped in the subclass would land in the wrong fields with no error.
     */
    protected ViewShareActivityCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civAvatar
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivIconId
        , android.widget.ImageView ivScanCode
        , android.widget.TextView tvActivityPeople
        , android.widget.TextView tvActivityPrice
        , android.widget.TextView tvActivityTime
        , android.widget.TextView tvActivityType
        , android.widget.TextView tvContent
        , android.widget.TextView tvName
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUserDescribe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
        this.ivCover = ivCover;
        this.ivIconId = ivIconId;
        this.ivScanCode = ivScanCode;
        this.tvActivityPeople = tvActivityPeople;
        this.tvActivityPrice = tvActivityPrice;
        this.tvActivityTime = tvActivityTime;
        this.tvActivityType = tvActivityType;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvUserDescribe = tvUserDescribe;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot true adds the card to root; false
     * returns it detached with root's layout parameters.
     */
    @NonNull
    public static ViewShareActivityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShareActivityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes an explicit component, typed as Object, and hands it to inflateInternal with the
        // card layout id.
        return ViewDataBinding.<ViewShareActivityCardBinding>inflateInternal(inflater, R.layout.view_share_activity_card, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attaching, so the card's root layout parameters are left
     * unapplied until it is placed.
     */
    @NonNull
    public static ViewShareActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShareActivityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewShareActivityCardBinding>inflateInternal(inflater, R.layout.view_share_activity_card, null, false, component);
    }
    /**
     * view must be the root of an inflated view_share_activity_card; the result is cast to this
     * type.
     */
    public static ViewShareActivityCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewShareActivityCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewShareActivityCardBinding)bind(component, view, R.layout.view_share_activity_card);
    }
}
