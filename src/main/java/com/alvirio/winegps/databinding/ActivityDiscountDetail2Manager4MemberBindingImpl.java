/*
 * Maps the member detail layout into the fields of its abstract parent and tracks when it needs
 * rebinding. The static tables assign each view one of 24 slots, mapBindings fills them from the
 * view tree, and the private constructor casts each slot into the parent's fields. mDirtyFlags is
 * guarded by synchronizing on this binding: invalidateAll and top bar changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them. The only binding work done is
 * running the included top bar's bindings.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDiscountDetail2Manager4MemberBindingImpl extends ActivityDiscountDetail2Manager4MemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 covers slots 0 through 23. The top bar include is declared under the root (slot 0),
        // and its binding fills slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {3},
            new int[] {com.alvirio.winegps.R.layout.layout_top_bar});
        // Maps each view id to a slot. For example, et_input_number goes to slot 18, which the
        // constructor passes as etInputNumber.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvirio.winegps.R.id.layout_empty, 2);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_store, 4);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_store_logo, 5);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_store_title, 6);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_to_go, 7);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_store_location, 8);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_store_address, 9);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_store_distance, 10);
        sViewsWithIds.put(com.alvirio.winegps.R.id.v_divide, 11);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_coupon, 12);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_user_info_title, 13);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_user_avatar, 14);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_user_name, 15);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_input_title, 16);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_input_bg, 17);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_input_number, 18);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_to_use, 19);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_divide, 20);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_list_title, 21);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rv, 22);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_block, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 holds a ConstraintLayout that has no entry in sViewsWithIds, so it has no public
     * field and is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDiscountDetail2Manager4MemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-element array from root using the two tables; the private
        // constructor then hands the entries out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountDetail2Manager4MemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the top bar is the only observed field (local field
        // 0). Arguments follow the parent's parameter order, so slot 22 (rv) is passed as the
        // twelfth argument.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (view.XCRoundRectImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.view.View) bindings[2]
            , (com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty) bindings[22]
            , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag from the root once the views have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Removes the tag from slot 1 in the same way.
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later lookup from the view returns this instance.
        setRootTag(root);
        // Starts everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 (everything invalid); the top bar bit can be dropped because the top
                // bar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The top bar keeps its own flags, so it is checked separately and outside the lock.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included top bar on the same lifecycle owner as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 reports false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.alvirio.winegps.databinding.LayoutTopBarBinding TopBar, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending 0x2 bit. Returning true tells the base class to schedule
                    // a rebind; any other fieldId reports false.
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
            // Snapshot and clear happen together under the lock, so a change during the pass sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The top bar's pending bindings run whatever bits were set here.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
