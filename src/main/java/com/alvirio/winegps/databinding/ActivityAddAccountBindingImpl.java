/*
 * Concrete binding for activity_add_account. A static table gives each view id a slot in the array
 * that mapBindings fills, and the private constructor casts those slots into the base fields. The
 * binding tracks one observed field, the included top bar; mDirtyFlags marks a pending pass, and
 * executeBindings only forwards that pass to the top bar.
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

public class ActivityAddAccountBindingImpl extends ActivityAddAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses ten slots: 0 is the root ConstraintLayout, 1 is the included top bar, and 2 to 9
        // are the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_sure, 2);
        sViewsWithIds.put(R.id.et_alipay_account, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.tv_alipay_title, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.v_divide_2, 8);
        // The dividers are listed in reverse, v_divide_2 in slot 8 and v_divide_1 in slot 9, so
        // the constructor has to read them in that crossed order.
        sViewsWithIds.put(R.id.v_divide_1, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array once from root, sized 10 to match the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to parameters by id rather than by position: vDivide1 comes from slot 9 and
        // vDivide2 from slot 8, following the table above.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 1 set, so the first frame performs a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag 1. Flag 0, the top bar, is set only by onChangeTopBar.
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
        // Also reports true when only the top bar has work pending.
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
        // Hands the same owner to the top bar so both follow one lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the top bar; other ids fall through to false.
                return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.alvirio.winegps.databinding.LayoutTopBarBinding TopBar, int fieldId) {
        // Only a change of all fields marks this binding dirty; for example, a single-field id
        // returns false and leaves the flags at their current value.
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
            // Takes and clears the flags under the lock; changes made after this point set flags
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Besides the top bar there is nothing to bind, so the flag value is not used.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
