/*
 * Gives typed access to the four views of the top bar layout: two ImageViews (back and a second
 * icon) and two TextViews (a right-hand button and a title). The inflate overloads create the view
 * tree from R.layout.layout_top_bar, and the bind overloads wrap a tree that already exists. Both
 * go through ViewDataBinding, which builds the concrete subclass and feeds the views into the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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
 * Binding for R.layout.layout_top_bar.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class LayoutTopBarBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView topBarBtnBack;

    @NonNull
    public final android.widget.ImageView topBarBtnIcon2;

    @NonNull
    public final android.widget.TextView topBarRightTvButton;

    @NonNull
    public final android.widget.TextView topBarTvTitle;

    /**
     * Only subclasses call this, after locating each view. The argument order must match the
     * parameter list: two pairs share a type, so a swap would still compile.
     */
    protected LayoutTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView topBarBtnBack
        , android.widget.ImageView topBarBtnIcon2
        , android.widget.TextView topBarRightTvButton
        , android.widget.TextView topBarTvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarBtnBack = topBarBtnBack;
        this.topBarBtnIcon2 = topBarBtnIcon2;
        this.topBarRightTvButton = topBarRightTvButton;
        this.topBarTvTitle = topBarTvTitle;
    }

    @NonNull
    public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the new tree is not added to
        // it.
        return ViewDataBinding.<LayoutTopBarBinding>inflateInternal(inflater, R.layout.layout_top_bar, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no layout params until it is placed in a
        // container.
        return ViewDataBinding.<LayoutTopBarBinding>inflateInternal(inflater, R.layout.layout_top_bar, null, false, component);
    }
    public static LayoutTopBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTopBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from layout_top_bar; the cast only narrows the base
        // binding the library returns.
        return (LayoutTopBarBinding)bind(component, view, R.layout.layout_top_bar);
    }
}
