/*
 * Gives direct access to the views of the user search result item layout: the clRoot container, an
 * avatar, two icons and two text views. Callers obtain it only from inflate or bind, which pass
 * R.layout.item_search_result_user to the data binding runtime. The runtime constructs the
 * concrete subclass and hands the resolved views to the protected constructor. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the overloads that
 * take one.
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
 * Binding for R.layout.item_search_result_user.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemSearchResultUserBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivLevelIcon;

    @NonNull
    public final android.widget.ImageView ivSex;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView rcivAvatar;

    @NonNull
    public final android.widget.TextView tvAbstract;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Called only from a subclass. Each view must already be resolved and match its declared type,
     * including the CircleImageView for rcivAvatar. _localFieldCount sets how many observed fields
     * the base class tracks.
     */
    protected ItemSearchResultUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivLevelIcon
        , android.widget.ImageView ivSex
        , de.hdodenhof.circleimageview.CircleImageView rcivAvatar
        , android.widget.TextView tvAbstract
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivLevelIcon = ivLevelIcon;
        this.ivSex = ivSex;
        this.rcivAvatar = rcivAvatar;
        this.tvAbstract = tvAbstract;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths with a parent end here, inflating the layout and returning the binding
        // for its root.
        return ViewDataBinding.<ItemSearchResultUserBinding>inflateInternal(inflater, R.layout.item_search_result_user, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchResultUserBinding>inflateInternal(inflater, R.layout.item_search_result_user, null, false, component);
    }
    /**
     * The view must be the root of a hierarchy built from this layout. A binding already attached
     * to it is returned rather than a new one.
     */
    public static ItemSearchResultUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchResultUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the binding is looked up by this layout id.
        return (ItemSearchResultUserBinding)bind(component, view, R.layout.item_search_result_user);
    }
}
