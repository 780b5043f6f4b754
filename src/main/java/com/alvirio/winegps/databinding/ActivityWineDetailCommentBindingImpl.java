/*
 * Concrete binding for the detail-comment layout. The constructor walks the inflated tree once
 * with mapBindings into a five-slot array, hands slots 1 to 4 to the parent's view fields and
 * keeps slot 0 as the root ConstraintLayout. There are no variables or observed fields, so the
 * dirty-flag cycle (set by invalidateAll, checked by hasPendingBindings, cleared by
 * executeBindings) only records that a rebind was requested and applies nothing to the views.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ActivityWineDetailCommentBindingImpl extends ActivityWineDetailCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots; ptrLayout at slot 1 is not listed, so mapBindings places
        // it by its binding tag instead of its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.btn_bottom, 3);
        sViewsWithIds.put(R.id.prv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWineDetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWineDetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[2]
            , (com.alvirio.winegps.widget.PullableRecyclerView) bindings[4]
            , (view.refresh.PullToRefreshLayout) bindings[1]
            );
        // Tags on the root and ptrLayout are cleared after mapping; setRootTag then marks the root
        // with this binding so a later bind on the same view returns this object instead of
        // building another.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ptrLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags was set to all ones when field initializers ran after super(); invalidateAll
        // narrows it to the single flag and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored; this binding declares no bindable variables to receive it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, since the parent was given a local field count of 0, so there is
        // no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the same lock invalidateAll uses, so a request
            // arriving during execution sets a fresh flag and hasPendingBindings turns true again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
