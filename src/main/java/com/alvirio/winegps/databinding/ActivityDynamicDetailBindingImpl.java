/*
 * Concrete binding for the dynamic detail layout. It locates 33 views once and passes them to the
 * abstract parent. The layout has no expressions of its own, so all of its binding work forwards
 * to the two included bindings: invalidation, pending checks, the lifecycle owner, and execution.
 * mDirtyFlags is shared by the constructor, invalidateAll, both change handlers and
 * executeBindings, and every access to it is guarded by synchronized(this).
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvirio.winegps.BR;
import com.alvirio.winegps.R;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-three slots: slot 0 is the root clArticleDetail, 1 is ptrLayout, 2 is clRoot, 3
        // and 6 to 32 are id'd views, and 4 and 5 are the includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Both includes sit inside the view in slot 2, clRoot. layout_detail_picture binds into
        // slot 4 and layout_zan_user_avatar into slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_detail_picture", "layout_zan_user_avatar"},
            new int[] {4, 5},
            new int[] {R.layout.layout_detail_picture, R.layout.layout_zan_user_avatar});
        // Slot table for views found by id. For example, R.id.pb_loading maps to 32, the last
        // slot, which the constructor casts to ProgressBar as pbLoading.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.rl_top_bar, 6);
        sViewsWithIds.put(R.id.btn_store_back, 7);
        sViewsWithIds.put(R.id.tv_page_title, 8);
        sViewsWithIds.put(R.id.btn_share, 9);
        sViewsWithIds.put(R.id.ll_comment, 10);
        sViewsWithIds.put(R.id.et_comment, 11);
        sViewsWithIds.put(R.id.tv_send, 12);
        sViewsWithIds.put(R.id.sv_main_layout, 13);
        sViewsWithIds.put(R.id.civ_master_avatar, 14);
        sViewsWithIds.put(R.id.tv_nickname, 15);
        sViewsWithIds.put(R.id.iv_icon_id, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.iv_focus, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.iv_to_like, 20);
        sViewsWithIds.put(R.id.tv_zan_number, 21);
        sViewsWithIds.put(R.id.iv_collection, 22);
        sViewsWithIds.put(R.id.ll_delete, 23);
        sViewsWithIds.put(R.id.ll_accusation, 24);
        sViewsWithIds.put(R.id.ll_read_number, 25);
        sViewsWithIds.put(R.id.tv_read_number, 26);
        sViewsWithIds.put(R.id.cl_comment_title_bar, 27);
        sViewsWithIds.put(R.id.iv_bar, 28);
        sViewsWithIds.put(R.id.tv_comment_title, 29);
        sViewsWithIds.put(R.id.rv_article_comment, 30);
        sViewsWithIds.put(R.id.rl_loading, 31);
        sViewsWithIds.put(R.id.pb_loading, 32);
    }

    public ActivityDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 33-slot array before the private constructor casts its entries into the
        // parent's final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches layoutUsers and slot 1 watches layoutPicture, matching
        // onFieldChange. The casts follow the alphabetical parameter order, not slot order; for
        // example, the first argument, btnShare, comes from slot 9.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[3]
            , (com.alvirio.winegps.databinding.LayoutDetailPictureBinding) bindings[4]
            , (com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[32]
            , (view.refresh.PullToRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty) bindings[30]
            , (view.refresh.PullableScrollView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags that located the three views found by layout tag, which are slots 0, 1
        // and 2.
        this.clArticleDetail.setTag(null);
        this.clRoot.setTag(null);
        this.ptrLayout.setTag(null);
        // Stores this binding on the root, so bind(root) later returns this same instance.
        setRootTag(root);
        // Forces the first pass, which binds both includes right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, the invalidate-all bit from the flag mapping, which covers both
                // include bits.
                mDirtyFlags = 0x4L;
        }
        // Both includes must be invalidated here, because executeBindings only runs their pending
        // work.
        layoutPicture.invalidateAll();
        layoutUsers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding report pending work too.
        if (layoutPicture.hasPendingBindings()) {
            return true;
        }
        if (layoutUsers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner, so their observers follow this lifecycle.
        layoutPicture.setLifecycleOwner(lifecycleOwner);
        layoutUsers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers do not follow include order: slot 0 is layoutUsers and slot 1 is
        // layoutPicture, as the flag mapping records.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUsers((com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPicture((com.alvirio.winegps.databinding.LayoutDetailPictureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUsers(com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding LayoutUsers, int fieldId) {
        // A whole-object change sets bit 0x1; a single-field change returns false and stays inside
        // the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPicture(com.alvirio.winegps.databinding.LayoutDetailPictureBinding LayoutPicture, int fieldId) {
        // A whole-object change sets bit 0x2; any other fieldId reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs layoutPicture's pending work and then layoutUsers', both within this pass.
        executeBindingsOn(layoutPicture);
        executeBindingsOn(layoutUsers);
    }

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUsers
        flag 1 (0x2L): layoutPicture
        flag 2 (0x4L): null
    flag mapping end*/
}
