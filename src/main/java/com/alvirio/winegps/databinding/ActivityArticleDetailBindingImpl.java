/*
 * Concrete article-detail binding. mapBindings fills a 25-slot array from the include and id
 * tables, and the private constructor casts each slot into the parent's fields. A dirty-flag word
 * and the child layoutUsers binding decide when a rebind is needed. No variables are bound, so
 * executeBindings only runs layoutUsers' bindings. Bit 0x1 marks a whole-binding change reported
 * by layoutUsers, bit 0x2 a full invalidate; both are read and cleared under the instance lock.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alvirio.winegps.BR;
import com.alvirio.winegps.R;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots: 0 is the root ConstraintLayout, 1 holds the layoutUsers binding, and 2 to 24
        // hold the id-mapped views below. Adding a view means raising this count and the one
        // passed to mapBindings together.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The layout_zan_user_avatar include sits under the view in slot 0, and its binding lands
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_zan_user_avatar"},
            new int[] {1},
            new int[] {R.layout.layout_zan_user_avatar});
        // Slot numbers here are the indexes the constructor casts from; for example,
        // R.id.wv_content goes to 12, which becomes the last super argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_store_back, 2);
        sViewsWithIds.put(R.id.btn_share, 3);
        sViewsWithIds.put(R.id.ptr_layout, 4);
        sViewsWithIds.put(R.id.sv_main_layout, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.civ_master_avatar, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
        sViewsWithIds.put(R.id.iv_icon_id, 9);
        sViewsWithIds.put(R.id.iv_focus, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.wv_content, 12);
        sViewsWithIds.put(R.id.tv_read_number, 13);
        sViewsWithIds.put(R.id.tv_zan_number, 14);
        sViewsWithIds.put(R.id.tv_comment_title, 15);
        sViewsWithIds.put(R.id.rv_article_comment, 16);
        sViewsWithIds.put(R.id.layout_empty, 17);
        sViewsWithIds.put(R.id.ll_comment, 18);
        sViewsWithIds.put(R.id.iv_to_like, 19);
        sViewsWithIds.put(R.id.iv_collection, 20);
        sViewsWithIds.put(R.id.ll_accusation, 21);
        sViewsWithIds.put(R.id.ll_delete, 22);
        sViewsWithIds.put(R.id.rl_loading, 23);
        sViewsWithIds.put(R.id.pb_loading, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Must equal the IncludedLayouts size so every slot named in the tables has room in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments keep the parent's parameter order, so slots jump: slot 3 is btnShare and slot
        // 2 is btnStoreBack. The 1 is one observed local field, layoutUsers, handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[17]
            , (com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[24]
            , (view.refresh.PullToRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty) bindings[16]
            , (view.refresh.PullableScrollView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.alvirio.winegps.widget.VIVOWebView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root itself; its tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it.
        setRootTag(root);
        // The flag field starts as all ones; this call narrows it to 0x2 and invalidates
        // layoutUsers, so the first pass rebinds both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending 0x1 from layoutUsers is discarded, since
                // the child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutUsers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's own flags are non-zero or, failing that, if
            // layoutUsers has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUsers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe one lifecycle.
        layoutUsers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUsers((com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUsers(com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding LayoutUsers, int fieldId) {
        // Only BR._all sets bit 0x1 and counts as handled; any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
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
            // Snapshot and clear happen together under the lock, so a change during the pass sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs layoutUsers' pending bindings; this is the only visible work of a rebind.
        executeBindingsOn(layoutUsers);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUsers
        flag 1 (0x2L): null
    flag mapping end*/
}
