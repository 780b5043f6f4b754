/*
 * Concrete binding for the apply-refund screen. Two static tables give every view and the included
 * top bar a fixed slot, mapBindings fills those slots from the inflated tree, and the constructor
 * casts each slot into the parent's fields. No variables are bound, so a rebind only forwards to
 * the topBar child binding. A dirty-flag word guarded by the instance lock marks pending work: 0x1
 * when the top bar reports a whole-binding change, 0x2 after invalidateAll.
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

public class ActivityApplyRefundBindingImpl extends ActivityApplyRefundBinding {

    /**
     * Static and shared by every instance; built once in the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 is the root ConstraintLayout, 1 holds the top bar binding, and 2 to 21 hold
        // the id-mapped views below. This count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The layout_top_bar include is found under the view in slot 0, and its binding goes into
        // slot 1; the three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar});
        // Each id maps to the index the constructor casts from, so changing a number on one side
        // only would cast the wrong view, e.g. btn_submit at 21 becomes the Button argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_content_root, 2);
        sViewsWithIds.put(R.id.cl_activity_card, 3);
        sViewsWithIds.put(R.id.iv_activity_main_pic, 4);
        sViewsWithIds.put(R.id.iv_activity_type, 5);
        sViewsWithIds.put(R.id.tv_activity_title, 6);
        sViewsWithIds.put(R.id.iv_icon_time, 7);
        sViewsWithIds.put(R.id.tv_activity_time, 8);
        sViewsWithIds.put(R.id.iv_icon_location, 9);
        sViewsWithIds.put(R.id.tv_activity_location, 10);
        sViewsWithIds.put(R.id.tv_activity_distance, 11);
        sViewsWithIds.put(R.id.tv_activity_price, 12);
        sViewsWithIds.put(R.id.tv_ticket_number, 13);
        sViewsWithIds.put(R.id.tv_number_title, 14);
        sViewsWithIds.put(R.id.cl_number, 15);
        sViewsWithIds.put(R.id.tv_reduce, 16);
        sViewsWithIds.put(R.id.tv_number, 17);
        sViewsWithIds.put(R.id.tv_add, 18);
        sViewsWithIds.put(R.id.tv_reason_title, 19);
        sViewsWithIds.put(R.id.et_reason, 20);
        sViewsWithIds.put(R.id.btn_submit, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityApplyRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 22-slot array using the include and id tables,
        // then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityApplyRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so indexes
        // jump: 21 first, then 3 and 15. The 1 is the count of observed local fields; the top bar
        // is local field 0, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ScrollView) bindings[2]
            , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root itself; its tag is cleared once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // The flag field starts as all ones; this call narrows it to 0x2 and invalidates the top
        // bar, so the first pass rebinds both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: a pending 0x1 from the top bar is dropped, because the child
                // is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; only when they are clear does the answer
            // depend on the top bar.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same owner, so both bindings follow one lifecycle.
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
        // Only BR._all, a whole-binding change, sets bit 0x1 and counts as handled; any other
        // field id marks nothing and returns false.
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
            // Read and clear happen in one locked step, so a change that arrives during the pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the top bar's own pending bindings; this is the only visible effect of a rebind
        // here.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
