/*
 * Builds the enroll-and-pay binding by walking the inflated tree once and caching twenty-two views
 * in a twenty-three-slot array. Slot 0 holds the root ConstraintLayout, kept privately as
 * mboundView0, and slots 1 to 22 come from sViewsWithIds. The private constructor casts each slot
 * and hands it to the superclass in field-name order. With no variables or observed fields, the
 * rebinding cycle keeps one dirty bit that invalidateAll sets and executeBindings clears, and that
 * cycle never touches a view.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class PopupwindowEnrollPayStepsBindingImpl extends PopupwindowEnrollPayStepsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a unique slot from 1 to 22, and all of them must stay below the size of 23
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ticker_number, 1);
        sViewsWithIds.put(R.id.tv_ticket_detail_describe, 2);
        sViewsWithIds.put(R.id.tv_ticket_limit, 3);
        sViewsWithIds.put(R.id.iv_alipay_selector, 4);
        sViewsWithIds.put(R.id.iv_wechat_selector, 5);
        sViewsWithIds.put(R.id.tv_confrim_to_pay, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.iv_close_1, 9);
        sViewsWithIds.put(R.id.tv_reduce, 10);
        sViewsWithIds.put(R.id.tv_add, 11);
        sViewsWithIds.put(R.id.tv_next_step_1, 12);
        sViewsWithIds.put(R.id.iv_close_2, 13);
        sViewsWithIds.put(R.id.tv_next_step_2, 14);
        sViewsWithIds.put(R.id.iv_close_3, 15);
        sViewsWithIds.put(R.id.cl_step_1, 16);
        sViewsWithIds.put(R.id.cl_step_2, 17);
        sViewsWithIds.put(R.id.cl_step_3, 18);
        sViewsWithIds.put(R.id.tv_ticket_price, 19);
        sViewsWithIds.put(R.id.tv_total_ticket_price_1, 20);
        sViewsWithIds.put(R.id.tv_total_ticket_price_2, 21);
        sViewsWithIds.put(R.id.tv_price_total, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PopupwindowEnrollPayStepsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 23: slot 0 for the root plus one slot for each mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PopupwindowEnrollPayStepsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: R.id.cl_step_1 maps to slot 16, and bindings[16] is the first view
        // argument, so it becomes clStep1. Likewise R.id.tv_price_total maps to slot 22, which
        // lands in tvPriceTotal.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no id, so it is kept only in mboundView0. Clearing its tag and then calling
        // setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value with the single bit in use, so the
                // new binding reports pending work until the first executeBindings.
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
        boolean variableSet = true;
            // No variable is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so change notices are ignored and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all this method does; afterwards hasPendingBindings returns
            // false.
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
