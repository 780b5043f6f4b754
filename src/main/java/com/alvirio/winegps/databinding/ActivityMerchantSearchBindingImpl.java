/*
 * Completes ActivityMerchantSearchBinding for a layout whose root includes two other layouts.
 * mapBindings puts the root at slot 0, the two included bindings at slots 1 and 2, and nine views
 * with ids at slots 3–11. The private constructor then casts all of them into the superclass. Both
 * children are observed as local fields 0 and 1, and a full change in either sets its own dirty
 * bit through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both children, so the three bindings move together.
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

public class ActivityMerchantSearchBindingImpl extends ActivityMerchantSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 12 to match the count given to mapBindings. Both includes sit under the root at
        // slot 0 and take slots 1 and 2, paired by position across the name, slot and layout
        // arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_content_merchant_item", "layout_pullable_recycler_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_content_merchant_item, R.layout.layout_pullable_recycler_view});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 0–2 hold the root and the two included bindings.
        sViewsWithIds.put(R.id.btn_merchant_search_back, 3);
        sViewsWithIds.put(R.id.edit_merchant_search, 4);
        sViewsWithIds.put(R.id.btn_merchant_search_clear, 5);
        sViewsWithIds.put(R.id.ll_search_content, 6);
        sViewsWithIds.put(R.id.cl_search_history_hot, 7);
        sViewsWithIds.put(R.id.ll_clear_history, 8);
        sViewsWithIds.put(R.id.flow_history_search, 9);
        sViewsWithIds.put(R.id.ll_merchant_result, 10);
        sViewsWithIds.put(R.id.rl_loading, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMerchantSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for llResultContent and llSearchItem, the cases
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (view.FlowLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.alvirio.winegps.databinding.LayoutContentMerchantItemBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.alvirio.winegps.databinding.LayoutPullableRecyclerViewBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own full-rebind bit. The children are invalidated
                // separately below, so their views are rebound too.
                mDirtyFlags = 0x4L;
        }
        llResultContent.invalidateAll();
        llSearchItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (llResultContent.hasPendingBindings()) {
            return true;
        }
        if (llSearchItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        llResultContent.setLifecycleOwner(lifecycleOwner);
        llSearchItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLlResultContent((com.alvirio.winegps.databinding.LayoutContentMerchantItemBinding) object, fieldId);
            case 1 :
                return onChangeLlSearchItem((com.alvirio.winegps.databinding.LayoutPullableRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlResultContent(com.alvirio.winegps.databinding.LayoutContentMerchantItemBinding LlResultContent, int fieldId) {
        // Only a BR._all notice marks this child dirty; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlSearchItem(com.alvirio.winegps.databinding.LayoutPullableRecyclerViewBinding LlSearchItem, int fieldId) {
        // Example: after a pass leaves the flags at 0, a BR._all notice from llSearchItem sets
        // them to 0x2. hasPendingBindings then reports true until executeBindings zeroes them
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings inside this pass, llResultContent first and then
        // llSearchItem.
        executeBindingsOn(llResultContent);
        executeBindingsOn(llSearchItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llResultContent
        flag 1 (0x2L): llSearchItem
        flag 2 (0x4L): null
    flag mapping end*/
}
