/*
 * Holds direct references to the person page views and keeps this binding's rebind bookkeeping.
 * The static table gives each view that has an id its slot in the array that mapBindings fills
 * from the inflated tree. The private constructor hands those slots, cast to their view types, to
 * the parent class in its fixed parameter order. The layout has no variables or observed fields,
 * so a rebind only clears the dirty mask and never writes to a view.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ActivityPersonPageBindingImpl extends ActivityPersonPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Slots 0 and 1 are left out of this table: slot 0 is the root, and slot 1 is ptr, whose
        // tag is cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_main_pic, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.civ_user_avatar, 4);
        sViewsWithIds.put(R.id.iv_verify, 5);
        sViewsWithIds.put(R.id.iv_sex, 6);
        sViewsWithIds.put(R.id.tv_level, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
        sViewsWithIds.put(R.id.tv_user_signature, 9);
        sViewsWithIds.put(R.id.cl_followed, 10);
        sViewsWithIds.put(R.id.tv_title_1, 11);
        sViewsWithIds.put(R.id.tv_followed_number, 12);
        sViewsWithIds.put(R.id.cl_fans, 13);
        sViewsWithIds.put(R.id.tv_title_2, 14);
        sViewsWithIds.put(R.id.tv_fans_number, 15);
        sViewsWithIds.put(R.id.iv_three_points, 16);
        sViewsWithIds.put(R.id.iv_follow, 17);
        sViewsWithIds.put(R.id.mi, 18);
        sViewsWithIds.put(R.id.vp_person_page, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 is the root at 0, ptr at 1 and the 18 views with ids at slots 2 through
        // 19, so the array must reach index 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPersonPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alvirio.winegps.widget.BgCircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[18]
            , (view.refresh.PullToRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and ptr are mapped without an entry in the id table; once they are held in
        // fields, their tags are reset to null.
        this.mboundView0.setTag(null);
        this.ptr.setTag(null);
        // Ties this binding to the root view so that later lookups on that view find this
        // instance.
        setRootTag(root);
        // Narrows the mask to the single flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any nonzero mask counts as a pending rebind.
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
        boolean variableSet = true;
            // The layout has no variables, so any id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared under the lock so that a concurrent invalidateAll is
            // not lost; the copied value goes unused because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
