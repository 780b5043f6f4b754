/*
 * Binds the merchant review item layout. It resolves twenty-one id-bearing views plus the root,
 * then passes them to the abstract parent in that parent's argument order. A single dirty flag,
 * guarded by the instance lock, tracks whether a rebind is pending. The constructor,
 * invalidateAll, hasPendingBindings and executeBindings set, test and clear that flag. There are
 * no variables and no observed fields, so executeBindings changes no view. Apart from the flag,
 * all state is fixed at construction.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ItemReviewMerchantInfoBindingImpl extends ItemReviewMerchantInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so the ids run from 1 to 21. Every number here must match the constructor cast
        // that reads it.
        sViewsWithIds.put(R.id.iv_user_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.xcr_store_image, 3);
        sViewsWithIds.put(R.id.tv_store_name, 4);
        sViewsWithIds.put(R.id.tv_shop_type, 5);
        sViewsWithIds.put(R.id.iv_location_gray, 6);
        sViewsWithIds.put(R.id.tv_location, 7);
        sViewsWithIds.put(R.id.v_divide, 8);
        sViewsWithIds.put(R.id.tv_title_phone, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.tv_title_open_time, 11);
        sViewsWithIds.put(R.id.tv_open_time, 12);
        sViewsWithIds.put(R.id.tv_title_per_money, 13);
        sViewsWithIds.put(R.id.tv_per_money, 14);
        sViewsWithIds.put(R.id.tv_title_wifi, 15);
        sViewsWithIds.put(R.id.tv_wifi, 16);
        sViewsWithIds.put(R.id.tv_title_park, 17);
        sViewsWithIds.put(R.id.tv_park, 18);
        sViewsWithIds.put(R.id.tv_modify, 19);
        sViewsWithIds.put(R.id.tv_reject, 20);
        sViewsWithIds.put(R.id.tv_pass, 21);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemReviewMerchantInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the twenty-one ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemReviewMerchantInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order, not slot order. For example, xcr_store_image
        // has slot 3, so bindings[3] goes last as an XCRoundRectImageView. v_divide (slot 8) is
        // cast only to View, and iv_user_avatar (slot 1) to CircleImageView. A view of another
        // type at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[8]
            , (view.XCRoundRectImageView) bindings[3]
            );
        // clRoot is the slot-0 root. Its layout marker tag is cleared so it no longer carries the
        // marker mapBindings used, and setRootTag then attaches this binding to the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call here marks the binding pending from the start.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // the answer is never a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; the method accepts any id and value and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the constructor registered zero local fields, so there is
        // no case to handle and no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flag atomically; after this, hasPendingBindings returns false until
        // the next invalidateAll.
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
