/*
 * Concrete binding for activity_store that finds every view in one walk of the inflated hierarchy
 * and fills the base class fields from the result. The static sViewsWithIds table maps view ids to
 * slots, and mapBindings fills a 39-slot array. The private constructor then casts each slot into
 * the matching base field. The layout declares no variables and nothing is observed, so
 * setVariable, onFieldChange and executeBindings change no views. The dirty-flag word only records
 * that a pass was requested, and that pass clears it.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvirio.winegps.R;

public class ActivityStoreBindingImpl extends ActivityStoreBinding {

    /**
     * This layout has no include tags, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are missing from this table: they are the root and mboundView1, found
        // through their binding tags rather than through an id.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id layout_empty lands in bindings[2], which the constructor
        // casts to View and passes as layoutEmpty.
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.btn_store_back, 3);
        sViewsWithIds.put(R.id.ll_to_search, 4);
        sViewsWithIds.put(R.id.tv_merchant_search, 5);
        sViewsWithIds.put(R.id.scroll_store, 6);
        sViewsWithIds.put(R.id.store_view_ll, 7);
        sViewsWithIds.put(R.id.srv_pics, 8);
        sViewsWithIds.put(R.id.tv_store_open_statues, 9);
        sViewsWithIds.put(R.id.tv_store_open_time, 10);
        sViewsWithIds.put(R.id.image_server_pic_one, 11);
        sViewsWithIds.put(R.id.tv_server_title_one, 12);
        sViewsWithIds.put(R.id.image_server_pic_two, 13);
        sViewsWithIds.put(R.id.tv_server_title_two, 14);
        sViewsWithIds.put(R.id.cl_activity, 15);
        sViewsWithIds.put(R.id.rv_activity, 16);
        sViewsWithIds.put(R.id.rl_store_address, 17);
        sViewsWithIds.put(R.id.tv_position_icon, 18);
        sViewsWithIds.put(R.id.tv_store_address_detail, 19);
        sViewsWithIds.put(R.id.tv_from_location, 20);
        sViewsWithIds.put(R.id.tv_distance_from_location, 21);
        sViewsWithIds.put(R.id.divide, 22);
        sViewsWithIds.put(R.id.ll_phone, 23);
        sViewsWithIds.put(R.id.tv_dianzhang_title, 24);
        sViewsWithIds.put(R.id.civ_manager_avatar, 25);
        sViewsWithIds.put(R.id.recycler_store, 26);
        sViewsWithIds.put(R.id.tv_look_wine_title, 27);
        sViewsWithIds.put(R.id.mi_wine_class, 28);
        sViewsWithIds.put(R.id.rv_wine_class, 29);
        sViewsWithIds.put(R.id.ll_store_bottom_tab, 30);
        sViewsWithIds.put(R.id.rl_to_comment, 31);
        sViewsWithIds.put(R.id.tv_store_to_comment, 32);
        sViewsWithIds.put(R.id.v_bottom_divide, 33);
        sViewsWithIds.put(R.id.rl_check_comments, 34);
        sViewsWithIds.put(R.id.tv_store_check_comments, 35);
        sViewsWithIds.put(R.id.iv_back_top, 36);
        sViewsWithIds.put(R.id.ll_loading, 37);
        sViewsWithIds.put(R.id.loading_data_store, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the slot count: the highest slot in sViewsWithIds is 38, plus one. Any new slot
        // must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Arguments follow the base constructor's
        // parameter order, not slot order: bindings[3] goes to btnStoreBack, bindings[25] to
        // civManagerAvatar, and bindings[0] to store.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.alvirio.winegps.widget.BgCircleImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[38]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[28]
            , (view.ScrollRecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty) bindings[29]
            , (view.srcollview.MyStoreScrollView) bindings[6]
            , (com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[33]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags that mapBindings used to locate these id-less views, so those tag values
        // do not stay on them.
        this.mboundView1.setTag(null);
        this.store.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this lock, both here and in executeBindings; 0x1
        // is the single flag, which is tied to no variable.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a pass has been requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variable id, yet stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags atomically. Because the layout has no binding expressions, no
        // view is touched afterwards.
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
