/*
 * Abstract binding for item_member_detail_title, holding its six id-bearing views (three
 * ImageViews and three TextViews) as public final fields. A subclass finds the views and passes
 * them to the protected constructor, which stores them once. The static inflate and bind overloads
 * all route to inflateInternal or bind with R.layout.item_member_detail_title. They supply
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for R.layout.item_member_detail_title.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemMemberDetailTitleBinding extends ViewDataBinding {

    /**
     * Fields and constructor parameters are in alphabetical order, and subclasses must pass views
     * in that same order.
     */
    @NonNull
    public final android.widget.ImageView ivBgTopBar;

    @NonNull
    public final android.widget.ImageView ivBigDivide;

    @NonNull
    public final android.widget.ImageView ivMemberIcon;

    @NonNull
    public final android.widget.TextView tvMemberLevelName;

    @NonNull
    public final android.widget.TextView tvMemberNextLevel;

    @NonNull
    public final android.widget.TextView tvToMore;

    protected ItemMemberDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBgTopBar
        , android.widget.ImageView ivBigDivide
        , android.widget.ImageView ivMemberIcon
        , android.widget.TextView tvMemberLevelName
        , android.widget.TextView tvMemberNextLevel
        , android.widget.TextView tvToMore
    ) {
        // _localFieldCount is passed unchanged to ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgTopBar = ivBgTopBar;
        this.ivBigDivide = ivBigDivide;
        this.ivMemberIcon = ivMemberIcon;
        this.tvMemberLevelName = tvMemberLevelName;
        this.tvMemberNextLevel = tvMemberNextLevel;
        this.tvToMore = tvToMore;
    }

    /**
     * attachToRoot true adds the view to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ItemMemberDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMemberDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMemberDetailTitleBinding>inflateInternal(inflater, R.layout.item_member_detail_title, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMemberDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMemberDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent: root is null and attachToRoot is false.
        return ViewDataBinding.<ItemMemberDetailTitleBinding>inflateInternal(inflater, R.layout.item_member_detail_title, null, false, component);
    }
    public static ItemMemberDetailTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMemberDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_member_detail_title rather than inflating a new
        // one.
        return (ItemMemberDetailTitleBinding)bind(component, view, R.layout.item_member_detail_title);
    }
}
