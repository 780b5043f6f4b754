/*
 * Binds the restaurant store page layout. On construction it walks the inflated view tree once and
 * fills an 82-slot array with the views it finds by binding tag or by id. Each slot is cast to its
 * view type and handed to the parent class fields. Four of those slots hold bindings of included
 * coupon item layouts, and invalidation, pending checks, owner changes and binding passes are all
 * passed on to them. A single dirty-flag word, read and written under this object's lock, records
 * which included bindings changed and whether a full rebind is due.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRestaurantBindingImpl extends ActivityRestaurantBinding {

    /**
     * Tells mapBindings that the view at slot 2 contains included layouts whose own bindings go
     * into slots 3 to 6. The 82 is the total slot count and must match the count passed in the
     * public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot numbers for views that carry an id but no binding tag.
     * mapBindings looks up each found view's id here to know which slot to fill.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(82);
        // Slot 2 is the coupon list container, and each of its four includes of
        // item_coupon_store_page gets its own binding object in slots 3, 4, 5 and 6. The private
        // constructor then casts those slots to ItemCouponStorePageBinding.
        sIncludes.setIncludes(2, 
            new String[] {"item_coupon_store_page", "item_coupon_store_page", "item_coupon_store_page", "item_coupon_store_page"},
            new int[] {3, 4, 5, 6},
            new int[] {com.alvirio.winegps.R.layout.item_coupon_store_page, com.alvirio.winegps.R.layout.item_coupon_store_page, com.alvirio.winegps.R.layout.item_coupon_store_page,
                com.alvirio.winegps.R.layout.item_coupon_store_page});
        // Slots 7 to 81 are filled by id. Slots 0, 1 and 2 are taken by the tagged views, so no id
        // entry uses them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvirio.winegps.R.id.btn_store_back, 7);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_to_search, 8);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_merchant_search, 9);
        sViewsWithIds.put(com.alvirio.winegps.R.id.sv_store, 10);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_store_view, 11);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_hear_part, 12);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_store_name, 13);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_info, 14);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_verify_icon, 15);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_merchant_type, 16);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_info, 17);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_icon_money, 18);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_merchant_price, 19);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_merchant_price_count, 20);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_icon_zan, 21);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_merchant_zan, 22);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_merchant_zan_count, 23);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_boutique_wine, 24);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_boutique_wine, 25);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_famous_wine, 26);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_famous_winee, 27);
        sViewsWithIds.put(com.alvirio.winegps.R.id.hpl_pics, 28);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rv_pics, 29);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_icon, 30);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_path_number, 31);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_video_number, 32);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_picture_number, 33);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_pic_number, 34);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_video_number, 35);
        sViewsWithIds.put(com.alvirio.winegps.R.id.v_divide_1, 36);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_store_status, 37);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_open_time_title, 38);
        sViewsWithIds.put(com.alvirio.winegps.R.id.v_divide_open_time, 39);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_open_time, 40);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_service_park, 41);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_service_wifi, 42);
        sViewsWithIds.put(com.alvirio.winegps.R.id.v_divide_2, 43);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_address_info, 44);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_location_address, 45);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_location_address, 46);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_local_address, 47);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_distance, 48);
        sViewsWithIds.put(com.alvirio.winegps.R.id.v_address_divide, 49);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_phone, 50);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_unverify, 51);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_to_verify, 52);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_vip_title, 53);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_vip_bg, 54);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_goto_vip_arrow, 55);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_vip_icon, 56);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_vip_level_name, 57);
        sViewsWithIds.put(com.alvirio.winegps.R.id.v_divide_5, 58);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_coupon, 59);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_vip_title, 60);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_vip_check_more, 61);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_no_coupon, 62);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rv_activity_list, 63);
        // The framework ids from android.R are used here because a TabHost looks up its tab widget
        // and content frame by these fixed ids.
        sViewsWithIds.put(android.R.id.tabhost, 64);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_select_tab, 65);
        sViewsWithIds.put(com.alvirio.winegps.R.id.radio_wine, 66);
        sViewsWithIds.put(com.alvirio.winegps.R.id.radio_greens, 67);
        sViewsWithIds.put(com.alvirio.winegps.R.id.radio_comments, 68);
        sViewsWithIds.put(android.R.id.tabcontent, 69);
        sViewsWithIds.put(android.R.id.tabs, 70);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_store_bottom_tab, 71);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_to_comment, 72);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_store_comment, 73);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_store_comment, 74);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_store_collect, 75);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_store_collect, 76);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_store_collect, 77);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_store_share, 78);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_back_top, 79);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_loading, 80);
        sViewsWithIds.put(com.alvirio.winegps.R.id.loading_data_store, 81);
    }

    /**
     * Runs mapBindings exactly once, so the private constructor receives the finished slot array.
     */
    public ActivityRestaurantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view type in the layout at that slot, or construction fails
     * with a ClassCastException. The 4 passed first is the number of local fields, one per
     * included coupon binding.
     */
    private ActivityRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.alvirio.winegps.widget.pullleft.HorizontalPullLeftLayout) bindings[28]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (com.alvirio.winegps.databinding.ItemCouponStorePageBinding) bindings[3]
            , (com.alvirio.winegps.databinding.ItemCouponStorePageBinding) bindings[4]
            , (com.alvirio.winegps.databinding.ItemCouponStorePageBinding) bindings[5]
            , (com.alvirio.winegps.databinding.ItemCouponStorePageBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.ProgressBar) bindings[81]
            , (view.refresh.PullToRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty) bindings[63]
            , (com.alvirio.winegps.widget.pullleft.PullLeftAbleRecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[0]
            , (view.refresh.PullableScrollView) bindings[10]
            , (android.widget.FrameLayout) bindings[69]
            , (android.widget.TabHost) bindings[64]
            , (android.widget.TabWidget) bindings[70]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[39]
            );
        // Slots 0, 1 and 2 were found by their binding tags. Clearing the tags here leaves those
        // views' tags free for app code.
        this.llCouponList.setTag(null);
        this.ptr.setTag(null);
        this.store.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // object instead of building a new one.
        setRootTag(root);
        // Sets the dirty flags so the first binding pass runs; until then mDirtyFlags still holds
        // its all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all flags with bit 4 alone, the bit not tied to any included layout, so the
        // next pass counts as a full rebind. The four included bindings are invalidated too before
        // one rebind is scheduled for this object.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutCoupon1.invalidateAll();
        layoutCoupon2.invalidateAll();
        layoutCoupon3.invalidateAll();
        layoutCoupon4.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this object has any dirty bit or if any included coupon binding still has
     * work, stopping at the first one found. It returns false only when all five checks come back
     * clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCoupon1.hasPendingBindings()) {
            return true;
        }
        if (layoutCoupon2.hasPendingBindings()) {
            return true;
        }
        if (layoutCoupon3.hasPendingBindings()) {
            return true;
        }
        if (layoutCoupon4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner on to the four included bindings, so observers they set up follow the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCoupon1.setLifecycleOwner(lifecycleOwner);
        layoutCoupon2.setLifecycleOwner(lifecycleOwner);
        layoutCoupon3.setLifecycleOwner(lifecycleOwner);
        layoutCoupon4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to included bindings in this order: 0 to layoutCoupon3, 1 to
        // layoutCoupon4, 2 to layoutCoupon1 and 3 to layoutCoupon2. Any other id is ignored and
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCoupon3(((com.alvirio.winegps.databinding.ItemCouponStorePageBinding) object), fieldId);
            case 1 :
                return onChangeLayoutCoupon4(((com.alvirio.winegps.databinding.ItemCouponStorePageBinding) object), fieldId);
            case 2 :
                return onChangeLayoutCoupon1(((com.alvirio.winegps.databinding.ItemCouponStorePageBinding) object), fieldId);
            case 3 :
                return onChangeLayoutCoupon2(((com.alvirio.winegps.databinding.ItemCouponStorePageBinding) object), fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeLayoutCoupon3(com.alvirio.winegps.databinding.ItemCouponStorePageBinding LayoutCoupon3, int fieldId) {
        // Only a change of all properties (fieldId 0) marks the binding dirty; a change of one
        // named property returns false and sets nothing. Example: fieldId 0 turns mDirtyFlags 0x0
        // into 0x1, and hasPendingBindings then returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCoupon4(com.alvirio.winegps.databinding.ItemCouponStorePageBinding LayoutCoupon4, int fieldId) {
        // Same rule as for layoutCoupon3, but it sets bit 1 (0x2); with bit 0 already set the word
        // becomes 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCoupon1(com.alvirio.winegps.databinding.ItemCouponStorePageBinding LayoutCoupon1, int fieldId) {
        // Same rule, but it sets bit 2 (0x4) for layoutCoupon1, even though it is local field 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCoupon2(com.alvirio.winegps.databinding.ItemCouponStorePageBinding LayoutCoupon2, int fieldId) {
        // Same rule, but it sets bit 3 (0x8) for layoutCoupon2, local field 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. This layout has no expressions of its own, so the pass only takes the
     * flags and then runs any pending bindings of the four included coupon layouts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change flagged while the pass runs
        // sets a fresh bit for the next pass instead of being wiped out afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn makes each included binding carry out its pending work now, in order 1
        // to 4, as part of this pass.
        executeBindingsOn(layoutCoupon1);
        executeBindingsOn(layoutCoupon2);
        executeBindingsOn(layoutCoupon3);
        executeBindingsOn(layoutCoupon4);
    }

    /**
     * Accepts any variable id without storing the value; no field here holds a variable, so
     * nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCoupon3
        flag 1 (0x2L): layoutCoupon4
        flag 2 (0x4L): layoutCoupon1
        flag 3 (0x8L): layoutCoupon2
        flag 4 (0x10L): null
    flag mapping end*/
}
