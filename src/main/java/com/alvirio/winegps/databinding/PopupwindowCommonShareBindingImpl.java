/*
 * Builds the share binding by walking the inflated tree once and caching nine views. mapBindings
 * fills slot 0 with the root, which here becomes clRoot, and fills slots 1 to 8 from
 * sViewsWithIds. The layout has no variables, so the rebinding cycle keeps one dirty bit:
 * invalidateAll sets it, executeBindings clears it, and no view changes.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class PopupwindowCommonShareBindingImpl extends PopupwindowCommonShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers must be unique and below the array size of 9, because mapBindings places each
        // matching view in the slot given here.
        sViewsWithIds.put(R.id.ll_add_vg, 1);
        sViewsWithIds.put(R.id.ll_to_qq_group, 2);
        sViewsWithIds.put(R.id.ll_to_wechat_fri, 3);
        sViewsWithIds.put(R.id.ll_to_wechat_group, 4);
        sViewsWithIds.put(R.id.ll_copy_link, 5);
        sViewsWithIds.put(R.id.ll_to_qq_fri, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_save_picture, 8);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PopupwindowCommonShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupwindowCommonShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order, while slots follow the map above. So llCopyLink takes
        // slot 5 and llToQqFri takes slot 6, even though they are the second and third
        // LinearLayout arguments.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // This reads the field set by the superclass constructor, which has already run. Clearing
        // the tag and then calling setRootTag leaves this binding recorded on the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        // listeners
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept, and the method returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings returns false until invalidateAll runs again.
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
