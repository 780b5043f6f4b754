/*
 * Holds the three views of the deletable wine item, including the nested store-wine binding, and
 * provides static factories for them. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_wine_deletable, and the bind overloads attach
 * to a view that is already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_wine_deletable.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemWineDeletableBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbDeleteManager;

    /**
     * A child binding for the included store-wine layout, not a view; its own views are reached
     * through it.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.ItemStoreWineBinding clContentRoot;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    protected ItemWineDeletableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbDeleteManager
        , com.alvirio.winegps.databinding.ItemStoreWineBinding clContentRoot
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDeleteManager = cbDeleteManager;
        this.clContentRoot = clContentRoot;
        // Registers the child with this binding so the child's rebind requests run through this
        // parent's pass; it must come after the assignment because it reads this.clContentRoot.
        setContainedBinding(this.clContentRoot);
        this.clRoot = clRoot;
    }

    @NonNull
    public static ItemWineDeletableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWineDeletableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWineDeletableBinding>inflateInternal(inflater, R.layout.item_wine_deletable, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWineDeletableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWineDeletableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout attributes are not resolved against any container.
        return ViewDataBinding.<ItemWineDeletableBinding>inflateInternal(inflater, R.layout.item_wine_deletable, null, false, component);
    }
    public static ItemWineDeletableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWineDeletableBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for view under R.layout.item_wine_deletable and casts it to this
        // type.
        return (ItemWineDeletableBinding)bind(component, view, R.layout.item_wine_deletable);
    }
}
