/*
 * Exposes the avatar and eleven text views of a list item as public fields, with static factories
 * that inflate R.layout.item_join_list_master or wrap a view already inflated from it. Unlike the
 * other item bindings, the root layout is not one of the fields; callers reach it only through
 * ViewDataBinding's getRoot(). The protected constructor only stores the views. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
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
 * Binding for R.layout.item_join_list_master.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemJoinListMasterBinding extends ViewDataBinding {

    @NonNull
    public final com.alvirio.winegps.widget.BgCircleImageView civJoinerAvatar;

    @NonNull
    public final android.widget.TextView tvAmountTicket;

    @NonNull
    public final android.widget.TextView tvJoinDate;

    @NonNull
    public final android.widget.TextView tvJsMoney;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvOrderNumber;

    @NonNull
    public final android.widget.TextView tvOrderStatus;

    @NonNull
    public final android.widget.TextView tvPhoneNumber;

    @NonNull
    public final android.widget.TextView tvReason;

    @NonNull
    public final android.widget.TextView tvRejustNumber;

    @NonNull
    public final android.widget.TextView tvShowPrice;

    /**
     * Eleven of the twelve views are TextViews, so the subclass must pass them in exactly this
     * alphabetical order. A swap between any two, such as tvName and tvNickname, compiles and
     * quietly shows text in the wrong place. Only civJoinerAvatar has a distinct type that a
     * misplaced cast would expose.
     */
    protected ItemJoinListMasterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.alvirio.winegps.widget.BgCircleImageView civJoinerAvatar
        , android.widget.TextView tvAmountTicket
        , android.widget.TextView tvJoinDate
        , android.widget.TextView tvJsMoney
        , android.widget.TextView tvName
        , android.widget.TextView tvNickname
        , android.widget.TextView tvOrderNumber
        , android.widget.TextView tvOrderStatus
        , android.widget.TextView tvPhoneNumber
        , android.widget.TextView tvReason
        , android.widget.TextView tvRejustNumber
        , android.widget.TextView tvShowPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civJoinerAvatar = civJoinerAvatar;
        this.tvAmountTicket = tvAmountTicket;
        this.tvJoinDate = tvJoinDate;
        this.tvJsMoney = tvJsMoney;
        this.tvName = tvName;
        this.tvNickname = tvNickname;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvReason = tvReason;
        this.tvRejustNumber = tvRejustNumber;
        this.tvShowPrice = tvShowPrice;
    }

    /**
     * Inflates against root. With attachToRoot false, the view borrows root's layout parameters
     * but stays detached until the caller adds it.
     */
    @NonNull
    public static ItemJoinListMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJoinListMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemJoinListMasterBinding>inflateInternal(inflater, R.layout.item_join_list_master, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is never attached and no container's layout parameters
     * apply.
     */
    @NonNull
    public static ItemJoinListMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJoinListMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemJoinListMasterBinding>inflateInternal(inflater, R.layout.item_join_list_master, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating. The cast below assumes the view came from
     * R.layout.item_join_list_master.
     */
    public static ItemJoinListMasterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemJoinListMasterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemJoinListMasterBinding)bind(component, view, R.layout.item_join_list_master);
    }
}
