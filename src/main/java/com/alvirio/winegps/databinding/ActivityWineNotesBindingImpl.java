/*
 * Builds the wine-notes detail binding. A 47-slot table maps the root, two included layouts and 44
 * id views, and the private constructor casts them into the superclass fields. Two included
 * bindings, the picture block and the liked-users avatars, are the only observed fields, with
 * local ids 0 and 1. Each has its own dirty bit, and a third bit marks a full rebind.
 * Invalidation, pending checks, the lifecycle owner and each pass are passed on to both children.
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

public class ActivityWineNotesBindingImpl extends ActivityWineNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 and 2 hold the included bindings, slots 3 to 45 hold id
        // views, and slot 46 is the view that contains the two includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // The includes are found inside the slot 46 view. layout_detail_picture is stored in slot
        // 1 and layout_zan_user_avatar in slot 2, in the order of these arrays.
        sIncludes.setIncludes(46, 
            new String[] {"layout_detail_picture", "layout_zan_user_avatar"},
            new int[] {1, 2},
            new int[] {R.layout.layout_detail_picture, R.layout.layout_zan_user_avatar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot that the constructor reads back. A slot changed here needs
        // the matching cast changed there.
        sViewsWithIds.put(R.id.rl_top_bar, 3);
        sViewsWithIds.put(R.id.btn_store_back, 4);
        sViewsWithIds.put(R.id.tv_page_title, 5);
        sViewsWithIds.put(R.id.btn_share, 6);
        sViewsWithIds.put(R.id.ptr_layout, 7);
        sViewsWithIds.put(R.id.sv_main_layout, 8);
        sViewsWithIds.put(R.id.cl_article_detail, 9);
        sViewsWithIds.put(R.id.civ_master_avatar, 10);
        sViewsWithIds.put(R.id.tv_nickname, 11);
        sViewsWithIds.put(R.id.iv_icon_id, 12);
        sViewsWithIds.put(R.id.iv_focus, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.cl_wine_info, 15);
        sViewsWithIds.put(R.id.iv_good_logo, 16);
        sViewsWithIds.put(R.id.tv_good_name, 17);
        sViewsWithIds.put(R.id.tv_good_year, 18);
        sViewsWithIds.put(R.id.tv_good_origin, 19);
        sViewsWithIds.put(R.id.ll_stars, 20);
        sViewsWithIds.put(R.id.tv_stars_title, 21);
        sViewsWithIds.put(R.id.iv_star_0, 22);
        sViewsWithIds.put(R.id.iv_star_1, 23);
        sViewsWithIds.put(R.id.iv_star_2, 24);
        sViewsWithIds.put(R.id.iv_star_3, 25);
        sViewsWithIds.put(R.id.iv_star_4, 26);
        sViewsWithIds.put(R.id.fl_attr, 27);
        sViewsWithIds.put(R.id.tv_content, 28);
        sViewsWithIds.put(R.id.ll_read_number, 29);
        sViewsWithIds.put(R.id.tv_read_number, 30);
        sViewsWithIds.put(R.id.tv_zan_number, 31);
        sViewsWithIds.put(R.id.cl_comment_title_bar, 32);
        sViewsWithIds.put(R.id.tv_comment_title, 33);
        sViewsWithIds.put(R.id.rv_article_comment, 34);
        sViewsWithIds.put(R.id.layout_empty, 35);
        sViewsWithIds.put(R.id.iv_bar, 36);
        sViewsWithIds.put(R.id.et_comment, 37);
        sViewsWithIds.put(R.id.tv_send, 38);
        sViewsWithIds.put(R.id.ll_comment, 39);
        sViewsWithIds.put(R.id.iv_to_like, 40);
        sViewsWithIds.put(R.id.iv_collection, 41);
        sViewsWithIds.put(R.id.ll_accusation, 42);
        sViewsWithIds.put(R.id.ll_delete, 43);
        sViewsWithIds.put(R.id.rl_loading, 44);
        sViewsWithIds.put(R.id.pb_loading, 45);
    }
    // views

    public ActivityWineNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array of length 47, indexed by the slots
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityWineNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observed ids 0 and 1, which onFieldChange treats as layoutPicture
        // and layoutUsers. The casts follow the superclass parameter order, not slot order. For
        // example, the first argument comes from slot 6 and the second from slot 4.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (view.FlowLayout) bindings[27]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[13]
            , (com.alvirio.winegps.widget.SoildScaleImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[35]
            , (com.alvirio.winegps.databinding.LayoutDetailPictureBinding) bindings[1]
            , (com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[45]
            , (view.refresh.PullToRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty) bindings[34]
            , (view.refresh.PullableScrollView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            );
        // Slot 0 is the root, the ConstraintLayout with id cl_root.
        this.clRoot.setTag(null);
        // Stores this binding on the root view, so a later lookup on it finds this same binding.
        setRootTag(root);
        // Sets the word to 0x4, invalidates both children and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, and plain assignment drops both child bits.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well, so a full rebind also reaches their views.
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
        // Either child still having work keeps this binding pending, even when its own word is
        // zero.
        if (layoutPicture.hasPendingBindings()) {
            return true;
        }
        if (layoutUsers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; every id and value gets true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same owner, so they follow this binding's lifecycle.
        layoutPicture.setLifecycleOwner(lifecycleOwner);
        layoutUsers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the order of the included bindings in the constructor: 0 is the picture
        // block and 1 is the users block.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPicture((com.alvirio.winegps.databinding.LayoutDetailPictureBinding) object, fieldId);
            case 1 :
                return onChangeLayoutUsers((com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPicture(com.alvirio.winegps.databinding.LayoutDetailPictureBinding LayoutPicture, int fieldId) {
        // Only a whole-object change of the picture block sets bit 0x1; a single-field change
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUsers(com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding LayoutUsers, int fieldId) {
        // A whole-object change of the users block sets bit 0x2. For example, with a pending 0x4
        // and a picture change already recorded, the word becomes 0x7.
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
        synchronized(this) {
            // Reading and clearing in one locked step keeps changes that arrive during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both children run their own pending bindings inside this pass, picture block first.
        executeBindingsOn(layoutPicture);
        executeBindingsOn(layoutUsers);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPicture
        flag 1 (0x2L): layoutUsers
        flag 2 (0x4L): null
    flag mapping end*/
}
