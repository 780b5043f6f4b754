/*
 * Concrete binding for activity_comment. The constructor has mapBindings walk the inflated view
 * tree into a seven-slot array, casts each slot to its field, and clears the tags used for that
 * lookup. The only state is mDirtyFlags, guarded by synchronizing on this. invalidateAll and
 * top-bar change callbacks set bits, requestRebind schedules a pass, and executeBindings clears
 * the flags and forwards to the included top bar, the only part this binding updates.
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

public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot plan for mapBindings: slot 0 is the root, the include inside slot 0 lands in slot
        // 1, and the id table below puts the five views in slots 2 to 6, seven slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{1}, new int[]{com.alvirio.winegps.R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_bottom_btn, 2);
        sViewsWithIds.put(com.alvirio.winegps.R.id.btn_cancel, 3);
        sViewsWithIds.put(com.alvirio.winegps.R.id.btn_publish, 4);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_comment, 5);
        sViewsWithIds.put(com.alvirio.winegps.R.id.gv_picture, 6);
    }

    // bit 0 (0x1L): topBar changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the IncludedLayouts size and the highest slot index plus one, because
        // the private constructor reads bindings[0] through bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the top bar, local field 0, is observed for
        // changes.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (com.alvirio.winegps.widget.GridViewForScorllView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings find the root, so the view's plain tag is free
        // again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return it.
        setRootTag(root);
        // Starts with the full-rebind bit pending, so the first scheduled pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with only the full-rebind bit, value 2.
            mDirtyFlags = 2;
        }
        // The top bar is invalidated too, so its views rebind in the same pass.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, the top bar outside it; work pending in either
            // makes the result true.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the top bar's observers follow the same lifecycle as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top bar; any other id changes nothing and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopBar(LayoutTopBarBinding TopBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0 and returns true, which asks the base class for a rebind;
            // other field ids are ignored.
            case 0: {
                synchronized (this) {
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
        // Flags are read and zeroed in one locked step, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings; this class sets no view values of its own.
        executeBindingsOn(topBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing, since executeBindings reads no
        // variables.
        return true;
    }
}
