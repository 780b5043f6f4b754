/*
 * Abstract binding for item_wine_base_wine_grade that exposes two views, a LinearLayout and a
 * title TextView, as final public fields. The root view is not among them; the concrete subclass
 * keeps it privately. The static inflate and bind overloads reach ViewDataBinding with this
 * layout's id, and the overloads without a component argument fill in DataBindingUtil's default
 * component.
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
 * Binding for R.layout.item_wine_base_wine_grade.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemWineBaseWineGradeBinding extends ViewDataBinding {

    /**
     * Taken from slot 2 by the subclass.
     */
    @NonNull
    public final android.widget.LinearLayout llContent;

    @NonNull
    public final android.widget.TextView tvTitleWineGradeInfo;

    /**
     * Fields are final, so this constructor is the only place they are set; the subclass passes
     * localFieldCount 0.
     */
    protected ItemWineBaseWineGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llContent
        , android.widget.TextView tvTitleWineGradeInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvTitleWineGradeInfo = tvTitleWineGradeInfo;
    }

    @NonNull
    public static ItemWineBaseWineGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWineBaseWineGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWineBaseWineGradeBinding>inflateInternal(inflater, R.layout.item_wine_base_wine_grade, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWineBaseWineGradeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWineBaseWineGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWineBaseWineGradeBinding>inflateInternal(inflater, R.layout.item_wine_base_wine_grade, null, false, component);
    }
    public static ItemWineBaseWineGradeBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWineBaseWineGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_wine_base_wine_grade.
        return (ItemWineBaseWineGradeBinding)bind(component, view, R.layout.item_wine_base_wine_grade);
    }
}
