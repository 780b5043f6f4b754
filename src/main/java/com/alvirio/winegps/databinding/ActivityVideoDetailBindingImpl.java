/*
 * Concrete binding for the video-detail layout. It maps the inflated tree into a 48-slot array,
 * hands the views to the abstract parent in its parameter order and runs the dirty-flag cycle for
 * the included avatar binding. Slot 0 is the root ConstraintLayout (clVideo), slot 1 ptrLayout and
 * slot 2 clRoot, which holds the include whose binding sits in slot 4. The other slots come from
 * the id table. With no layout variables, executeBindings only pushes pending work into
 * layoutUsers, and invalidateAll, hasPendingBindings and setLifecycleOwner forward to it as well.
 * mDirtyFlags is read and written under the instance lock.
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

import com.alvirio.winegps.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 48 covers slots 0 to 47. setIncludes(2, ...) puts the layout_zan_user_avatar
        // include inside the view at slot 2 (clRoot) and its binding at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(2, 
            new String[] {"layout_zan_user_avatar"},
            new int[] {4},
            new int[] {R.layout.layout_zan_user_avatar});
        // Maps ids to slots 3 and 5 to 47. For example, R.id.vv goes to slot 25, which the
        // constructor casts to CustomVideoView for vv. Slots 0 to 2 and 4 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.rl_top_bar, 5);
        sViewsWithIds.put(R.id.btn_store_back, 6);
        sViewsWithIds.put(R.id.tv_page_title, 7);
        sViewsWithIds.put(R.id.btn_share, 8);
        sViewsWithIds.put(R.id.ll_comment, 9);
        sViewsWithIds.put(R.id.et_comment, 10);
        sViewsWithIds.put(R.id.tv_send, 11);
        sViewsWithIds.put(R.id.sv_main_layout, 12);
        sViewsWithIds.put(R.id.civ_master_avatar, 13);
        sViewsWithIds.put(R.id.tv_nickname, 14);
        sViewsWithIds.put(R.id.iv_icon_id, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.iv_focus, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.cl_wine_info, 19);
        sViewsWithIds.put(R.id.iv_good_logo, 20);
        sViewsWithIds.put(R.id.tv_good_name, 21);
        sViewsWithIds.put(R.id.tv_good_year, 22);
        sViewsWithIds.put(R.id.tv_good_origin, 23);
        sViewsWithIds.put(R.id.cl_vv, 24);
        sViewsWithIds.put(R.id.vv, 25);
        sViewsWithIds.put(R.id.iv_cover, 26);
        sViewsWithIds.put(R.id.bt_play, 27);
        sViewsWithIds.put(R.id.tv_null_video, 28);
        sViewsWithIds.put(R.id.cl_wifi_status, 29);
        sViewsWithIds.put(R.id.tv_wifi, 30);
        sViewsWithIds.put(R.id.btn_wifi, 31);
        sViewsWithIds.put(R.id.cl_pause_controller, 32);
        sViewsWithIds.put(R.id.mStop, 33);
        sViewsWithIds.put(R.id.mFullScreem, 34);
        sViewsWithIds.put(R.id.iv_to_like, 35);
        sViewsWithIds.put(R.id.tv_zan_number, 36);
        sViewsWithIds.put(R.id.iv_collection, 37);
        sViewsWithIds.put(R.id.ll_delete, 38);
        sViewsWithIds.put(R.id.ll_accusation, 39);
        sViewsWithIds.put(R.id.ll_read_number, 40);
        sViewsWithIds.put(R.id.tv_read_number, 41);
        sViewsWithIds.put(R.id.cl_comment_title_bar, 42);
        sViewsWithIds.put(R.id.iv_bar, 43);
        sViewsWithIds.put(R.id.tv_comment_title, 44);
        sViewsWithIds.put(R.id.rv_video_comment, 45);
        sViewsWithIds.put(R.id.rl_loading, 46);
        sViewsWithIds.put(R.id.pb_loading, 47);
    }

    public ActivityVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 48-entry array from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, layoutUsers at id 0. Because the casts follow
        // the parent's parameter order, the slot numbers jump around: btPlay comes from 27,
        // btnShare from 8, clVideo from 0 (the root) and clRoot from 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[31]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (ConstraintLayout) bindings[42]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[37]
            , (com.alvirio.winegps.widget.SoildScaleImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (com.alvirio.winegps.widget.SoildScaleImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[3]
            , (com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.Button) bindings[33]
            , (android.widget.ProgressBar) bindings[47]
            , (view.refresh.PullToRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty) bindings[45]
            , (view.refresh.PullableScrollView) bindings[12]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.alvirio.winegps.widget.XQJustifyTextViewWithSetSpacing) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (view.CustomVideoView) bindings[25]
            );
        // Clears the tags on the three views in slots 0 to 2, which are not in the id table.
        // setRootTag then records this binding on root.
        this.clRoot.setTag(null);
        this.clVideo.setTag(null);
        this.ptrLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so layoutUsers is bound without any
        // extra call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with bit 1 (0x2), the
                // whole-layout flag in the mapping below.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both refresh in the same pass.
        layoutUsers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; otherwise the answer depends only on layoutUsers.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        layoutUsers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutUsers; any other id reports no change and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUsers((com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUsers(com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding LayoutUsers, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (0x1), the layoutUsers flag. The true result tells the base class
                    // that a rebind is needed.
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
            // Takes a snapshot of the flags and clears them under the lock, so flags raised during
            // the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs layoutUsers' pending bindings right away, inside this pass.
        executeBindingsOn(layoutUsers);
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing, so callers always get true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUsers
        flag 1 (0x2L): null
    flag mapping end*/
}
