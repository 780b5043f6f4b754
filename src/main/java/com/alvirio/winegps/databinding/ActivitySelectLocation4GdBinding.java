/*
 * Holds typed references to the views of the activity_select_location_4_gd layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it. A
 * subclass finds each view and passes it to the protected constructor, which stores it once, so
 * callers read fields such as etKeyword or prv directly. The views are a keyword box with a search
 * label, two clickable rows with name and detail texts, dividers, a pull-to-refresh list and an
 * empty-state view. The included top bar is held as its own child binding, topBar, whose rebinding
 * follows this one.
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
 * Binding for R.layout.activity_select_location_4_gd; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivitySelectLocation4GdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etKeyword;

    @NonNull
    public final android.view.View layoutEmpty;

    @NonNull
    public final android.widget.LinearLayout llLocalLocation;

    @NonNull
    public final android.widget.LinearLayout llSearchPart;

    @NonNull
    public final android.widget.LinearLayout llUnselectPosition;

    @NonNull
    public final com.alvirio.winegps.widget.PullableRecyclerView prv;

    /**
     * The pull-to-refresh container that wraps prv; both are separate fields, so the list can be
     * reached without going through the layout.
     */
    @NonNull
    public final view.refresh.PullToRefreshLayout ptrLayout;

    /**
     * This is a binding of the included top bar, not a view, so its views are reached through its
     * own fields, for example topBar.getRoot().
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    @NonNull
    public final android.widget.TextView tvDetail;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvSearch;

    @NonNull
    public final android.view.View vDivide1;

    @NonNull
    public final android.view.View vDivide2;

    /**
     * Only subclasses call this. The parameters must stay in this order, since each is stored in
     * the field of the same name. Swapping two views of one type, such as tvDetail and tvName,
     * would still compile but would point each field at the other view.
     */
    protected ActivitySelectLocation4GdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etKeyword
        , android.view.View layoutEmpty
        , android.widget.LinearLayout llLocalLocation
        , android.widget.LinearLayout llSearchPart
        , android.widget.LinearLayout llUnselectPosition
        , com.alvirio.winegps.widget.PullableRecyclerView prv
        , view.refresh.PullToRefreshLayout ptrLayout
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
        , android.widget.TextView tvDetail
        , android.widget.TextView tvName
        , android.widget.TextView tvSearch
        , android.view.View vDivide1
        , android.view.View vDivide2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
        this.layoutEmpty = layoutEmpty;
        this.llLocalLocation = llLocalLocation;
        this.llSearchPart = llSearchPart;
        this.llUnselectPosition = llUnselectPosition;
        this.prv = prv;
        this.ptrLayout = ptrLayout;
        this.topBar = topBar;
        // Registering topBar as a contained binding links the child to this binding, so that its
        // changes can reach this binding's onFieldChange. It must come after the assignment
        // because it reads the field.
        setContainedBinding(this.topBar);
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvSearch = tvSearch;
        this.vDivide1 = vDivide1;
        this.vDivide2 = vDivide2;
    }

    /**
     * Delegates to the four-argument overload with the default binding component, so callers need
     * not supply one.
     */
    @NonNull
    public static ActivitySelectLocation4GdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectLocation4GdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root only when attachToRoot is true. Either way the returned
        // binding's getRoot is the layout's own root view.
        return ViewDataBinding.<ActivitySelectLocation4GdBinding>inflateInternal(inflater, R.layout.activity_select_location_4_gd, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectLocation4GdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so container layout params are not applied. The caller must attach
        // the root view itself, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectLocation4GdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectLocation4GdBinding>inflateInternal(inflater, R.layout.activity_select_location_4_gd, null, false, component);
    }
    /**
     * Use this when the view tree already exists. The view must be the root of this same layout,
     * because the layout id is what the base bind receives.
     */
    public static ActivitySelectLocation4GdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectLocation4GdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectLocation4GdBinding)bind(component, view, R.layout.activity_select_location_4_gd);
    }
}
