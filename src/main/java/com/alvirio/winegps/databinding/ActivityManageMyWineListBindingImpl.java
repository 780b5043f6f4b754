/*
 * Builds the concrete binding for activity_manage_my_wine_list. Fourteen view ids are mapped to
 * slots 3 to 16 of a 17-entry array; slot 0 is the root, and slots 1 and 2 hold the two refresh
 * layouts, which mapBindings finds through their layout tags instead of ids. The constructor casts
 * each slot into the parent's fields. Because the layout has no variables, the rebind cycle only
 * sets and clears mDirtyFlags under synchronized(this).
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ActivityManageMyWineListBindingImpl extends ActivityManageMyWineListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 3 because slots 1 and 2 belong to ptrLayout and ptrLayoutSearch,
        // which have no entry in this table.
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.layout_empty_search, 4);
        sViewsWithIds.put(R.id.rl_search_top, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.ll_to_search, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.btn_add, 9);
        sViewsWithIds.put(R.id.mi_title, 10);
        sViewsWithIds.put(R.id.prv, 11);
        sViewsWithIds.put(R.id.fl_search, 12);
        sViewsWithIds.put(R.id.cl_search_top, 13);
        sViewsWithIds.put(R.id.et_search_step, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
        sViewsWithIds.put(R.id.prv_search, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityManageMyWineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is the highest slot, 16 for prv_search, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityManageMyWineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots do not follow field order: btnAdd comes from bindings[9] and btnCancel from
        // bindings[15].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (com.alvirio.winegps.widget.PullableRecyclerView) bindings[11]
            , (com.alvirio.winegps.widget.PullableRecyclerView) bindings[16]
            , (view.refresh.PullToRefreshLayout) bindings[1]
            , (view.refresh.PullToRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The two refresh layouts are located through their tags, so those tags are cleared here
        // just as the root's is.
        this.ptrLayout.setTag(null);
        this.ptrLayoutSearch.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, as no variable or field needs its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means an invalidateAll that runs at the same time is not lost;
        // no view changes here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
