/*
 * Collects the seventeen identified views of an inflated item plus its root, and hands them to
 * ItemHomepageRecomendWineBinding without binding any data. mapBindings places each view at the
 * index given by sViewsWithIds. The private constructor casts each slot in the superclass
 * parameter order. The dirty flag, read and written only under the instance lock, is the single
 * piece of state shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ItemHomepageRecomendWineBindingImpl extends ItemHomepageRecomendWineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The star images take consecutive indices 8 to 12, between ll_stars at 7 and
        // tv_grader_number at 13. Index 0 is the root, so the highest index is 17, for iv_dislike.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_distance, 2);
        sViewsWithIds.put(R.id.tv_merchant_name, 3);
        sViewsWithIds.put(R.id.tv_wine_name, 4);
        sViewsWithIds.put(R.id.tv_wine_en_name, 5);
        sViewsWithIds.put(R.id.tv_good_grade, 6);
        sViewsWithIds.put(R.id.ll_stars, 7);
        sViewsWithIds.put(R.id.iv_star_0, 8);
        sViewsWithIds.put(R.id.iv_star_1, 9);
        sViewsWithIds.put(R.id.iv_star_2, 10);
        sViewsWithIds.put(R.id.iv_star_3, 11);
        sViewsWithIds.put(R.id.iv_star_4, 12);
        sViewsWithIds.put(R.id.tv_grader_number, 13);
        sViewsWithIds.put(R.id.tv_location, 14);
        sViewsWithIds.put(R.id.ll_addtion, 15);
        sViewsWithIds.put(R.id.iv_like, 16);
        sViewsWithIds.put(R.id.iv_dislike, 17);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemHomepageRecomendWineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 counts the 17 mapped ids plus the root at index 0. It must grow whenever an index
        // above 17 is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemHomepageRecomendWineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are pulled in field order, so bindings[17] (iv_dislike) comes second as ivDislike
        // and bindings[1] (iv_logo) comes fourth. A wrong index among the ImageView slots 1, 8 to
        // 12, 16 and 17 would still pass the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on root so it can be found from the view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // listeners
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
        // Any non-zero value counts as pending, whether it is the initial all-ones value or the
        // 0x1 that invalidateAll sets.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the only effect, because no view takes a bound value.
        // hasPendingBindings stays false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
