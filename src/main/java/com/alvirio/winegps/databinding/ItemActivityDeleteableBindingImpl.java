/*
 * Builds the binding for item_activity_deleteable, whose root ConstraintLayout holds a CheckBox
 * and an included item_activity_2 layout. mapBindings fills three slots, with the include's
 * binding in slot 1 and the CheckBox in slot 2. The nested binding then follows this one:
 * invalidateAll and setLifecycleOwner are passed down, hasPendingBindings asks it too, and
 * executeBindings runs it. A change the nested binding reports as a whole sets flag 0x1, while a
 * full invalidation sets 0x2.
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

public class ItemActivityDeleteableBindingImpl extends ItemActivityDeleteableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots cover the whole layout. setIncludes on index 0 records that the root
        // contains the include tagged item_activity_2, to be bound with layout item_activity_2 and
        // stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_activity_2"},
            new int[] {1},
            new int[] {R.layout.item_activity_2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_delete_manager, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemActivityDeleteableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemActivityDeleteableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the nested binding, handled as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (com.alvirio.winegps.databinding.ItemActivity2Binding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own dirty flags, so invalidating only this object would
        // leave the child's hasPendingBindings unchanged.
        clContentRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (clContentRoot.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        clContentRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClContentRoot((com.alvirio.winegps.databinding.ItemActivity2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClContentRoot(com.alvirio.winegps.databinding.ItemActivity2Binding ClContentRoot, int fieldId) {
        // Only a whole-binding change (BR._all) marks flag 0x1; a change to any single field id
        // returns false and requests nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass inside this one, after this binding's flags are
        // reset.
        executeBindingsOn(clContentRoot);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clContentRoot
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
