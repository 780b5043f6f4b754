/*
 * Concrete binding for item_video_new. One mapBindings pass finds the root and eighteen id-bearing
 * views, and the private constructor casts each array slot into the matching ItemVideoNewBinding
 * field. The layout has no variables and no observed fields, so the only state is mDirtyFlags,
 * guarded by this. invalidateAll sets the flag, hasPendingBindings reads it and executeBindings
 * clears it. Construction always ends in invalidateAll, so a new binding reports pending work
 * until its first executeBindings.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ItemVideoNewBindingImpl extends ItemVideoNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 1 to 18; slot 0 is kept
        // for the root, which the constructor reads as clRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_master_avatar, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.iv_video_play, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.iv_icon_id, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_comment_number, 7);
        sViewsWithIds.put(R.id.tv_like_number, 8);
        sViewsWithIds.put(R.id.iv_like, 9);
        sViewsWithIds.put(R.id.ll_like, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.cl_wine_info, 12);
        sViewsWithIds.put(R.id.iv_good_logo, 13);
        sViewsWithIds.put(R.id.tv_good_name, 14);
        sViewsWithIds.put(R.id.tv_good_origin, 15);
        sViewsWithIds.put(R.id.tv_good_year, 16);
        sViewsWithIds.put(R.id.iv_focus, 17);
        sViewsWithIds.put(R.id.iv_unlike, 18);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemVideoNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one more than the highest slot (18), so every index including the
        // root fits; adding an id view means raising both this count and the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemVideoNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked. Each cast follows the slot
        // numbers above, so slot 12 (cl_wine_info) becomes a ConstraintLayout and slot 0 becomes
        // clRoot; a slot that does not match its widget type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (com.alvirio.winegps.widget.SoildScaleImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // The root's tag is cleared once mapping is done, and setRootTag then attaches this
        // binding to the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 0x1, the single whole-binding flag in the mapping below, before
     * asking for a rebind; the lock keeps the write consistent with hasPendingBindings and
     * executeBindings on other threads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending exactly while any dirty bit is set; only executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored; any variableId and value give true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observable fields, no change is handled and false is returned, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock; no expressions are applied, so the visible effect
     * is that hasPendingBindings turns false.
     */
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
