/*
 * Concrete binding for the wine-notes card. It maps the layout's views into numbered slots by id
 * and passes them to the abstract binding's constructor. It also keeps a dirty-flag word that
 * tells the runtime whether a rebind is pending. The layout declares no variables or observable
 * fields, so executeBindings only clears the flags and writes nothing to the views.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ViewShareWineNotesCardBindingImpl extends ViewShareWineNotesCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids use slots 1 through 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.civ_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_icon_id, 3);
        sViewsWithIds.put(R.id.iv_scan_code, 4);
        sViewsWithIds.put(R.id.tv_user_describe, 5);
        sViewsWithIds.put(R.id.iv_white_bg, 6);
        sViewsWithIds.put(R.id.tv_stars_title, 7);
        sViewsWithIds.put(R.id.ll_stars, 8);
        sViewsWithIds.put(R.id.iv_star_0, 9);
        sViewsWithIds.put(R.id.iv_star_1, 10);
        sViewsWithIds.put(R.id.iv_star_2, 11);
        sViewsWithIds.put(R.id.iv_star_3, 12);
        sViewsWithIds.put(R.id.iv_star_4, 13);
        sViewsWithIds.put(R.id.fl_attr, 14);
        sViewsWithIds.put(R.id.cl_wine_info, 15);
        sViewsWithIds.put(R.id.iv_good_logo, 16);
        sViewsWithIds.put(R.id.tv_good_name, 17);
        sViewsWithIds.put(R.id.tv_good_year, 18);
        sViewsWithIds.put(R.id.tv_good_origin, 19);
        sViewsWithIds.put(R.id.tv_content, 20);
        sViewsWithIds.put(R.id.iv_pic_1, 21);
        sViewsWithIds.put(R.id.iv_pic_3, 22);
        sViewsWithIds.put(R.id.iv_pic_2, 23);
    }

    public ViewShareWineNotesCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 24, one more than the highest index 23, so every mapped view has a
        // place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewShareWineNotesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here means no observable local fields. Each cast must use the same slot number as
        // the static map: civAvatar comes from slot 1, and clCardRoot, the root, comes from slot
        // 0.
        super(bindingComponent, root, 0
            , (com.alvirio.winegps.widget.BgCircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (view.FlowLayout) bindings[14]
            , (com.alvirio.winegps.widget.SoildScaleImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's layout tag before setRootTag attaches this binding to the root view.
        this.clCardRoot.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so executeBindings runs once for the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a flag set
            // on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since no variable fields exist in
        // this class.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock. With no bindings to apply, the copied value
        // is not used further.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll in the
     * constructor narrows it to one bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
