/*
 * Binds a wine-notes item layout whose 22 identified views are looked up once and handed to the
 * superclass as typed fields, with the root ConstraintLayout kept here. The constructor has
 * mapBindings fill a 23-slot array using the slot numbers in sViewsWithIds, casts each slot to its
 * view type and passes them on. No variables or observable fields exist, so the single dirty bit
 * only records that a rebind was asked for. invalidateAll sets that bit, executeBindings clears it
 * and hasPendingBindings reports it, each under the lock on this instance.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ItemWineBaseWineNotesBindingImpl extends ItemWineBaseWineNotesBinding  {

    /**
     * Null, so mapBindings creates no child bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots run 1 to 22 because slot 0
        // always holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_video_wine_notes, 1);
        sViewsWithIds.put(R.id.cl_content_wine_notes, 2);
        sViewsWithIds.put(R.id.iv_wine_picture, 3);
        sViewsWithIds.put(R.id.civ_user_info, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.iv_user_verify, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.civ_content_avatar, 8);
        sViewsWithIds.put(R.id.iv_content_verify, 9);
        sViewsWithIds.put(R.id.tv_content_content, 10);
        sViewsWithIds.put(R.id.tv_content_name, 11);
        sViewsWithIds.put(R.id.tv_content_time, 12);
        sViewsWithIds.put(R.id.ll_stars, 13);
        sViewsWithIds.put(R.id.iv_star_0, 14);
        sViewsWithIds.put(R.id.iv_star_1, 15);
        sViewsWithIds.put(R.id.iv_star_2, 16);
        sViewsWithIds.put(R.id.iv_star_3, 17);
        sViewsWithIds.put(R.id.iv_star_4, 18);
        sViewsWithIds.put(R.id.tv_attr_1, 19);
        sViewsWithIds.put(R.id.tv_attr_2, 20);
        sViewsWithIds.put(R.id.tv_attr_3, 21);
        sViewsWithIds.put(R.id.tv_attr_ell, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemWineBaseWineNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 must be at least the largest slot in sViewsWithIds plus one, which is 22
        // mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemWineBaseWineNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Views follow the superclass parameter order rather than
        // slot order: slot 8, mapped from civ_content_avatar, is the first view argument, and slot
        // 5, from tv_user_name, is the last.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; setRootTag then stores this
        // binding on the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is due, and because the field starts with every bit
            // set this is true until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so a field change never marks this
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means an invalidateAll racing with this
            // pass is either consumed here or left for the next one; no view property is set
            // afterwards.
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
