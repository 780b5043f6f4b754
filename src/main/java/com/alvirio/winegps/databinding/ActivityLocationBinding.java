/*
 * Exposes the location screen's views, among them a view.SideBar, a city RecyclerView and three
 * history-city text views, and provides static inflate and bind entry points tied to
 * R.layout.activity_location. The views come from the subclass ActivityLocationBindingImpl, whose
 * constructor casts each mapped slot and passes it here, so every field is set once the binding is
 * returned.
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
 * Binding for R.layout.activity_location; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnLocationSearchBack;

    @NonNull
    public final android.widget.LinearLayout llToSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerLocationCity;

    /**
     * Typed as view.SideBar so callers can use its own methods without a cast.
     */
    @NonNull
    public final view.SideBar sideBarLocation;

    @NonNull
    public final android.widget.TextView tvLocationAddress;

    /**
     * The three history-city fields are separate TextViews, slots 4, 5 and 6 in the subclass, not
     * a list.
     */
    @NonNull
    public final android.widget.TextView tvLocationHistoryCity1;

    @NonNull
    public final android.widget.TextView tvLocationHistoryCity2;

    @NonNull
    public final android.widget.TextView tvLocationHistoryCity3;

    @NonNull
    public final android.widget.TextView tvSidebarToast;

    /**
     * Parameters follow field order: the subclass passes slot 1 first, slot 7 third and slot 9
     * last. So the order here, not the slot numbers, decides which cast fills which field.
     */
    protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLocationSearchBack
        , android.widget.LinearLayout llToSearch
        , androidx.recyclerview.widget.RecyclerView recyclerLocationCity
        , view.SideBar sideBarLocation
        , android.widget.TextView tvLocationAddress
        , android.widget.TextView tvLocationHistoryCity1
        , android.widget.TextView tvLocationHistoryCity2
        , android.widget.TextView tvLocationHistoryCity3
        , android.widget.TextView tvSidebarToast
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLocationSearchBack = btnLocationSearchBack;
        this.llToSearch = llToSearch;
        this.recyclerLocationCity = recyclerLocationCity;
        this.sideBarLocation = sideBarLocation;
        this.tvLocationAddress = tvLocationAddress;
        this.tvLocationHistoryCity1 = tvLocationHistoryCity1;
        this.tvLocationHistoryCity2 = tvLocationHistoryCity2;
        this.tvLocationHistoryCity3 = tvLocationHistoryCity3;
        this.tvSidebarToast = tvSidebarToast;
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, no container applies layout params to the root.
        return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
    }
    /**
     * Binds a view already inflated from R.layout.activity_location; it must be that layout's root
     * for the cast to hold.
     */
    public static ActivityLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
    }
}
