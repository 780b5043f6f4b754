/*
 * Concrete binding for activity_store_comment that also drives the included top bar. mapBindings
 * fills five slots, using sIncludes for the include and sViewsWithIds for ids, and the constructor
 * casts them into the base fields. The top bar binding is observed as local field 0: a
 * whole-object change to it sets flag 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also forward to topBar, so the two bindings stay in step.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvirio.winegps.BR;
import com.alvirio.winegps.R;

public class ActivityStoreCommentBindingImpl extends ActivityStoreCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 is the slot count, the same size mapBindings receives below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Under the root, slot 0, there is one include: layout_top_bar, bound into slot 3 with
        // R.layout.layout_top_bar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {3},
            new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.prv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStoreCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, the top bar. Slot 1, the pull-to-refresh layout,
        // and slot 0, the root, have no id entry and are reached through their tags.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.alvirio.winegps.widget.PullableRecyclerView) bindings[4]
            , (view.refresh.PullToRefreshLayout) bindings[1]
            , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ptrLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the flag tied to no variable. The top bar keeps its own flags, so
                // it is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the top bar observes under the same lifecycle as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the top bar, so its changes are routed to onChangeTopBar.
                return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.alvirio.winegps.databinding.LayoutTopBarBinding TopBar, int fieldId) {
        // Only a whole-object change, BR._all, marks this binding dirty; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, even though no expression of this layout
            // reads them.
            mDirtyFlags = 0;
        }
        // Each pass also runs the top bar's pending bindings, which keeps the included views
        // current.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
