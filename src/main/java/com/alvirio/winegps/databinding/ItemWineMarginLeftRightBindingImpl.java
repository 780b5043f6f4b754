/*
 * Builds the binding for item_wine_margin_left_right by finding the root ConstraintLayout and the
 * included item_store_wine binding in the inflated tree. It keeps its rebinding in step with that
 * nested binding. The layout declares no variables, so executeBindings only clears the dirty flags
 * and passes the work to the nested binding. A change reported by the nested binding sets bit 0x1
 * under the instance lock, which hasPendingBindings and the next executeBindings then see.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.BR;
import com.alvirio.winegps.R;

public class ItemWineMarginLeftRightBindingImpl extends ItemWineMarginLeftRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view array has two slots. Index 0, the root, hosts one include, item_store_wine, and
        // that include's binding is placed at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_store_wine"},
            new int[] {1},
            new int[] {R.layout.item_store_wine});
        // No view other than the root and the include needs an id lookup, so no id table is built.
        sViewsWithIds = null;
    }

    public ItemWineMarginLeftRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-element array: [0] is the root ConstraintLayout and [1] is the
        // ItemStoreWineBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWineMarginLeftRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; its id 0 is the slot that onFieldChange routes to the
        // nested binding.
        super(bindingComponent, root, 1
            , (com.alvirio.winegps.databinding.ItemStoreWineBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's layout marker tag once mapping has read it; setRootTag then ties this
        // binding to the root view.
        this.clR.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x2 is the full-invalidate bit, and it replaces any partial
                // bits still pending.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so one call refreshes both levels.
        clItemStoreWine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too, even when this binding's
        // own flags are 0.
        if (clItemStoreWine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything, because the layout has no
            // variables to set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested binding observes with the same lifecycle.
        clItemStoreWine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding reserved in the constructor; any other id is
                // ignored.
                return onChangeClItemStoreWine((com.alvirio.winegps.databinding.ItemStoreWineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClItemStoreWine(com.alvirio.winegps.databinding.ItemStoreWineBinding clItemStoreWine, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Any change reported by the nested binding (BR._all) marks bit 0x1, so
                        // this binding counts as dirty until its next pass.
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
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a change that arrives
            // during the pass sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work here is to run any pending bindings of the nested item_store_wine
        // binding.
        executeBindingsOn(clItemStoreWine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clItemStoreWine
        flag 1 (0x2L): null
    flag mapping end*/
}
