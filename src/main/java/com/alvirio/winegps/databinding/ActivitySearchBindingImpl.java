/*
 * Concrete binding for activity_search. Static tables map each view id and one included layout to
 * slots in a bindings array, mapBindings fills the 16 slots, and the constructor passes them to
 * the superclass in its parameter order. Dirty state is a two-bit mask: 0x1 marks a change
 * reported by the included binding and 0x2 marks a full invalidate. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on llSearchResult,
 * keeping the included layout in step with this one.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count: the root at 0, the include at 1, and the 14 views with ids at 2 to
        // 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include belongs under the view in slot 0 (the root); its tag
        // "layout_pullable_recycler_view" puts it in slot 1, inflated from
        // R.layout.layout_pullable_recycler_view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_pullable_recycler_view"},
            new int[] {1},
            new int[] {R.layout.layout_pullable_recycler_view});
        // Each slot number here must match a cast below, for example R.id.et_search maps to 4 and
        // bindings[4] is cast to EditText; a mismatch would fail with a ClassCastException on
        // construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rl_search_top, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.btn_search_back, 5);
        sViewsWithIds.put(R.id.ll_search_content, 6);
        sViewsWithIds.put(R.id.cl_search_history_hot, 7);
        sViewsWithIds.put(R.id.tv_search_history_title, 8);
        sViewsWithIds.put(R.id.ll_clear_history, 9);
        sViewsWithIds.put(R.id.flow_history_search, 10);
        sViewsWithIds.put(R.id.iv_divide_3, 11);
        sViewsWithIds.put(R.id.tv_hot_title, 12);
        sViewsWithIds.put(R.id.rv_hot, 13);
        sViewsWithIds.put(R.id.rl_loading, 14);
        sViewsWithIds.put(R.id.loading_data_search, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: btnSearchBack is
        // slot 5, clSearchHistoryHot slot 7, and so on; 1 is the local field count, and
        // bindings[1] is the included binding, not a view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (view.FlowLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.alvirio.winegps.databinding.LayoutPullableRecyclerViewBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.alvirio.winegps.widget.RecyclerViewForScrollView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidate flag; 0x1L is left clear here and is set only when
                // the child reports a change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also covers the included layout's
        // views.
        llSearchResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding even when the local mask is
        // zero.
        if (llSearchResult.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the child so that both bindings observe lifecycle-aware data
        // under one lifecycle.
        llSearchResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is llSearchResult, the only observed field; every other id falls
            // through to false.
            case 0 :
                return onChangeLlSearchResult((com.alvirio.winegps.databinding.LayoutPullableRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlSearchResult(com.alvirio.winegps.databinding.LayoutPullableRecyclerViewBinding LlSearchResult, int fieldId) {
        // field id 0 means all properties changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings on every pass of this binding,
        // whatever the local mask held.
        executeBindingsOn(llSearchResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llSearchResult
        flag 1 (0x2L): null
    flag mapping end*/
}
