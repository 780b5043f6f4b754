/*
 * Abstract binding for the item_manage_activity layout. It exposes the layout's 21 id-bearing
 * views as public final fields and offers static factories that inflate that layout or bind to it.
 * A concrete subclass looks up the views and passes them to the protected constructor, which
 * stores each one once. The factory overloads lead to two library calls: inflateInternal for a new
 * view and bind for an existing one, both keyed by R.layout.item_manage_activity. Overloads
 * without a component fill it in with DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_manage_activity.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemManageActivityBinding extends ViewDataBinding {

    /**
     * Fields, like the constructor's parameters, run in alphabetical order of name. A subclass
     * must pass views in exactly that order, because swapping two of the many TextView arguments
     * would still compile.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.LinearLayout llJoinerNum;

    @NonNull
    public final android.widget.LinearLayout llSend;

    @NonNull
    public final android.widget.RelativeLayout rlReason;

    @NonNull
    public final android.widget.TextView tvActivityLocation;

    @NonNull
    public final android.widget.TextView tvActivityPrice;

    @NonNull
    public final android.widget.TextView tvActivityStatus;

    @NonNull
    public final android.widget.TextView tvActivityTime;

    @NonNull
    public final android.widget.TextView tvActivityType;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvCountTitle1;

    @NonNull
    public final android.widget.TextView tvDistance;

    @NonNull
    public final android.widget.TextView tvJoinerNum;

    @NonNull
    public final android.widget.TextView tvModifyActivity;

    @NonNull
    public final android.widget.TextView tvOrderStatus;

    @NonNull
    public final android.widget.TextView tvOrderTicketNumber;

    @NonNull
    public final android.widget.TextView tvPriceCount;

    @NonNull
    public final android.widget.TextView tvReason;

    @NonNull
    public final android.widget.TextView tvTicketRefundedNumber;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding as the number of observed fields;
     * the views are stored only after super returns.
     */
    protected ItemManageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivCover
        , android.widget.LinearLayout llJoinerNum
        , android.widget.LinearLayout llSend
        , android.widget.RelativeLayout rlReason
        , android.widget.TextView tvActivityLocation
        , android.widget.TextView tvActivityPrice
        , android.widget.TextView tvActivityStatus
        , android.widget.TextView tvActivityTime
        , android.widget.TextView tvActivityType
        , android.widget.TextView tvContent
        , android.widget.TextView tvCountTitle1
        , android.widget.TextView tvDistance
        , android.widget.TextView tvJoinerNum
        , android.widget.TextView tvModifyActivity
        , android.widget.TextView tvOrderStatus
        , android.widget.TextView tvOrderTicketNumber
        , android.widget.TextView tvPriceCount
        , android.widget.TextView tvReason
        , android.widget.TextView tvTicketRefundedNumber
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivCover = ivCover;
        this.llJoinerNum = llJoinerNum;
        this.llSend = llSend;
        this.rlReason = rlReason;
        this.tvActivityLocation = tvActivityLocation;
        this.tvActivityPrice = tvActivityPrice;
        this.tvActivityStatus = tvActivityStatus;
        this.tvActivityTime = tvActivityTime;
        this.tvActivityType = tvActivityType;
        this.tvContent = tvContent;
        this.tvCountTitle1 = tvCountTitle1;
        this.tvDistance = tvDistance;
        this.tvJoinerNum = tvJoinerNum;
        this.tvModifyActivity = tvModifyActivity;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTicketNumber = tvOrderTicketNumber;
        this.tvPriceCount = tvPriceCount;
        this.tvReason = tvReason;
        this.tvTicketRefundedNumber = tvTicketRefundedNumber;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters and the view is returned unattached.
     */
    @NonNull
    public static ItemManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here: inflateInternal inflates item_manage_activity and
        // returns the binding for it, cast by the type argument.
        return ViewDataBinding.<ItemManageActivityBinding>inflateInternal(inflater, R.layout.item_manage_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ItemManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form but with no container, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so root is null, attachToRoot is false and the view comes back with
        // no parent.
        return ViewDataBinding.<ItemManageActivityBinding>inflateInternal(inflater, R.layout.item_manage_activity, null, false, component);
    }
    public static ItemManageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemManageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_manage_activity instead of inflating a new one,
        // and casts the result to this type.
        return (ItemManageActivityBinding)bind(component, view, R.layout.item_manage_activity);
    }
}
