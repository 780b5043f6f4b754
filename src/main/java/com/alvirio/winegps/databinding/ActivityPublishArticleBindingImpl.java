/*
 * Concrete binding for the activity_publish_article layout, which has nothing to bind. Each of its
 * twelve named views is found by id into a 13-slot array and handed to the superclass. There are
 * no variables and no observed fields, so the dirty-flag cycle only ever moves bit 0x1.
 * invalidateAll sets that bit, and executeBindings clears it without touching any view.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPublishArticleBindingImpl extends ActivityPublishArticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes means the layout has no included layouts to map.
        sIncludes = null;
        // Ids map to slots 1 to 12. Slot 0 is reserved for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvirio.winegps.R.id.rl_top_bar, 1);
        sViewsWithIds.put(com.alvirio.winegps.R.id.btn_back, 2);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_page_title, 3);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_bottom_btn, 4);
        sViewsWithIds.put(com.alvirio.winegps.R.id.btn_cancel, 5);
        sViewsWithIds.put(com.alvirio.winegps.R.id.btn_publish, 6);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_cover, 7);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rl_cover, 8);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_cover_add, 9);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_title, 10);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_content, 11);
        sViewsWithIds.put(com.alvirio.winegps.R.id.gv_add_picture, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPublishArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array size for slots 0 to 12 and must stay one above the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPublishArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The casts follow the superclass parameter order rather
        // than slot order; for example, slot 11 (etContent) comes before slot 10 (etTitle).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The bit set here keeps hasPendingBindings true until the first executeBindings pass
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable is stored; the id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and never schedules a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only the flags are cleared, because there are no expressions to apply to views.
        synchronized(this) {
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
