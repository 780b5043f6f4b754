/*
 * Binds R.layout.activity_publish_dynamic, which has no includes, no variables and no watched
 * fields, and maps twenty views by id. Construction fills a 21-slot array from the id table,
 * passes those views to ActivityPublishDynamicBinding and invalidates once. The dirty-flag long,
 * locked on this instance, has only bit 0x1, which invalidateAll sets and executeBindings clears.
 * Because nothing is bound, a rebind pass only resets the flag, and onFieldChange never reports a
 * change.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ActivityPublishDynamicBindingImpl extends ActivityPublishDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null table means mapBindings looks for no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1–20 hold these ids in the order listed, and slot 0 is the root, hence 21 slots
        // below.
        sViewsWithIds.put(R.id.rl_top_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_page_title, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.gv_add_picture, 5);
        sViewsWithIds.put(R.id.v_divide_1, 6);
        sViewsWithIds.put(R.id.cl_location, 7);
        sViewsWithIds.put(R.id.iv_location_logo, 8);
        sViewsWithIds.put(R.id.tv_location_name, 9);
        sViewsWithIds.put(R.id.iv_right_to_2, 10);
        sViewsWithIds.put(R.id.v_divider_2, 11);
        sViewsWithIds.put(R.id.cl_at_users, 12);
        sViewsWithIds.put(R.id.iv_at_users_logo, 13);
        sViewsWithIds.put(R.id.tv_at_user_name, 14);
        sViewsWithIds.put(R.id.gv_at_users, 15);
        sViewsWithIds.put(R.id.v_divide_3, 16);
        sViewsWithIds.put(R.id.v_spacer, 17);
        sViewsWithIds.put(R.id.ll_bottom_btn, 18);
        sViewsWithIds.put(R.id.btn_cancel, 19);
        sViewsWithIds.put(R.id.btn_publish, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPublishDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must equal the highest slot index plus one, or the array would be too short for
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPublishDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched fields; the views are passed in the superclass's parameter order, so btn_back
        // (slot 2) comes first, followed by btn_cancel (19) and btn_publish (20), and so on.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.alvirio.winegps.widget.GridViewForScorllView) bindings[5]
            , (com.alvirio.winegps.widget.GridViewForScorllView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is replaced by a tag that leads back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this lowers mDirtyFlags from all ones to 0x1 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it means a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no include, only this binding's own flags can make a pass pending.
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
        // With no watched fields there is nothing to mark, so every notification is reported as no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, and this completes the pass because no
        // view has a bound value.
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
