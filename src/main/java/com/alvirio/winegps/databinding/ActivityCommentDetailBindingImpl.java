/*
 * Concrete binding for activity_comment_detail. mapBindings fills a 17-slot array from the view
 * tree, and the private constructor casts each slot into the matching field, clears the lookup
 * tags on the root and on ptrLayout, and schedules a first pass. Dirty state lives in mDirtyFlags,
 * guarded by synchronizing on this. invalidateAll and top-bar callbacks set bits, and
 * executeBindings clears them and forwards the work to the included top bar, which is the only
 * thing updated here.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityCommentDetailBindingImpl extends ActivityCommentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 17 slots: the root at 0, ptrLayout at 1 (found by tag, so it is not in the id table),
        // the include inside slot 0 at 2, and the fourteen id'd views at 3 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{2}, new int[]{com.alvirio.winegps.R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_comment, 3);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_comment, 4);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_send, 5);
        sViewsWithIds.put(com.alvirio.winegps.R.id.sv_main_layout, 6);
        sViewsWithIds.put(com.alvirio.winegps.R.id.civ_commenter_avatar, 7);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_comment_nickname, 8);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_icon_id, 9);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_comment_time, 10);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_comment_like, 11);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_comment_like_number, 12);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_comment_content, 13);
        sViewsWithIds.put(com.alvirio.winegps.R.id.gv_picture, 14);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_hot_reply, 15);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rv_comment_reply, 16);
    }

    // bit 0 (0x1L): topBar changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must match the IncludedLayouts size, because the constructor reads slots up to
        // bindings[16].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked per field, not in order: the avatar comes from slot 7, ptrLayout from
        // slot 1 and the top bar from slot 2, matching the tables above.
        super(bindingComponent, root, 1
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
                , (android.widget.EditText) bindings[4]
                , (com.alvirio.winegps.widget.GridViewForBlankClick) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (view.refresh.PullToRefreshLayout) bindings[1]
                , (com.alvirio.winegps.widget.RecyclerViewForScrollView) bindings[16]
                , (view.refresh.PullableScrollView) bindings[6]
                , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag so the view's plain tag is free for other use.
        this.mboundView0.setTag(null);
        // ptrLayout was located by its tag rather than an id, so that tag is cleared the same way
        // as the root's.
        this.ptrLayout.setTag(null);
        // Stores this binding on the root, so bind on the same view returns it.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with only the full-rebind bit, 2.
            mDirtyFlags = 2;
        }
        // Also marks every top-bar binding dirty, so the included views refresh in the same pass.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if own flags are nonzero, checked under the lock, or if the top bar still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the top bar's observers on the same lifecycle owner as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is observed; other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopBar(LayoutTopBarBinding TopBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 and returns true, so the base class requests a rebind; any
            // other field id is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change made during binding sets new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Delegates to the top bar; no view values are set here directly.
        executeBindingsOn(topBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing, since no bound expression
        // reads one.
        return true;
    }
}
