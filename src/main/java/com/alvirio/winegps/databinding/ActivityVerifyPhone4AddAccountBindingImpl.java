/*
 * Concrete binding for the verify-phone layout. It maps the inflated views into an eight-slot
 * array, passes them to the abstract parent and runs the dirty-flag cycle that refreshes the
 * included top bar. The static tables fix each slot: slot 0 is the root ConstraintLayout, slot 1
 * the layout_top_bar include, and slots 2 to 7 the views with ids. The layout declares no
 * variables, so the only work executeBindings does is push pending bindings into topBar.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to topBar, and mDirtyFlags
 * is always touched under the instance lock.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alvirio.winegps.R;

public class ActivityVerifyPhone4AddAccountBindingImpl extends ActivityVerifyPhone4AddAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 is every slot: the root, the include and six id'd views. setIncludes(0, ...)
        // puts the layout_top_bar include inside the view at slot 0 and its binding at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar});
        // Maps resource ids to slot indexes. For example, R.id.btn_get_code goes to slot 7, which
        // the constructor casts to Button and passes as btnGetCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_account, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.v_divide_1, 6);
        sViewsWithIds.put(R.id.btn_get_code, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityVerifyPhone4AddAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 8-entry array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPhone4AddAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 in
        // onFieldChange. The casts pick slots to fit the parent's parameter order, so bindings[2]
        // is btn_add_account and bindings[7] is btn_get_code.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root view's tag is cleared after mapping, and setRootTag then records this binding
        // on root so the tree can be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so topBar is bound even if
        // no one calls invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the initial all-ones value with bit 1 (0x2),
                // which the mapping below ties to the layout as a whole.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both refresh in the same pass.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; with no bits set, the answer depends only on
            // topBar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is topBar; every other id reports no change, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.alvirio.winegps.databinding.LayoutTopBarBinding TopBar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (0x1), the topBar flag. Returning true tells the base class the
                    // change matters and a rebind is needed.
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
            // Takes a snapshot of the flags and clears them under the lock, so flags set while the
            // pass runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs topBar's pending bindings right away, as part of this pass.
        executeBindingsOn(topBar);
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so callers get success whatever variableId
        // they pass.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
