/*
 * Maps the identified views of one layout into typed superclass fields and keeps the included top
 * bar binding in step with this one. The public constructor has mapBindings walk the root view
 * into a 33-slot array, using the include table and the id-to-slot table built in the static
 * block. The private constructor then casts each slot into the superclass fields. Rebinding is
 * driven by one long of dirty flags, guarded by synchronized(this): invalidateAll and
 * onChangeTopBar set bits, and executeBindings clears them and then runs the top bar's own pending
 * bindings.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPublishVideoBindingImpl extends ActivityPublishVideoBinding {

    /**
     * Marks the root at slot 0 as including layout_top_bar, whose binding lands in slot 1; the 33
     * must equal the array size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives every other identified view a fixed slot from 2 to 32, so no id here may reuse slot 0
     * (root) or slot 1 (top bar).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {com.alvirio.winegps.R.layout.layout_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvirio.winegps.R.id.nsv, 2);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_cover, 3);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_change_cover, 4);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_add_cover, 5);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_add_wine_info, 6);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_1, 7);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_info_delete, 8);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_info_change, 9);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_wine_info, 10);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_good_logo, 11);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_good_name, 12);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_good_year, 13);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_good_origin, 14);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_find_wine_info, 15);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_video_name, 16);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_video_name, 17);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_name_number, 18);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_video_link, 19);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_video_link, 20);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_get_video, 21);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_vv, 22);
        sViewsWithIds.put(com.alvirio.winegps.R.id.vv, 23);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_vv_cover, 24);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_play, 25);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_pause_controller, 26);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_stop, 27);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_full_screem, 28);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_delete_video, 29);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_bottom, 30);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_cancel, 31);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_confirm, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and puts each view into the slot these tables assign it; the
     * private constructor then unpacks that array.
     */
    public ActivityPublishVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the slot the id table gives that view and the superclass parameter
     * order; for example tv_confirm maps to 32 and is passed as bindings[32]. A wrong index throws
     * ClassCastException or hands a field the wrong view. The 1 given to super is the number of
     * observed local fields: only the top bar, at local id 0.
     */
    private ActivityPublishVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (com.alvirio.winegps.widget.SoildScaleImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (view.CustomVideoView) bindings[23]
            );
        // Slot 0 is the root LinearLayout itself; its tag is cleared once mapping is done, and
        // setRootTag records this binding on root so it can be found from the view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags field starts with every bit set; this call narrows them to 0x2 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits rather than adding to them, then invalidates the top
                // bar so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of the flags; the top bar is asked afterwards, outside it.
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
        // No variables are declared, so every id is accepted and true returned without storing the
        // value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner so both follow one lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the top bar; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.alvirio.winegps.databinding.LayoutTopBarBinding TopBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; other field ids
        // change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a change arriving mid-pass sets fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings as part of this pass.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
