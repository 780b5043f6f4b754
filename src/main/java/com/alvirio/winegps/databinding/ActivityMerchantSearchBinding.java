/*
 * Declares the view fields of the layout R.layout.activity_merchant_search and the static ways to
 * get a binding for it. inflate builds a new view tree from that layout, while bind wraps a view
 * that already exists. Both paths go through ViewDataBinding, which builds the concrete subclass,
 * and that subclass passes every view to the protected constructor. The two included layouts
 * arrive as their own bindings and are registered as contained bindings, so their pending work is
 * tied to this one.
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
 * Binding for R.layout.activity_merchant_search; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityMerchantSearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnMerchantSearchBack;

    @NonNull
    public final android.widget.Button btnMerchantSearchClear;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchHistoryHot;

    @NonNull
    public final android.widget.EditText editMerchantSearch;

    @NonNull
    public final view.FlowLayout flowHistorySearch;

    @NonNull
    public final android.widget.LinearLayout llClearHistory;

    @NonNull
    public final android.widget.LinearLayout llMerchantResult;

    /**
     * Holds an included layout's binding rather than a view; its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutContentMerchantItemBinding llResultContent;

    @NonNull
    public final android.widget.LinearLayout llSearchContent;

    /**
     * Like llResultContent, this field holds a binding for an included layout, not a view.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutPullableRecyclerViewBinding llSearchItem;

    @NonNull
    public final android.widget.RelativeLayout rlLoading;

    /**
     * _localFieldCount is the number of observed slots the subclass needs;
     * ActivityMerchantSearchBindingImpl passes 2, one for each included binding.
     */
    protected ActivityMerchantSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnMerchantSearchBack
        , android.widget.Button btnMerchantSearchClear
        , androidx.constraintlayout.widget.ConstraintLayout clSearchHistoryHot
        , android.widget.EditText editMerchantSearch
        , view.FlowLayout flowHistorySearch
        , android.widget.LinearLayout llClearHistory
        , android.widget.LinearLayout llMerchantResult
        , com.alvirio.winegps.databinding.LayoutContentMerchantItemBinding llResultContent
        , android.widget.LinearLayout llSearchContent
        , com.alvirio.winegps.databinding.LayoutPullableRecyclerViewBinding llSearchItem
        , android.widget.RelativeLayout rlLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMerchantSearchBack = btnMerchantSearchBack;
        this.btnMerchantSearchClear = btnMerchantSearchClear;
        this.clSearchHistoryHot = clSearchHistoryHot;
        this.editMerchantSearch = editMerchantSearch;
        this.flowHistorySearch = flowHistorySearch;
        this.llClearHistory = llClearHistory;
        this.llMerchantResult = llMerchantResult;
        this.llResultContent = llResultContent;
        // Registered right after assignment, so the included binding defers its rebind requests to
        // this parent binding.
        setContainedBinding(this.llResultContent);
        this.llSearchContent = llSearchContent;
        this.llSearchItem = llSearchItem;
        // Same registration for the second include; without it this child would not run as part of
        // the parent's pass.
        setContainedBinding(this.llSearchItem);
        this.rlLoading = rlLoading;
    }

    @NonNull
    public static ActivityMerchantSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerchantSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as a plain Object here; inflateInternal's type argument gives the
        // result its binding type.
        return ViewDataBinding.<ActivityMerchantSearchBinding>inflateInternal(inflater, R.layout.activity_merchant_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMerchantSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, but with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerchantSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so no container layout params apply and the
        // caller must add the root view itself.
        return ViewDataBinding.<ActivityMerchantSearchBinding>inflateInternal(inflater, R.layout.activity_merchant_search, null, false, component);
    }
    public static ActivityMerchantSearchBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMerchantSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from R.layout.activity_merchant_search;
        // the layout id is passed along so the matching binding type is built.
        return (ActivityMerchantSearchBinding)bind(component, view, R.layout.activity_merchant_search);
    }
}
