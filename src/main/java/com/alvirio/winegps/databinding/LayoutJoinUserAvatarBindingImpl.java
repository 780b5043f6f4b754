/*
 * Builds the join user avatar binding from an inflated tree. A static table maps the ids i1 to i8
 * to slots 1 to 8, and mapBindings fills a nine-slot array from the root. The private constructor
 * casts the slots into the parent constructor, with slot 0, the root, becoming clRoot. Unlike the
 * single-view layouts, no separate mboundView0 is kept, because the root already has a public
 * field. After construction mDirtyFlags holds one bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class LayoutJoinUserAvatarBindingImpl extends LayoutJoinUserAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers match the digit in each id, so R.id.i5 goes to slot 5 and becomes i5; slot
        // 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i1, 1);
        sViewsWithIds.put(R.id.i2, 2);
        sViewsWithIds.put(R.id.i3, 3);
        sViewsWithIds.put(R.id.i4, 4);
        sViewsWithIds.put(R.id.i5, 5);
        sViewsWithIds.put(R.id.i6, 6);
        sViewsWithIds.put(R.id.i7, 7);
        sViewsWithIds.put(R.id.i8, 8);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutJoinUserAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutJoinUserAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alvirio.winegps.widget.BgCircleImageView) bindings[1]
            , (com.alvirio.winegps.widget.BgCircleImageView) bindings[2]
            , (com.alvirio.winegps.widget.BgCircleImageView) bindings[3]
            , (com.alvirio.winegps.widget.BgCircleImageView) bindings[4]
            , (com.alvirio.winegps.widget.BgCircleImageView) bindings[5]
            , (com.alvirio.winegps.widget.BgCircleImageView) bindings[6]
            , (com.alvirio.winegps.widget.BgCircleImageView) bindings[7]
            , (com.alvirio.winegps.widget.BgCircleImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // clRoot is already set by the parent constructor, so the root's tag is cleared through
        // that field.
        this.clRoot.setTag(null);
        setRootTag(root);
        // listeners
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
                // Returns true while bit 0x1 from invalidateAll is still set, and false once
                // executeBindings has zeroed the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
