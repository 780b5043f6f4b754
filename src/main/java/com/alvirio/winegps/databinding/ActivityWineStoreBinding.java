/*
 * Gives typed, final references to the seven views of R.layout.activity_wine_store: a sort popup
 * button, two text views, a pull-to-refresh layout around a pullable RecyclerView, an empty-state
 * view and a loading LinearLayout. Callers get an instance only through the static inflate and
 * bind methods. Each of them ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and the data binding library then builds the concrete subclass, which finds the
 * views and passes them to the protected constructor. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_wine_store; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityWineStoreBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View layoutEmpty;

    @NonNull
    public final android.widget.LinearLayout llLoading;

    @NonNull
    public final view.popup.PopupButton popupButtonSort;

    @NonNull
    public final view.refresh.PullToRefreshLayout refreshWineStore;

    @NonNull
    public final com.alvirio.winegps.widget.PullableRecyclerView rvWineStore;

    @NonNull
    public final android.widget.TextView tvWineStoreNumber;

    @NonNull
    public final android.widget.TextView tvWineStoreOther;

    /**
     * Receives views the subclass has already found and only stores them. _localFieldCount is how
     * many observable fields the base class tracks, and the subclass passes 0.
     */
    protected ActivityWineStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View layoutEmpty
        , android.widget.LinearLayout llLoading
        , view.popup.PopupButton popupButtonSort
        , view.refresh.PullToRefreshLayout refreshWineStore
        , com.alvirio.winegps.widget.PullableRecyclerView rvWineStore
        , android.widget.TextView tvWineStoreNumber
        , android.widget.TextView tvWineStoreOther
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.llLoading = llLoading;
        this.popupButtonSort = popupButtonSort;
        this.refreshWineStore = refreshWineStore;
        this.rvWineStore = rvWineStore;
        this.tvWineStoreNumber = tvWineStoreNumber;
        this.tvWineStoreOther = tvWineStoreOther;
    }

    @NonNull
    public static ActivityWineStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless the app has set one
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWineStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the new view is not added to root, and root only supplies
        // layout params for it.
        return ViewDataBinding.<ActivityWineStoreBinding>inflateInternal(inflater, R.layout.activity_wine_store, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWineStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWineStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout_ attributes are not turned into
        // layout params until the view is added to a parent.
        return ViewDataBinding.<ActivityWineStoreBinding>inflateInternal(inflater, R.layout.activity_wine_store, null, false, component);
    }
    public static ActivityWineStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWineStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_wine_store layout.
        return (ActivityWineStoreBinding)bind(component, view, R.layout.activity_wine_store);
    }
}
