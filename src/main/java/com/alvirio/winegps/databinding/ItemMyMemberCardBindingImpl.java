/*
 * Binds the member card layout. A static table gives twelve view ids fixed slots, the constructor
 * resolves the hierarchy into those slots, and the resolved views go to the abstract parent. One
 * dirty flag records whether a rebind is pending: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock. No
 * variables or observed fields are kept, so a rebind writes nothing into the views.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ItemMyMemberCardBindingImpl extends ItemMyMemberCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root, so the ids
        // start at 1. If a slot changes here, the constructor cast that reads it must change with
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_store_title, 1);
        sViewsWithIds.put(R.id.iv_store_logo, 2);
        sViewsWithIds.put(R.id.tv_store_address, 3);
        sViewsWithIds.put(R.id.tv_store_distance, 4);
        sViewsWithIds.put(R.id.tv_mm_grade, 5);
        sViewsWithIds.put(R.id.tv_mm_coupon_number, 6);
        sViewsWithIds.put(R.id.tv_mm_msg, 7);
        sViewsWithIds.put(R.id.iv_mm_level_icon, 8);
        sViewsWithIds.put(R.id.iv_mm_name_text, 9);
        sViewsWithIds.put(R.id.iv_divide_line, 10);
        sViewsWithIds.put(R.id.iv_bg_msg, 11);
        sViewsWithIds.put(R.id.iv_icon_mm_msg, 12);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMyMemberCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMyMemberCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above. For example, tv_store_title is slot 1,
        // so bindings[1] becomes tvStoreTitle, the last argument. A wrong type at any slot throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (view.XCRoundRectImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root, so clRoot is the root view. Its layout marker tag is cleared before
        // setRootTag links this binding to the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single flag in use.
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
        // Nothing is stored; every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so an invalidateAll on another thread is
        // either consumed here or left pending for the next rebind.
        synchronized(this) {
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
