/*
 * Connects the inflated item_wine_notes view tree to the fields of ItemWineNotesBinding and keeps
 * the one included layout_winegroup_picture binding in step with it. The static tables tell
 * mapBindings where each view goes in a 29-slot array: slot 0 is the root, slot 1 the included
 * binding, and slots 2 to 28 the views found by id. The private constructor then casts those slots
 * into the superclass fields. Invalidation, pending checks, the lifecycle owner and rebinding are
 * all passed on to layoutPicture, and a change reported by it sets bit 0 of mDirtyFlags. No
 * variables are bound, so executeBindings only rebinds the included layout.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alvirio.winegps.BR;
import com.alvirio.winegps.R;

public class ItemWineNotesBindingImpl extends ItemWineNotesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 29 matches the slot count passed to mapBindings. The include sits under the
        // root view (index 0), and its binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"layout_winegroup_picture"},
            new int[] {1},
            new int[] {R.layout.layout_winegroup_picture});
        // Maps each view id to its slot in the bindings array. Slots must be unique and below 29,
        // or the matching cast in the private constructor receives the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_master_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.iv_icon_id, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.ll_delete, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
        sViewsWithIds.put(R.id.tv_stars_title, 9);
        sViewsWithIds.put(R.id.ll_stars, 10);
        sViewsWithIds.put(R.id.iv_star_0, 11);
        sViewsWithIds.put(R.id.iv_star_1, 12);
        sViewsWithIds.put(R.id.iv_star_2, 13);
        sViewsWithIds.put(R.id.iv_star_3, 14);
        sViewsWithIds.put(R.id.iv_star_4, 15);
        sViewsWithIds.put(R.id.fl_attr, 16);
        sViewsWithIds.put(R.id.cl_wine_info, 17);
        sViewsWithIds.put(R.id.iv_good_logo, 18);
        sViewsWithIds.put(R.id.tv_good_name, 19);
        sViewsWithIds.put(R.id.tv_good_year, 20);
        sViewsWithIds.put(R.id.tv_good_origin, 21);
        sViewsWithIds.put(R.id.tv_content, 22);
        sViewsWithIds.put(R.id.ll_comment, 23);
        sViewsWithIds.put(R.id.iv_comment, 24);
        sViewsWithIds.put(R.id.tv_comment_number, 25);
        sViewsWithIds.put(R.id.ll_like, 26);
        sViewsWithIds.put(R.id.iv_like, 27);
        sViewsWithIds.put(R.id.tv_like_number, 28);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemWineNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills the array from sIncludes and
        // sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves id 0 for observing the included layoutPicture, which
     * onFieldChange handles. Each cast must match the view type at that slot in the layout, or
     * construction throws ClassCastException.
     */
    private ItemWineNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (view.FlowLayout) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (com.alvirio.winegps.widget.SoildScaleImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.alvirio.winegps.databinding.LayoutWinegroupPictureBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (com.alvirio.winegps.widget.XQJustifyTextViewWithSetSpacing) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // The root view's layout tag is cleared, then setRootTag stores this binding on root, so a
        // later bind on the same view returns this instance.
        this.clRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 1, the whole-binding flag. The included layout is invalidated directly on
        // the following line rather than through flag 0.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutPicture.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending when this binding has any dirty bit, or when the included layout
        // still has pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPicture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, so no variable value reaches the
        // views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding receives the same owner, so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPicture.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutPicture, registered because the constructor passed a field count
        // of 1. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPicture((com.alvirio.winegps.databinding.LayoutWinegroupPictureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPicture(com.alvirio.winegps.databinding.LayoutWinegroupPictureBinding LayoutPicture, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true, which leads to a
        // rebind. Changes to single properties of the included binding return false.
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
        // The flags are read and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings as part of this parent's pass.
        executeBindingsOn(layoutPicture);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPicture
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
