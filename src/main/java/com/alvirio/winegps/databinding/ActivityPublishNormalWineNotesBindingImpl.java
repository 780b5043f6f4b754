/*
 * Binds R.layout.activity_publish_normal_wine_notes: an included layout_top_bar and five views
 * found by id, with no variables, so its only task is to keep the top bar's binding current. The
 * constructor maps the inflated tree into seven slots, reorders them into
 * ActivityPublishNormalWineNotesBinding's parameters and invalidates all. One dirty-flag long
 * guarded by the instance lock ties the methods together: invalidateAll sets 0x2, onChangeTopBar
 * sets 0x1, hasPendingBindings tests the flags, and executeBindings clears them and rebinds the
 * top bar.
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

public class ActivityPublishNormalWineNotesBindingImpl extends ActivityPublishNormalWineNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the include, and slots 2–6 hold et_wine_year, et_comment,
        // gv_picture, btn_cancel and btn_publish; the count must match the one passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // layout_top_bar is found under slot 0's view and stored as a LayoutTopBarBinding in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_wine_year, 2);
        sViewsWithIds.put(R.id.et_comment, 3);
        sViewsWithIds.put(R.id.gv_picture, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_publish, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPublishNormalWineNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPublishNormalWineNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reorder, traced: btnCancel gets [5], btnPublish [6], etComment [3], etWineYear [2],
        // gvPicture [4] and topBar [1]; 1 watched field is kept for the top bar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.alvirio.winegps.widget.GridViewForScorllView) bindings[4]
            , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root drops its mapping tag and is tagged with this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran after super, so this turns the all-ones start value into 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated in the same step, so one pass refreshes both.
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
        // Work waiting in the top bar makes this binding report pending even when its own flags
        // are zero.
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
        // The lifecycle owner is forwarded so the include observes on the same lifecycle as this
        // binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the top bar, is the only watched slot; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.alvirio.winegps.databinding.LayoutTopBarBinding TopBar, int fieldId) {
        // Only a BR._all notice sets bit 0x1 and reports true; any other field id changes nothing.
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
        // Because the snapshot and reset happen under one lock, a bit set during the pass carries
        // over to the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout gets a value; the pass only runs the include's pending bindings.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
