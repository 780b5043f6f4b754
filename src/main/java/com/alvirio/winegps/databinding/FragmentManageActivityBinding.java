/*
 * Exposes a MagicIndicator and a ViewPager of R.layout.fragment_manage_activity as public fields.
 * The binding can be obtained by inflating the layout, with or without a parent, or by binding a
 * view that already holds it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated component-taking twins, which delegate
 * to ViewDataBinding. A subclass supplies both views through the protected constructor.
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
 * Binding for R.layout.fragment_manage_activity.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class FragmentManageActivityBinding extends ViewDataBinding {

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator mi;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpFragment;

    /**
     * The indicator comes first and the ViewPager second; the two types differ, so a swapped call
     * fails to compile.
     */
    protected FragmentManageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator mi
        , androidx.viewpager.widget.ViewPager vpFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mi = mi;
        this.vpFragment = vpFragment;
    }

    @NonNull
    public static FragmentManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies LayoutParams for the inflated view and
        // the caller must add it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentManageActivityBinding>inflateInternal(inflater, R.layout.fragment_manage_activity, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentManageActivityBinding>inflateInternal(inflater, R.layout.fragment_manage_activity, null, false, component);
    }
    /**
     * view must be the root of a fragment_manage_activity layout, since the result is cast to
     * FragmentManageActivityBinding.
     */
    public static FragmentManageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentManageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentManageActivityBinding)bind(component, view, R.layout.fragment_manage_activity);
    }
}
