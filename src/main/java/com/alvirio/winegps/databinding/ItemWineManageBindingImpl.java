/*
 * Builds the manage item binding. mapBindings walks the tree once into a sixteen-slot array, with
 * slot 0 the root ConstraintLayout and slots 1 to 15 the views in sViewsWithIds. The constructor
 * casts each slot to its field type before passing them up. No variables or observed fields exist,
 * so the dirty bit that invalidateAll sets and executeBindings clears only tracks whether a rebind
 * is pending.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ItemWineManageBindingImpl extends ItemWineManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the logo, which the constructor casts to SoildScaleImageView; if the view
        // behind this id were of another class, that cast would throw ClassCastException during
        // construction.
        sViewsWithIds.put(R.id.iv_good_logo, 1);
        sViewsWithIds.put(R.id.tv_set_top, 2);
        sViewsWithIds.put(R.id.iv_set_top, 3);
        sViewsWithIds.put(R.id.tv_add_to_market, 4);
        sViewsWithIds.put(R.id.iv_add_to_market, 5);
        sViewsWithIds.put(R.id.tv_good_name, 6);
        sViewsWithIds.put(R.id.tv_year, 7);
        sViewsWithIds.put(R.id.tv_origin, 8);
        sViewsWithIds.put(R.id.tv_volume, 9);
        sViewsWithIds.put(R.id.tv_good_price, 10);
        sViewsWithIds.put(R.id.iv_good_price, 11);
        sViewsWithIds.put(R.id.ll_delete_info, 12);
        sViewsWithIds.put(R.id.ll_market_info, 13);
        sViewsWithIds.put(R.id.ll_modify_info, 14);
        sViewsWithIds.put(R.id.ll_top_info, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemWineManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: fifteen mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemWineManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: iv_add_to_market sits in slot 5, and bindings[5] is the first view argument,
        // stored as ivAddToMarket; tv_year in slot 7 goes last, into tvYear.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.alvirio.winegps.widget.SoildScaleImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the single bit 0x1 before requestRebind schedules a
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the flags
            // start with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a concurrent invalidateAll
            // from being lost; nothing is written to the views afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
