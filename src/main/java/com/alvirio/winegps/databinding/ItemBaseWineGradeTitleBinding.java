/*
 * Holds the single TextView of the item_base_wine_grade_title layout. Instances come only from the
 * static inflate and bind methods, which pass the layout id to the data binding runtime and use
 * the default component when none is given. The concrete binding supplies the view at
 * construction.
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
 * Binding for R.layout.item_base_wine_grade_title.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemBaseWineGradeTitleBinding extends ViewDataBinding {

    /**
     * The only exposed view; the concrete binding fills it from slot 1.
     */
    @NonNull
    public final android.widget.TextView tv;

    /**
     * _localFieldCount is 0 from the concrete binding.
     */
    protected ItemBaseWineGradeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tv
    ) {
        // The superclass is set up before the field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    @NonNull
    public static ItemBaseWineGradeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBaseWineGradeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_base_wine_grade_title and returns its typed binding.
        return ViewDataBinding.<ItemBaseWineGradeTitleBinding>inflateInternal(inflater, R.layout.item_base_wine_grade_title, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBaseWineGradeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBaseWineGradeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root's layout_ attributes are not applied.
        return ViewDataBinding.<ItemBaseWineGradeTitleBinding>inflateInternal(inflater, R.layout.item_base_wine_grade_title, null, false, component);
    }
    public static ItemBaseWineGradeTitleBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBaseWineGradeTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views from item_base_wine_grade_title.
        return (ItemBaseWineGradeTitleBinding)bind(component, view, R.layout.item_base_wine_grade_title);
    }
}
