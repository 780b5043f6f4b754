/*
 * Concrete binding for activity_accusation. Static tables map each view id to a slot in the array
 * that mapBindings fills from the inflated tree, and the private constructor casts those slots
 * into the base class fields. The layout binds no variables, so the only tracked state is the
 * included top bar. mDirtyFlags records whether a binding pass is due, and executeBindings only
 * forwards that pass to the top bar.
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

public class ActivityAccusationBindingImpl extends ActivityAccusationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses twelve slots: 0 is the root ConstraintLayout, 1 is the included layout_top_bar, and
        // 2 to 11 are the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Places the layout_top_bar include in slot 1, under the view in slot 0, the root.
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.rb_1, 4);
        sViewsWithIds.put(R.id.rb_2, 5);
        sViewsWithIds.put(R.id.rb_3, 6);
        sViewsWithIds.put(R.id.rb_4, 7);
        sViewsWithIds.put(R.id.rb_5, 8);
        sViewsWithIds.put(R.id.rb_6, 9);
        sViewsWithIds.put(R.id.et_content, 10);
        sViewsWithIds.put(R.id.tv_apply, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccusationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 12 entries, indexed as in sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAccusationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, for the single observed field: the top bar at local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (com.alvirio.winegps.widget.GridRadioGroup) bindings[3]
            , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the catch-all bit in the mapping below; any nonzero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the top bar also counts, so this returns true even when this binding's
        // own flags are zero.
        if (topBar.hasPendingBindings()) {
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
        // Forwards the owner so the included top bar follows the same lifecycle as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the top bar, is handled; any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.alvirio.winegps.databinding.LayoutTopBarBinding TopBar, int fieldId) {
        // Sets flag 0 only when every field changed (BR._all). Other field ids return false and
        // leave the flags as they were.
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
            // Copies and resets the flags under the lock, so a change made during the pass sets
            // flags for the next one; the copied value is not read afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no bound expressions, the whole pass is running the top bar's pending bindings.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
