/*
 * Maps the coupon detail layout into the fields of its abstract parent and tracks when it needs
 * rebinding. The two static tables tell mapBindings which of 26 slots each view fills. The private
 * constructor then casts each slot into the parent's fields. mDirtyFlags is a bitmask guarded by
 * synchronizing on this binding: invalidateAll and top bar changes set bits, hasPendingBindings
 * reads them, and executeBindings clears them. The only binding work done is running the top bar's
 * own bindings, so every change ends in the included layout.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDiscountDetail2Manager4CouponBindingImpl extends ActivityDiscountDetail2Manager4CouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 covers slots 0 through 25. The include of layout_top_bar is declared under slot 0
        // (the root), and its binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {com.alvirio.winegps.R.layout.layout_top_bar});
        // Maps each view id to a slot. For example, cl_coupon goes to slot 10, which the
        // constructor passes on as clCoupon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_store, 2);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_store_logo, 3);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_store_title, 4);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_to_go, 5);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_store_location, 6);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_store_address, 7);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_store_distance, 8);
        sViewsWithIds.put(com.alvirio.winegps.R.id.v_divide, 9);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_coupon, 10);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_bg_member_detail_coupon, 11);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_bg_member_detail_coupon_left, 12);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_coupon_area, 13);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_coupon_condition, 14);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_money_cymbel, 15);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_money, 16);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_money_count, 17);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_coupon_name, 18);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_coupon_number, 19);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_to_use, 20);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_coupon_time_title, 21);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_coupon_time, 22);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_coupon_rule_title, 23);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_coupon_rule, 24);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_block, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDiscountDetail2Manager4CouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 26-element array using the two
        // tables; the private constructor then hands the entries out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountDetail2Manager4CouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the top bar is the only observed field,
        // handled as local field 0 in onFieldChange. Arguments follow the parent's parameter
        // order, not slot order: slot 25 (iv_block) goes fifth, as ivBlock.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (view.XCRoundRectImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag from the root once the views have been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 means that everything is invalid, and a pending
                // top bar bit 0x1 can go because the top bar is invalidated directly on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the top bar keeps its own flags.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included top bar observes with the same lifecycle as
        // this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists here; any other id reports false, so no rebind follows.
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
                    // OR keeps a pending 0x2 bit set. Returning true tells the base class that a
                    // rebind is needed; any fieldId other than 0 is ignored and reports false.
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
            // The flags are read and cleared together under the lock. A change arriving during the
            // pass then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings whatever bits were set, since this layout binds
        // nothing of its own.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
