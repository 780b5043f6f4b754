/*
 * Concrete binding for activity_myself_msg that maps the inflated tree into 23 slots and casts
 * each one into its parent's fields. The layout has no includes and no observed fields, so the
 * dirty-flag logic only records that a pass is due. executeBindings clears the flags and sets no
 * view values. The only state is the single mDirtyFlags long, read and written under
 * synchronized(this).
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyselfMsgBindingImpl extends ActivityMyselfMsgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no child bindings to create.
        sIncludes = null;
        // Each id maps to a slot from 1 to 22, and slot 0 is the root, which is found without an
        // id entry; together these make the 23 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvirio.winegps.R.id.btn_myself_back, 1);
        sViewsWithIds.put(com.alvirio.winegps.R.id.top_bar_tv_title, 2);
        sViewsWithIds.put(com.alvirio.winegps.R.id.btn_myself_save, 3);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rl_myself_msg_head, 4);
        sViewsWithIds.put(com.alvirio.winegps.R.id.image_myself_msg, 5);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rl_myself_msg_nickname, 6);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_myself_msg_nickname, 7);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rl_myself_sign, 8);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_signature_title, 9);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_signature, 10);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rl_myself_msg_phone, 11);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_icon_phone, 12);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_myself_msg_phone, 13);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rl_my_wechat, 14);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_icon_wechat, 15);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_my_wechat, 16);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rl_myself_msg_area, 17);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_myself_msg_address, 18);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rl_myself_msg_sex, 19);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_myself_msg_sex, 20);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rl_myself_msg_age, 21);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_myself_msg_age, 22);
    }

    public ActivityMyselfMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot index, 22, so adding a view with an id needs both a
        // new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMyselfMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observable local fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag the root carried, which mapBindings has already used.
        this.rlMyselfMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit set after construction.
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
        // Every id is reported as accepted while nothing is stored, and executeBindings reads no
        // variable.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is all a pass does here, so hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
