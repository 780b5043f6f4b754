/*
 * Concrete wallet binding that maps the inflated activity_my_wallet tree into the fields of its
 * abstract parent and keeps the included top-bar binding in step with its own state. mapBindings
 * uses sIncludes and sViewsWithIds to place each view into one of 16 slots, and the private
 * constructor casts those slots into the parent's fields. A single long, mDirtyFlags, guarded by
 * synchronized(this), records pending work. invalidateAll and onChangeTopBar set bits in it,
 * hasPendingBindings reads it together with the child's state, and executeBindings clears it
 * before passing work to the top bar.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 holds one include of layout_top_bar, whose binding lands in slot 3;
        // that is why the constructor casts slot 3 to LayoutTopBarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_top_bar"},
            new int[] {3},
            new int[] {com.alvirio.winegps.R.layout.layout_top_bar});
        // Maps each view id to its slot, for example R.id.rv to slot 15, which the constructor
        // casts to EmptyRecyclerView for rv; slots 0 and 1 have no entry because the root and the
        // ConstraintLayout holding the include are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvirio.winegps.R.id.layout_empty, 2);
        sViewsWithIds.put(com.alvirio.winegps.R.id.psv, 4);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_wallet, 5);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title, 6);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_to_verify, 7);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_wallet, 8);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_money_1, 9);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_money_2, 10);
        sViewsWithIds.put(com.alvirio.winegps.R.id.bt_with_draw, 11);
        sViewsWithIds.put(com.alvirio.winegps.R.id.v_divide_1, 12);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_detail_title, 13);
        sViewsWithIds.put(com.alvirio.winegps.R.id.v_divide_2, 14);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rv, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must stay one greater than the highest slot index used, here 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (view.refresh.PullableScrollView) bindings[4]
            , (view.refresh.PullToRefreshLayout) bindings[0]
            , (com.alvirio.winegps.widget.EmptyRecyclerView) bindings[15]
            , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Slots 0 and 1 were found through their tags, which are cleared here once mapBindings has
        // read them.
        this.mboundView1.setTag(null);
        this.ptrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale, and bit 0x1 is left for top-bar changes recorded
                // in onChangeTopBar.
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
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the top bar, the only one counted by the 1 passed to the parent
                // constructor.
                return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.alvirio.winegps.databinding.LayoutTopBarBinding TopBar, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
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
            // The flags are read and cleared under the lock, so a change that arrives while
            // bindings run sets a new bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
