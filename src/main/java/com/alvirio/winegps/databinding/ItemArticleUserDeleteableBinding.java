/*
 * Holds the views of the item_article_user_deleteable row: a CheckBox next to an included article
 * card. The included card comes in as its own ItemArticle2Binding. The constructor registers it as
 * a contained binding, so this outer binding can drive the card's rebinds and lifecycle. The
 * static inflate and bind methods pass the layout id to the runtime and fall back to the default
 * component when none is given.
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
 * Binding for R.layout.item_article_user_deleteable.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemArticleUserDeleteableBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbDeleteManager;

    /**
     * Despite its name, this field is the binding of the included item_article_2 layout, not a
     * view, and the card's views are reached through its fields.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.ItemArticle2Binding clContentRoot;

    protected ItemArticleUserDeleteableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbDeleteManager
        , com.alvirio.winegps.databinding.ItemArticle2Binding clContentRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDeleteManager = cbDeleteManager;
        this.clContentRoot = clContentRoot;
        // This links the child binding to this one. It runs after the field is stored, so the
        // child passed is the one just assigned.
        setContainedBinding(this.clContentRoot);
    }

    @NonNull
    public static ItemArticleUserDeleteableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; otherwise the parent just supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArticleUserDeleteableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime inflates this layout, including the nested article card, and returns the
        // outer binding.
        return ViewDataBinding.<ItemArticleUserDeleteableBinding>inflateInternal(inflater, R.layout.item_article_user_deleteable, root, attachToRoot, component);
    }
    @NonNull
    public static ItemArticleUserDeleteableBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArticleUserDeleteableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root's layout_ attributes are not turned into params.
        return ViewDataBinding.<ItemArticleUserDeleteableBinding>inflateInternal(inflater, R.layout.item_article_user_deleteable, null, false, component);
    }
    public static ItemArticleUserDeleteableBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemArticleUserDeleteableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views from item_article_user_deleteable.
        return (ItemArticleUserDeleteableBinding)bind(component, view, R.layout.item_article_user_deleteable);
    }
}
