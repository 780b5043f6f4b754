/*
 * Declares the typed handle on the refund-handling item layout: two buttons, a circular avatar and
 * six text views. An implementing subclass passes them into the protected constructor, which
 * stores each one in a final field. Callers get an instance in one of two ways: the inflate
 * overloads build a new view tree, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component all use DataBindingUtil.getDefaultComponent() and
 * then delegate to the component variants.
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
 * Binding for R.layout.item_deal_refund.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemDealRefundBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnAgree;

    @NonNull
    public final android.widget.Button btnRefuse;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView rcivAvatar;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvNumber;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvReason;

    @NonNull
    public final android.widget.TextView tvRefundMoney;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The views arrive in field-name order, not layout order; the subclass decides which mapped
     * slot feeds each parameter. The local field count tells the base class how many observable
     * fields the subclass will watch.
     */
    protected ItemDealRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAgree
        , android.widget.Button btnRefuse
        , de.hdodenhof.circleimageview.CircleImageView rcivAvatar
        , android.widget.TextView tvName
        , android.widget.TextView tvNumber
        , android.widget.TextView tvPhone
        , android.widget.TextView tvReason
        , android.widget.TextView tvRefundMoney
        , android.widget.TextView tvTime
    ) {
        // The base class must be set up before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.rcivAvatar = rcivAvatar;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvPhone = tvPhone;
        this.tvReason = tvReason;
        this.tvRefundMoney = tvRefundMoney;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemDealRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument overload with the default component, which is the same path
        // the two-argument overloads take.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDealRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root; otherwise root is used only
        // for layout parameters.
        return ViewDataBinding.<ItemDealRefundBinding>inflateInternal(inflater, R.layout.item_deal_refund, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDealRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDealRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the caller must add the returned binding's root view
        // to a hierarchy itself.
        return ViewDataBinding.<ItemDealRefundBinding>inflateInternal(inflater, R.layout.item_deal_refund, null, false, component);
    }
    public static ItemDealRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDealRefundBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or builds the binding for a view that was already inflated from
        // item_deal_refund; the cast holds only for a view of that layout.
        return (ItemDealRefundBinding)bind(component, view, R.layout.item_deal_refund);
    }
}
