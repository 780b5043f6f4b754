/*
 * Builds the concrete binding for the wine search list layout, which has no included layouts and
 * no observed fields. mapBindings fills 17 slots: slot 0 is the root ConstraintLayout and slots 1
 * to 16 hold the views listed in sViewsWithIds. The private constructor passes these views to the
 * parent in its parameter order. A single dirty bit, 0x1, marks a pending invalidation, and
 * executeBindings only clears it because the layout has no expressions to evaluate.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ActivitySearchWineListBindingImpl extends ActivitySearchWineListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags, so every slot holds a plain view rather
        // than a nested binding.
        sIncludes = null;
        // Slot numbers run from 1 to 16 with no gaps; the highest, 16, is why the array passed to
        // mapBindings has length 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_bar, 1);
        sViewsWithIds.put(R.id.top_bar_btn_back, 2);
        sViewsWithIds.put(R.id.tv_list_title, 3);
        sViewsWithIds.put(R.id.top_bar_right_tv_button, 4);
        sViewsWithIds.put(R.id.rl_search_top, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.btn_cancel_item, 7);
        sViewsWithIds.put(R.id.tv_cancel_item, 8);
        sViewsWithIds.put(R.id.ll_item, 9);
        sViewsWithIds.put(R.id.lv_search_item, 10);
        sViewsWithIds.put(R.id.ptr, 11);
        sViewsWithIds.put(R.id.prv, 12);
        sViewsWithIds.put(R.id.layout_empty, 13);
        sViewsWithIds.put(R.id.tv_to_add_info, 14);
        sViewsWithIds.put(R.id.rl_loading, 15);
        sViewsWithIds.put(R.id.loading_data_search, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchWineListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = the root in slot 0 + 16 tagged views; a new tagged view would need slot 17 and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySearchWineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Parameter order differs from slot
        // order: the first argument, the cancel button, comes from slot 7, and the last,
        // tv_to_add_info, comes from slot 14. layout_empty (slot 13) is cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.alvirio.winegps.widget.PullableRecyclerView) bindings[12]
            , (view.refresh.PullToRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removing the root's layout tag and then calling setRootTag leaves this binding attached
        // to the root, so bind() on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This queues the first rebind once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets the only bit that exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no nested binding, pending work depends on this binding's own bits alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables; both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed under the lock so that a concurrent invalidation is not
            // lost; nothing else runs afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
