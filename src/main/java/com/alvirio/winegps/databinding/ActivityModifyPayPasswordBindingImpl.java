/*
 * Builds the concrete binding for the pay-password screen. It maps the layout into a 7-slot array,
 * with the root at 0, the included top bar at 1 and the five id-bearing views at 2 to 6, and
 * passes the slots to the base constructor by index. After construction it tags the root and calls
 * invalidateAll, which schedules a first pass. The layout has no variables, so executeBindings
 * only forwards to the top bar. Changes to the top bar come in through onFieldChange and mark
 * dirty bit 0x1 under the same lock.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ActivityModifyPayPasswordBindingImpl extends ActivityModifyPayPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 must equal the slot count passed to mapBindings: root, include, and ll_progress,
        // tv_setp_1, tv_setp_2, tv_setp_3 and ll_content.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.ll_content maps to slot 6, and the constructor passes bindings[6] as
        // llContent.
        sViewsWithIds.put(R.id.ll_progress, 2);
        sViewsWithIds.put(R.id.tv_setp_1, 3);
        sViewsWithIds.put(R.id.tv_setp_2, 4);
        sViewsWithIds.put(R.id.tv_setp_3, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityModifyPayPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPayPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, topBar, at local id 0. The argument order follows
        // the base constructor's parameters, not the slot numbers: bindings[6] comes first because
        // llContent is the first parameter.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root in slot 0 is cast to ConstraintLayout. Its tag is cleared so that setRootTag
        // can store this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the null-mapped flag 1. It only makes hasPendingBindings report true
                // until the next executeBindings run clears the flags.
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
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0 from the top bar sets bit 0x1 and asks for a rebind. Any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset to zero under the lock, so an update that arrives during
        // the pass is not lost. Nothing in this layout reads them, so the pass only binds the top
        // bar.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
