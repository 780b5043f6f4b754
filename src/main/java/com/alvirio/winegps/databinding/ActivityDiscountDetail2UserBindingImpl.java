/*
 * Concrete binding for the discount detail layout. It finds the layout's views once and hands them
 * to the abstract parent. The layout binds no expressions, so the only binding work is forwarding
 * invalidation, pending checks, the lifecycle owner and execution to the included top bar.
 * mDirtyFlags is the shared state: the constructor and invalidateAll set it, onChangeTopBar ORs
 * bits into it, and executeBindings reads and clears it under the same lock.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvirio.winegps.BR;
import com.alvirio.winegps.R;

public class ActivityDiscountDetail2UserBindingImpl extends ActivityDiscountDetail2UserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: slot 0 is the root, slot 1 is the included top bar, and slots 2 to 19 are
        // the id'd views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Records that the view in slot 0 contains one include, layout_top_bar, whose binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar});
        // Maps each view id to its slot so mapBindings can place views that it finds by id. For
        // example, R.id.cl_store lands in slot 2, which the constructor casts to ConstraintLayout
        // as clStore.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_store, 2);
        sViewsWithIds.put(R.id.iv_store_logo, 3);
        sViewsWithIds.put(R.id.tv_store_title, 4);
        sViewsWithIds.put(R.id.iv_to_go, 5);
        sViewsWithIds.put(R.id.iv_store_location, 6);
        sViewsWithIds.put(R.id.tv_store_address, 7);
        sViewsWithIds.put(R.id.tv_store_distance, 8);
        sViewsWithIds.put(R.id.v_divide, 9);
        sViewsWithIds.put(R.id.iv_coupon_state, 10);
        sViewsWithIds.put(R.id.tv_coupon_name, 11);
        sViewsWithIds.put(R.id.tv_coupon_number, 12);
        sViewsWithIds.put(R.id.iv_qr_code, 13);
        sViewsWithIds.put(R.id.iv_qr_code_cover, 14);
        sViewsWithIds.put(R.id.tv_coupon_condition, 15);
        sViewsWithIds.put(R.id.tv_coupon_time_title, 16);
        sViewsWithIds.put(R.id.tv_coupon_time, 17);
        sViewsWithIds.put(R.id.tv_coupon_rule_title, 18);
        sViewsWithIds.put(R.id.tv_coupon_rule, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDiscountDetail2UserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to fill the 20-slot array. It then delegates to the private
        // constructor so the parent's final fields can be set from that array in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountDetail2UserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, the single observed slot used for topBar. Each cast must
        // agree with the slot table; if a view's type in the layout changes and these casts do
        // not, this line throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (view.XCRoundRectImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that the layout placed on the root so the views could be located.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind(view) on that root returns this
        // instance.
        setRootTag(root);
        // Forces a first binding pass; without it the top bar would not be bound until something
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the invalidate-all bit in the flag mapping, and
                // it covers any bits set earlier.
                mDirtyFlags = 0x2L;
        }
        // The top bar must be invalidated as well, because executeBindings here only runs the top
        // bar's pending work and never rebinds it otherwise.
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
        // Pending work in the top bar also counts as pending for this binding.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that observers in the top bar follow the same lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.alvirio.winegps.databinding.LayoutTopBarBinding TopBar, int fieldId) {
        // Only a whole-object change of the top bar marks this binding dirty. A change of a single
        // field returns false and is left to the top bar.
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
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings within this same pass.
        executeBindingsOn(topBar);
    }

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
