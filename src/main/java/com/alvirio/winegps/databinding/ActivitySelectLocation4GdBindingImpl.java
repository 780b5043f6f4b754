/*
 * Finds the views of the location-selection layout in one pass and hands them, in a fixed order,
 * to the abstract binding. Two static tables set each view's slot in the result array: slot 0 is
 * the root ConstraintLayout, slot 1 the included top bar, and slots 2 to 13 the views with ids.
 * The layout declares no variables, so the only state is one dirty-flag word. Bit 0 marks a change
 * reported by topBar and bit 1 a full invalidation. executeBindings clears both bits and then runs
 * the top bar's own pending bindings.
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

public class ActivitySelectLocation4GdBindingImpl extends ActivitySelectLocation4GdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots are one root, one include and twelve id views. This must equal the count passed
        // to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include hangs off slot 0, the root, and its binding lands in slot 1. That is why the
        // constructor casts bindings[1] to LayoutTopBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array. For example, R.id.et_keyword maps to 3, so
        // bindings[3] becomes etKeyword in the constructor.
        sViewsWithIds.put(R.id.ll_search_part, 2);
        sViewsWithIds.put(R.id.et_keyword, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.ll_unselect_position, 5);
        sViewsWithIds.put(R.id.v_divide_1, 6);
        sViewsWithIds.put(R.id.ll_local_location, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_detail, 9);
        sViewsWithIds.put(R.id.v_divide_2, 10);
        sViewsWithIds.put(R.id.ptr_layout, 11);
        sViewsWithIds.put(R.id.prv, 12);
        sViewsWithIds.put(R.id.layout_empty, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectLocation4GdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLocation4GdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is topBar, at local id 0,
        // which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.alvirio.winegps.widget.PullableRecyclerView) bindings[12]
            , (view.refresh.PullToRefreshLayout) bindings[11]
            , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding,
        // so the binding can later be found from that view.
        setRootTag(root);
        // This is called last, so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. The top bar tracks its own invalidation through the
                // topBar.invalidateAll call that follows.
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
        // This binding counts as pending whenever its included top bar is, so anyone waiting on
        // this binding also waits for the child.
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
        // Forwarded so that the top bar's bindings observe the same lifecycle owner as this
        // screen.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.alvirio.winegps.databinding.LayoutTopBarBinding TopBar, int fieldId) {
        // Only a whole-binding change on topBar sets bit 0. Any other field id returns false,
        // which reports that this binding needs no rebind for it.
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
            // The flags are read and cleared under the lock. A change that arrives while the
            // rebind runs therefore sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // No view in this layout has a binding expression, so the whole rebind is running the top
        // bar's pending bindings.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
