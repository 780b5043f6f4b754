/*
 * Builds the merchant list item binding. The public constructor walks the inflated tree once with
 * mapBindings and places each listed view in a 25-slot array. The private constructor then casts
 * those slots into the parent's view fields. The binding holds no variables or observed fields, so
 * its dirty-flag cycle only records that a rebind was requested: invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it, and no view property is written.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ItemMerchantBindingImpl extends ItemMerchantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take 1 to 24. For example, R.id.cl_info goes to slot 5, which the private
        // constructor casts to ConstraintLayout as its first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_location_daren, 1);
        sViewsWithIds.put(R.id.tv_location_daren, 2);
        sViewsWithIds.put(R.id.tv_distance_daren, 3);
        sViewsWithIds.put(R.id.iv_icon_verify, 4);
        sViewsWithIds.put(R.id.cl_info, 5);
        sViewsWithIds.put(R.id.ll_boutique_wine, 6);
        sViewsWithIds.put(R.id.ll_famous_wine, 7);
        sViewsWithIds.put(R.id.iv_location_gray, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.tv_distance, 10);
        sViewsWithIds.put(R.id.tv_merchant_price, 11);
        sViewsWithIds.put(R.id.iv_icon_money, 12);
        sViewsWithIds.put(R.id.tv_merchant_price_count, 13);
        sViewsWithIds.put(R.id.tv_merchant_zan, 14);
        sViewsWithIds.put(R.id.iv_icon_zan, 15);
        sViewsWithIds.put(R.id.tv_merchant_zan_count, 16);
        sViewsWithIds.put(R.id.xcr_store_image, 17);
        sViewsWithIds.put(R.id.iv_store_status, 18);
        sViewsWithIds.put(R.id.tv_store_title, 19);
        sViewsWithIds.put(R.id.tv_merchant_type, 20);
        sViewsWithIds.put(R.id.tv_boutique_wine, 21);
        sViewsWithIds.put(R.id.tv_famous_winee, 22);
        sViewsWithIds.put(R.id.v_divide_activity, 23);
        sViewsWithIds.put(R.id.rv_activity, 24);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMerchantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 must cover every slot, 0 through 24, that sViewsWithIds names.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemMerchantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The arguments follow the parent
        // constructor's parameter order, not slot order, so each slot must be cast to the type
        // declared for its position. bindings[0] is the root ConstraintLayout, exposed as clRoot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[23]
            , (view.XCRoundRectImageView) bindings[17]
            );
        // Clears the root's layout tag once mapping has read it. setRootTag then links this
        // binding to the root so that a later bind on the same view finds it.
        this.clRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0, the only flag, rather than ORing into them.
                // Because the constructor calls this, it also replaces the all-ones start value of
                // mDirtyFlags.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no id is handled, and returning false
        // requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll, so a concurrent
        // invalidation is either taken here or left set for the next pass. No view is written.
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
