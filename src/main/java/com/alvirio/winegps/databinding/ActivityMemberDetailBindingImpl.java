/*
 * Connects the views of an inflated layout to ActivityMemberDetailBinding. A static table gives
 * nineteen view ids the slots 1–19 in a 20-slot array, and the public constructor has mapBindings
 * fill that array from the view tree. The private constructor then casts each slot to its view
 * type and hands it to the superclass. There are no variables and no observed children, so the
 * dirty flag only records that a first binding pass is still due: invalidateAll sets it in the
 * constructor and executeBindings clears it.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ActivityMemberDetailBindingImpl extends ActivityMemberDetailBinding {

    /**
     * Null because this layout pulls in no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in this table; it is read separately as mboundView0. For example,
        // R.id.cl_store lands in slot 9, which the private constructor casts to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.top_bar_btn_back, 2);
        sViewsWithIds.put(R.id.top_bar_tv_title, 3);
        sViewsWithIds.put(R.id.iv_bg_member_card, 4);
        sViewsWithIds.put(R.id.iv_member_detail_card_icon, 5);
        sViewsWithIds.put(R.id.iv_member_detail_text, 6);
        sViewsWithIds.put(R.id.tv_member_card_grade, 7);
        sViewsWithIds.put(R.id.icon_code_button, 8);
        sViewsWithIds.put(R.id.cl_store, 9);
        sViewsWithIds.put(R.id.iv_store_logo, 10);
        sViewsWithIds.put(R.id.tv_store_title, 11);
        sViewsWithIds.put(R.id.iv_store_location, 12);
        sViewsWithIds.put(R.id.tv_store_address, 13);
        sViewsWithIds.put(R.id.tv_store_distance, 14);
        sViewsWithIds.put(R.id.iv_to_go, 15);
        sViewsWithIds.put(R.id.ptr, 16);
        sViewsWithIds.put(R.id.rv_wine_query_result, 17);
        sViewsWithIds.put(R.id.layout_empty, 18);
        sViewsWithIds.put(R.id.iv_empty, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMemberDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must be the highest slot in sViewsWithIds plus one (19 + 1), or mapping would
        // index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMemberDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed; the casts follow the superclass
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (view.XCRoundRectImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (view.XCRoundRectImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[18]
            , (view.refresh.PullToRefreshLayout) bindings[16]
            , (com.alvirio.winegps.widget.PullableRecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No variables are declared, so the id and value are ignored and true is returned for any
     * input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a flag set during a pass is kept for
        // the next one. Afterwards hasPendingBindings returns false until invalidateAll runs
        // again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
