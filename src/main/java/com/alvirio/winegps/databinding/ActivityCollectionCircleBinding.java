/*
 * Holds typed references to the six views of the collection-circle layout, including a
 * pull-to-refresh container, a pullable recycler view, an empty-state layout and a bottom bar with
 * a check box and a text view. The inflate and bind overloads without a component argument fall
 * through to DataBindingUtil's default component. The rest go to ViewDataBinding's helpers keyed
 * by R.layout.activity_collection_circle. The protected constructor only stores the views that a
 * subclass passes in.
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
 * Binding for R.layout.activity_collection_circle; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityCollectionCircleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnCollectionCircleCancel;

    @NonNull
    public final android.widget.CheckBox cbDeleteAllManager;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEmpty;

    /**
     * Typed as the project's own view.refresh.PullToRefreshLayout, so the view with this id in the
     * layout must be that class.
     */
    @NonNull
    public final view.refresh.PullToRefreshLayout refreshCollectionCircle;

    @NonNull
    public final android.widget.RelativeLayout rlCollectionCircleBottom;

    /**
     * Typed as the project's PullableRecyclerView rather than a plain RecyclerView.
     */
    @NonNull
    public final com.alvirio.winegps.widget.PullableRecyclerView rvCollectionCircle;

    /**
     * The parameters follow field-name order, not layout order, so a subclass must pass each view
     * in this exact sequence.
     */
    protected ActivityCollectionCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCollectionCircleCancel
        , android.widget.CheckBox cbDeleteAllManager
        , androidx.constraintlayout.widget.ConstraintLayout layoutEmpty
        , view.refresh.PullToRefreshLayout refreshCollectionCircle
        , android.widget.RelativeLayout rlCollectionCircleBottom
        , com.alvirio.winegps.widget.PullableRecyclerView rvCollectionCircle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCollectionCircleCancel = btnCollectionCircleCancel;
        this.cbDeleteAllManager = cbDeleteAllManager;
        this.layoutEmpty = layoutEmpty;
        this.refreshCollectionCircle = refreshCollectionCircle;
        this.rlCollectionCircleBottom = rlCollectionCircleBottom;
        this.rvCollectionCircle = rvCollectionCircle;
    }

    @NonNull
    public static ActivityCollectionCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectionCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityCollectionCircleBinding>inflateInternal(inflater, R.layout.activity_collection_circle, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCollectionCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectionCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the tree is returned unattached.
        return ViewDataBinding.<ActivityCollectionCircleBinding>inflateInternal(inflater, R.layout.activity_collection_circle, null, false, component);
    }
    public static ActivityCollectionCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCollectionCircleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_collection_circle.
        return (ActivityCollectionCircleBinding)bind(component, view, R.layout.activity_collection_circle);
    }
}
