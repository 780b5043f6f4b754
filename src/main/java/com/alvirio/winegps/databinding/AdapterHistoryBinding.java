/*
 * Typed handle on R.layout.adapter_history, which exposes its single TextView as tvHistory. The
 * static inflate overloads create the layout and the binding together, while bind wraps a view
 * that is already inflated. All of them reach ViewDataBinding with this layout id, and the library
 * supplies the concrete subclass that fills the field.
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
 * Binding for R.layout.adapter_history.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class AdapterHistoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvHistory;

    /**
     * Only stores the view found by the subclass; the subclass passes 0 for _localFieldCount
     * because no observable field is tracked.
     */
    protected AdapterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvHistory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHistory = tvHistory;
    }

    @NonNull
    public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only to build layout params and the returned view
        // stays detached.
        return ViewDataBinding.<AdapterHistoryBinding>inflateInternal(inflater, R.layout.adapter_history, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so root-level layout_ attributes take effect only once the caller
        // adds the view to a container.
        return ViewDataBinding.<AdapterHistoryBinding>inflateInternal(inflater, R.layout.adapter_history, null, false, component);
    }
    public static AdapterHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view whose root came from adapter_history; any other view makes the
        // cast or the lookup fail.
        return (AdapterHistoryBinding)bind(component, view, R.layout.adapter_history);
    }
}
