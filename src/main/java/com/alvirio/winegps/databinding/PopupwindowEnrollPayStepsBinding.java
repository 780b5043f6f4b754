/*
 * Gives typed access to twenty-two views of layout popupwindow_enroll_pay_steps. Among them are
 * three ConstraintLayouts named clStep1 to clStep3, two edit texts, five image views and twelve
 * text views. The static inflate overloads create a new view tree from the layout, while bind
 * wraps a tree that already exists. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which calls into
 * ViewDataBinding. PopupwindowEnrollPayStepsBindingImpl supplies the concrete constructor: it
 * pulls the views out of the tree and passes them here. The binding holds no variables, so callers
 * read and write the views directly through the public fields.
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
 * Binding for R.layout.popupwindow_enroll_pay_steps.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class PopupwindowEnrollPayStepsBinding extends ViewDataBinding {

    /**
     * This is one of three step containers. The binding never changes their visibility, so any
     * switching between steps is done by the caller.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStep1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStep2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStep3;

    /**
     * Text typed here is read straight from the view, because no two-way binding copies it
     * anywhere.
     */
    @NonNull
    public final android.widget.EditText etName;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.ImageView ivAlipaySelector;

    @NonNull
    public final android.widget.ImageView ivClose1;

    @NonNull
    public final android.widget.ImageView ivClose2;

    @NonNull
    public final android.widget.ImageView ivClose3;

    @NonNull
    public final android.widget.ImageView ivWechatSelector;

    @NonNull
    public final android.widget.TextView tvAdd;

    @NonNull
    public final android.widget.TextView tvConfrimToPay;

    @NonNull
    public final android.widget.TextView tvNextStep1;

    @NonNull
    public final android.widget.TextView tvNextStep2;

    /**
     * Nothing in the binding computes or writes a price; the caller sets this text.
     */
    @NonNull
    public final android.widget.TextView tvPriceTotal;

    @NonNull
    public final android.widget.TextView tvReduce;

    @NonNull
    public final android.widget.TextView tvTickerNumber;

    @NonNull
    public final android.widget.TextView tvTicketDetailDescribe;

    @NonNull
    public final android.widget.TextView tvTicketLimit;

    @NonNull
    public final android.widget.TextView tvTicketPrice;

    @NonNull
    public final android.widget.TextView tvTotalTicketPrice1;

    @NonNull
    public final android.widget.TextView tvTotalTicketPrice2;

    /**
     * The twenty-two views arrive in field-name order, which differs from the slot order the
     * subclass uses. The local field count is zero because nothing is observed.
     */
    protected PopupwindowEnrollPayStepsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clStep1
        , androidx.constraintlayout.widget.ConstraintLayout clStep2
        , androidx.constraintlayout.widget.ConstraintLayout clStep3
        , android.widget.EditText etName
        , android.widget.EditText etPhone
        , android.widget.ImageView ivAlipaySelector
        , android.widget.ImageView ivClose1
        , android.widget.ImageView ivClose2
        , android.widget.ImageView ivClose3
        , android.widget.ImageView ivWechatSelector
        , android.widget.TextView tvAdd
        , android.widget.TextView tvConfrimToPay
        , android.widget.TextView tvNextStep1
        , android.widget.TextView tvNextStep2
        , android.widget.TextView tvPriceTotal
        , android.widget.TextView tvReduce
        , android.widget.TextView tvTickerNumber
        , android.widget.TextView tvTicketDetailDescribe
        , android.widget.TextView tvTicketLimit
        , android.widget.TextView tvTicketPrice
        , android.widget.TextView tvTotalTicketPrice1
        , android.widget.TextView tvTotalTicketPrice2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clStep1 = clStep1;
        this.clStep2 = clStep2;
        this.clStep3 = clStep3;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivAlipaySelector = ivAlipaySelector;
        this.ivClose1 = ivClose1;
        this.ivClose2 = ivClose2;
        this.ivClose3 = ivClose3;
        this.ivWechatSelector = ivWechatSelector;
        this.tvAdd = tvAdd;
        this.tvConfrimToPay = tvConfrimToPay;
        this.tvNextStep1 = tvNextStep1;
        this.tvNextStep2 = tvNextStep2;
        this.tvPriceTotal = tvPriceTotal;
        this.tvReduce = tvReduce;
        this.tvTickerNumber = tvTickerNumber;
        this.tvTicketDetailDescribe = tvTicketDetailDescribe;
        this.tvTicketLimit = tvTicketLimit;
        this.tvTicketPrice = tvTicketPrice;
        this.tvTotalTicketPrice1 = tvTotalTicketPrice1;
        this.tvTotalTicketPrice2 = tvTotalTicketPrice2;
    }

    @NonNull
    public static PopupwindowEnrollPayStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root at once; with false, root only
        // supplies layout params, and a null root supplies neither.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowEnrollPayStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupwindowEnrollPayStepsBinding>inflateInternal(inflater, R.layout.popupwindow_enroll_pay_steps, root, attachToRoot, component);
    }
    @NonNull
    public static PopupwindowEnrollPayStepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowEnrollPayStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is equivalent to the three-argument overload with a null parent and attachToRoot
        // false, so the caller must place the returned root view.
        return ViewDataBinding.<PopupwindowEnrollPayStepsBinding>inflateInternal(inflater, R.layout.popupwindow_enroll_pay_steps, null, false, component);
    }
    public static PopupwindowEnrollPayStepsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowEnrollPayStepsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type, so the cast only succeeds for a view from
        // popupwindow_enroll_pay_steps.
        return (PopupwindowEnrollPayStepsBinding)bind(component, view, R.layout.popupwindow_enroll_pay_steps);
    }
}
