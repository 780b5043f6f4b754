/*
 * Binds a flat layout with 53 views that have ids and no included layouts. The static table gives
 * each view id a slot from 1 to 53, and mapBindings fills a 54-slot array with the root at slot 0.
 * The private constructor casts every slot and passes them to ActivityMyCenterBinding in that
 * constructor's parameter order. With no variables or observed fields, the binding's only state is
 * a single dirty bit, set on construction and cleared by executeBindings.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ActivityMyCenterBindingImpl extends ActivityMyCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included, so every slot holds a plain view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not in this table; it is read separately as mboundView0.
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.iv_setting, 2);
        sViewsWithIds.put(R.id.iv_msg, 3);
        sViewsWithIds.put(R.id.tv_message_red_point, 4);
        sViewsWithIds.put(R.id.cl_person_info, 5);
        sViewsWithIds.put(R.id.circle_my_center_head, 6);
        sViewsWithIds.put(R.id.btn_my_center_login, 7);
        sViewsWithIds.put(R.id.ll_person_info, 8);
        sViewsWithIds.put(R.id.tv_nickname, 9);
        sViewsWithIds.put(R.id.iv_sex, 10);
        sViewsWithIds.put(R.id.tv_level, 11);
        sViewsWithIds.put(R.id.tv_id, 12);
        sViewsWithIds.put(R.id.tv_abstract, 13);
        sViewsWithIds.put(R.id.cl_modify_person_info, 14);
        sViewsWithIds.put(R.id.iv_modify_person_info, 15);
        sViewsWithIds.put(R.id.tv_modify_info, 16);
        sViewsWithIds.put(R.id.iv_modify_info_red_point, 17);
        sViewsWithIds.put(R.id.iv_mi_right_arrow, 18);
        sViewsWithIds.put(R.id.ll_focus, 19);
        sViewsWithIds.put(R.id.tv_focus_number, 20);
        sViewsWithIds.put(R.id.ll_fans, 21);
        sViewsWithIds.put(R.id.tv_fans_number, 22);
        sViewsWithIds.put(R.id.rl_my_center_collection, 23);
        sViewsWithIds.put(R.id.tv_collection, 24);
        sViewsWithIds.put(R.id.rl_my_center_history, 25);
        sViewsWithIds.put(R.id.tv_history, 26);
        sViewsWithIds.put(R.id.iv_to_store, 27);
        sViewsWithIds.put(R.id.v_divide, 28);
        sViewsWithIds.put(R.id.cl_my_wallet, 29);
        sViewsWithIds.put(R.id.iv_icon_1, 30);
        sViewsWithIds.put(R.id.tv_my_wallet, 31);
        sViewsWithIds.put(R.id.cl_my_member, 32);
        sViewsWithIds.put(R.id.iv_icon_2, 33);
        sViewsWithIds.put(R.id.tv_my_card_number, 34);
        sViewsWithIds.put(R.id.rl_myself_msg, 35);
        sViewsWithIds.put(R.id.rl_my_dynamic, 36);
        sViewsWithIds.put(R.id.iv_icon_dongtai, 37);
        sViewsWithIds.put(R.id.tv_dongtai, 38);
        sViewsWithIds.put(R.id.rl_my_articles, 39);
        sViewsWithIds.put(R.id.iv_icon_wenzhang, 40);
        sViewsWithIds.put(R.id.tv_wenzhang, 41);
        sViewsWithIds.put(R.id.rl_my_wine_notes, 42);
        sViewsWithIds.put(R.id.iv_icon_biji, 43);
        sViewsWithIds.put(R.id.tv_biji, 44);
        sViewsWithIds.put(R.id.cl_my_video, 45);
        sViewsWithIds.put(R.id.iv_my_video, 46);
        sViewsWithIds.put(R.id.tv_my_video, 47);
        sViewsWithIds.put(R.id.rl_manage_activity, 48);
        sViewsWithIds.put(R.id.iv_icon_manage, 49);
        sViewsWithIds.put(R.id.tv_manage, 50);
        sViewsWithIds.put(R.id.rl_manage_wine_activity, 51);
        sViewsWithIds.put(R.id.iv_icon_manage_wine, 52);
        // This is the highest slot, so the array given to mapBindings must hold 53 + 1 = 54
        // entries.
        sViewsWithIds.put(R.id.tv_manage_wine, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 covers slots 0–53. Adding a view id means extending the table, this count and the
        // constructor's casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityMyCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The first is
        // bindings[7], from R.id.btn_my_center_login, cast to TextView; the second is bindings[6],
        // from R.id.circle_my_center_head. If a slot is cast to a type its view does not have,
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.alvirio.winegps.widget.BgCircleImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[28]
            );
        // Slot 0 is cast to ConstraintLayout and its tag cleared; only after that does setRootTag
        // store this binding on root, so the binding can later be looked up from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidation comes last, after every view is cast and tagged, so the scheduled pass sees
        // a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags, because 0x1 is the only bit this binding has.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no children, so only this binding's own flag decides the result.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; the id and value go unused and true is returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since no observable field was registered (local field count
        // 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under one lock, so an invalidateAll from another thread is not
        // lost. It either lands before the copy or sets the flag again for the next pass.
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
