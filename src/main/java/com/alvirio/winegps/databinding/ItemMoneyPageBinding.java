/*
 * Declares the money page item binding. It exposes three TextViews, tvContent, tvNumber and
 * tvTime, fixed by the subclass constructor. All inflate and bind overloads hand
 * R.layout.item_money_page to ViewDataBinding. The non-deprecated overloads supply
 * DataBindingUtil's default component.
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
 * Binding for R.layout.item_money_page.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemMoneyPageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvNumber;

    @NonNull
    public final android.widget.TextView tvTime;

    protected ItemMoneyPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent
        , android.widget.TextView tvNumber
        , android.widget.TextView tvTime
    ) {
        // The base class gets only the component, root and local field count, and the view fields
        // are set after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemMoneyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters. With true, the view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMoneyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMoneyPageBinding>inflateInternal(inflater, R.layout.item_money_page, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMoneyPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMoneyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the returned root has no container layout parameters.
        return ViewDataBinding.<ItemMoneyPageBinding>inflateInternal(inflater, R.layout.item_money_page, null, false, component);
    }
    public static ItemMoneyPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMoneyPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated and casts the result to this type.
        return (ItemMoneyPageBinding)bind(component, view, R.layout.item_money_page);
    }
}
