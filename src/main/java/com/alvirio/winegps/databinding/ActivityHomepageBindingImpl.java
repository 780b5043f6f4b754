/*
 * Builds the homepage binding by locating the root and 61 views with ids in one pass: a map view,
 * a search area, a history list, three message rows, a detail card and more. Each slot is cast to
 * its view type and passed to the parent constructor. The binding has no variables and no observed
 * fields. Its pending state is a one-bit mask that invalidateAll sets, hasPendingBindings reads
 * and executeBindings clears, so a rebind does no view work.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ActivityHomepageBindingImpl extends ActivityHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot other than the root comes from the id table below.
        sIncludes = null;
        // Each id gets a unique slot from 1 to 61, and slot 0 is kept for the root. Every index
        // must stay below the slot count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is later cast to MapView, so the view with this id must be that class.
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.rl_search, 5);
        sViewsWithIds.put(R.id.tv_homepage_address, 6);
        sViewsWithIds.put(R.id.iv_homepage_location, 7);
        sViewsWithIds.put(R.id.edit_search_keyword, 8);
        sViewsWithIds.put(R.id.iv_homepage_search, 9);
        sViewsWithIds.put(R.id.ll_homepage_camera, 10);
        sViewsWithIds.put(R.id.ll_homepage_scan, 11);
        sViewsWithIds.put(R.id.iv_homepage_message, 12);
        sViewsWithIds.put(R.id.tv_homepage_message_number, 13);
        sViewsWithIds.put(R.id.rl_search_curtail, 14);
        sViewsWithIds.put(R.id.btn_open_rl_search, 15);
        // Slots 16 to 18 cover cl_not_history, the lv_homepage_history ListView and fl_layout,
        // which is cast to the project's view.FlowLayout.
        sViewsWithIds.put(R.id.cl_not_history, 16);
        sViewsWithIds.put(R.id.lv_homepage_history, 17);
        sViewsWithIds.put(R.id.fl_layout, 18);
        sViewsWithIds.put(R.id.tv_1, 19);
        // Slots 21 to 29 repeat one pattern three times, ll_message_top_N, civ_messager_N and
        // tv_message_N for N of 1, 2 and 3; these are cast to LinearLayout, CircleImageView and
        // TextView.
        sViewsWithIds.put(R.id.cl_message, 20);
        sViewsWithIds.put(R.id.ll_message_top_1, 21);
        sViewsWithIds.put(R.id.civ_messager_1, 22);
        sViewsWithIds.put(R.id.tv_message_1, 23);
        sViewsWithIds.put(R.id.ll_message_top_2, 24);
        sViewsWithIds.put(R.id.civ_messager_2, 25);
        sViewsWithIds.put(R.id.tv_message_2, 26);
        sViewsWithIds.put(R.id.ll_message_top_3, 27);
        sViewsWithIds.put(R.id.civ_messager_3, 28);
        sViewsWithIds.put(R.id.tv_message_3, 29);
        sViewsWithIds.put(R.id.iv_close_message, 30);
        sViewsWithIds.put(R.id.btn_location_one, 31);
        sViewsWithIds.put(R.id.btn_location_two, 32);
        // Slot 33 is cast to GifImageView rather than a plain ImageView.
        sViewsWithIds.put(R.id.iv_tantan_push, 33);
        sViewsWithIds.put(R.id.cl_top_detail, 34);
        // Slot 35 is cast to the project's view.XCRoundRectImageView.
        sViewsWithIds.put(R.id.xiv_detail_logoer, 35);
        sViewsWithIds.put(R.id.tv_store_title, 36);
        sViewsWithIds.put(R.id.iv_store_status, 37);
        sViewsWithIds.put(R.id.ll_merchant_status, 38);
        sViewsWithIds.put(R.id.tv_merchant_type, 39);
        sViewsWithIds.put(R.id.cl_info, 40);
        sViewsWithIds.put(R.id.ll_info, 41);
        sViewsWithIds.put(R.id.iv_location_gray, 42);
        sViewsWithIds.put(R.id.tv_info_location, 43);
        sViewsWithIds.put(R.id.tv_distance, 44);
        sViewsWithIds.put(R.id.iv_location_daren, 45);
        sViewsWithIds.put(R.id.tv_location_daren, 46);
        sViewsWithIds.put(R.id.tv_distance_daren, 47);
        sViewsWithIds.put(R.id.iv_icon_money, 48);
        sViewsWithIds.put(R.id.tv_merchant_price, 49);
        sViewsWithIds.put(R.id.tv_merchant_price_count, 50);
        sViewsWithIds.put(R.id.iv_icon_zan, 51);
        sViewsWithIds.put(R.id.tv_merchant_zan, 52);
        sViewsWithIds.put(R.id.tv_merchant_zan_count, 53);
        sViewsWithIds.put(R.id.iv_icon_verify, 54);
        sViewsWithIds.put(R.id.tv_title_1, 55);
        sViewsWithIds.put(R.id.v_divide_activity, 56);
        // Slot 57 is cast to the project's RecyclerViewForScrollViewForEmpty.
        sViewsWithIds.put(R.id.rv_activity, 57);
        sViewsWithIds.put(R.id.ll_boutique_wine, 58);
        sViewsWithIds.put(R.id.tv_boutique_wine, 59);
        sViewsWithIds.put(R.id.ll_famous_wine, 60);
        sViewsWithIds.put(R.id.tv_famous_winee, 61);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 slots are the 61 ids plus the root. A new id added to the table needs this count
        // raised too, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private ActivityHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. The first
        // three come from slots 31, 32 and 15 as Buttons. Each cast must match the real view class
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (view.FlowLayout) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[37]
            , (pl.droidsonroids.gif.GifImageView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ListView) bindings[17]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty) bindings[57]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[56]
            , (view.XCRoundRectImageView) bindings[35]
            );
        // Slot 0 is the root ConstraintLayout and is kept only in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's layout tag, and setRootTag then tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x1, stands for everything, replacing the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local mask counts, because there are no included bindings to ask.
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
        // With a local field count of 0 no field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock, so hasPendingBindings returns false until the next
        // invalidation.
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
