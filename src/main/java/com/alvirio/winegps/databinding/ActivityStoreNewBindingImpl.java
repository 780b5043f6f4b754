/*
 * Binds the store page's views to the typed fields declared by ActivityStoreNewBinding, and treats
 * four included item_coupon_store_page layouts as child bindings. The static tables tell
 * mapBindings which slot of an 81-element array receives each view. The private constructor then
 * casts those slots, in a fixed order, into the parent constructor. The layout declares no
 * variables, so the only binding work is passing invalidation, pending-change checks, the
 * lifecycle owner and executeBindings down to the four children. One bit of mDirtyFlags tracks
 * each child, plus one bit for a full refresh.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alvirio.winegps.BR;
import com.alvirio.winegps.R;

public class ActivityStoreNewBindingImpl extends ActivityStoreNewBinding {

    /**
     * Included-layout table: for the view at a given slot, it lists the include tags, the slots
     * where the child bindings land and their layout ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 81 is the total slot count, indexes 0 to 80. It must equal the count passed to
        // mapBindings in the public constructor, because an index at or beyond it would not fit
        // the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(81);
        // The includes live inside the view at slot 2, and their four bindings go into slots 3 to
        // 6, which the private constructor casts to ItemCouponStorePageBinding. All four reuse the
        // same layout, so each slot gets its own instance.
        sIncludes.setIncludes(2, 
            new String[] {"item_coupon_store_page", "item_coupon_store_page", "item_coupon_store_page", "item_coupon_store_page"},
            new int[] {3, 4, 5, 6},
            new int[] {com.alvirio.winegps.R.layout.item_coupon_store_page, com.alvirio.winegps.R.layout.item_coupon_store_page,
                com.alvirio.winegps.R.layout.item_coupon_store_page, com.alvirio.winegps.R.layout.item_coupon_store_page});
        // Views found by id, each mapped to a fixed slot from 7 to 80. Slots 0, 1 and 2 are absent
        // here, so mapBindings finds those views through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_store_back, 7);
        sViewsWithIds.put(R.id.ll_to_search, 8);
        sViewsWithIds.put(R.id.tv_merchant_search, 9);
        sViewsWithIds.put(R.id.sv_store, 10);
        sViewsWithIds.put(R.id.cl_store_view, 11);
        sViewsWithIds.put(R.id.cl_hear_part, 12);
        sViewsWithIds.put(R.id.tv_store_name, 13);
        sViewsWithIds.put(R.id.cl_info, 14);
        sViewsWithIds.put(R.id.iv_verify_icon, 15);
        sViewsWithIds.put(R.id.tv_merchant_type, 16);
        sViewsWithIds.put(R.id.ll_info, 17);
        sViewsWithIds.put(R.id.iv_icon_money, 18);
        sViewsWithIds.put(R.id.tv_merchant_price, 19);
        sViewsWithIds.put(R.id.tv_merchant_price_count, 20);
        sViewsWithIds.put(R.id.iv_icon_zan, 21);
        sViewsWithIds.put(R.id.tv_merchant_zan, 22);
        sViewsWithIds.put(R.id.tv_merchant_zan_count, 23);
        sViewsWithIds.put(R.id.ll_boutique_wine, 24);
        sViewsWithIds.put(R.id.tv_boutique_wine, 25);
        sViewsWithIds.put(R.id.ll_famous_wine, 26);
        sViewsWithIds.put(R.id.tv_famous_winee, 27);
        sViewsWithIds.put(R.id.hpl_pics, 28);
        sViewsWithIds.put(R.id.rv_pics, 29);
        sViewsWithIds.put(R.id.iv_icon, 30);
        sViewsWithIds.put(R.id.ll_path_number, 31);
        sViewsWithIds.put(R.id.ll_video_number, 32);
        sViewsWithIds.put(R.id.tv_picture_number, 33);
        sViewsWithIds.put(R.id.ll_pic_number, 34);
        sViewsWithIds.put(R.id.tv_video_number, 35);
        sViewsWithIds.put(R.id.v_divide_1, 36);
        sViewsWithIds.put(R.id.iv_store_status, 37);
        sViewsWithIds.put(R.id.tv_open_time_title, 38);
        sViewsWithIds.put(R.id.v_divide_open_time, 39);
        sViewsWithIds.put(R.id.tv_open_time, 40);
        sViewsWithIds.put(R.id.ll_service_park, 41);
        sViewsWithIds.put(R.id.ll_service_wifi, 42);
        sViewsWithIds.put(R.id.v_divide_2, 43);
        sViewsWithIds.put(R.id.cl_address_info, 44);
        sViewsWithIds.put(R.id.iv_location_address, 45);
        sViewsWithIds.put(R.id.tv_location_address, 46);
        sViewsWithIds.put(R.id.tv_local_address, 47);
        sViewsWithIds.put(R.id.tv_distance, 48);
        sViewsWithIds.put(R.id.v_address_divide, 49);
        sViewsWithIds.put(R.id.ll_phone, 50);
        sViewsWithIds.put(R.id.ll_unverify, 51);
        sViewsWithIds.put(R.id.tv_to_verify, 52);
        sViewsWithIds.put(R.id.ll_vip_title, 53);
        sViewsWithIds.put(R.id.iv_vip_bg, 54);
        sViewsWithIds.put(R.id.iv_goto_vip_arrow, 55);
        sViewsWithIds.put(R.id.iv_vip_icon, 56);
        sViewsWithIds.put(R.id.tv_vip_level_name, 57);
        sViewsWithIds.put(R.id.v_divide_5, 58);
        sViewsWithIds.put(R.id.cl_coupon, 59);
        sViewsWithIds.put(R.id.tv_vip_title, 60);
        sViewsWithIds.put(R.id.tv_vip_check_more, 61);
        sViewsWithIds.put(R.id.iv_no_coupon, 62);
        sViewsWithIds.put(R.id.rv_activity_list, 63);
        // The three android.R ids (tabhost, tabcontent, tabs) are the ones a TabHost looks up for
        // its content frame and tab strip, so these views carry framework ids rather than app ids.
        sViewsWithIds.put(android.R.id.tabhost, 64);
        sViewsWithIds.put(R.id.ll_select_tab, 65);
        sViewsWithIds.put(R.id.radio_wine, 66);
        sViewsWithIds.put(R.id.radio_comments, 67);
        sViewsWithIds.put(android.R.id.tabcontent, 68);
        sViewsWithIds.put(android.R.id.tabs, 69);
        sViewsWithIds.put(R.id.ll_store_bottom_tab, 70);
        sViewsWithIds.put(R.id.tv_to_comment, 71);
        sViewsWithIds.put(R.id.ll_store_comment, 72);
        sViewsWithIds.put(R.id.tv_store_comment, 73);
        sViewsWithIds.put(R.id.ll_store_collect, 74);
        sViewsWithIds.put(R.id.iv_store_collect, 75);
        sViewsWithIds.put(R.id.tv_store_collect, 76);
        sViewsWithIds.put(R.id.ll_store_share, 77);
        sViewsWithIds.put(R.id.iv_back_top, 78);
        sViewsWithIds.put(R.id.ll_loading, 79);
        sViewsWithIds.put(R.id.loading_data_store, 80);
    }

    /**
     * mapBindings walks the view tree under root once and fills an 81-slot array with tagged
     * views, id-matched views and inflated include bindings. It then hands that array to the
     * private constructor.
     */
    public ActivityStoreNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the parent constructor's parameter list exactly, and each cast
     * must match the view type in the layout, or a ClassCastException is thrown at creation. The 4
     * is the number of observable local fields, one per included coupon binding, matching cases 0
     * to 3 of onFieldChange.
     */
    private ActivityStoreNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.alvirio.winegps.widget.pullleft.HorizontalPullLeftLayout) bindings[28]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[75]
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
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.ProgressBar) bindings[80]
            , (view.refresh.PullToRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty) bindings[63]
            , (com.alvirio.winegps.widget.pullleft.PullLeftAbleRecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[0]
            , (view.refresh.PullableScrollView) bindings[10]
            , (android.widget.FrameLayout) bindings[68]
            , (android.widget.TabHost) bindings[64]
            , (android.widget.TabWidget) bindings[69]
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
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[71]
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
        // The views found by binding tag rather than by id have their tags cleared here, once
        // mapBindings no longer needs them.
        this.llCouponList.setTag(null);
        this.ptr.setTag(null);
        this.store.setTag(null);
        // setRootTag records this binding on the root view, so a later lookup of the binding for
        // the same root returns this instance instead of mapping again.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, which in turn runs the four
        // child bindings.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 (flag 4, the full-refresh bit) rather than OR-ing it in. Each
     * child is invalidated as well, and requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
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
     * Reports pending work when this binding has any dirty bit or any child still has pending
     * bindings. It checks the children in order 1 to 4 and stops at the first that does.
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
     * No layout variables exist, so nothing is stored, and the method returns true for every
     * variableId and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The owner is forwarded to each included binding, so they observe lifecycle-aware data under
     * the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCoupon1.setLifecycleOwner(lifecycleOwner);
        layoutCoupon2.setLifecycleOwner(lifecycleOwner);
        layoutCoupon3.setLifecycleOwner(lifecycleOwner);
        layoutCoupon4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects the child binding: 0 is layoutCoupon3, 1 is layoutCoupon4, 2 is
     * layoutCoupon1 and 3 is layoutCoupon2, matching bits 0x1, 0x2, 0x4 and 0x8. Any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCoupon3((com.alvirio.winegps.databinding.ItemCouponStorePageBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCoupon4((com.alvirio.winegps.databinding.ItemCouponStorePageBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCoupon1((com.alvirio.winegps.databinding.ItemCouponStorePageBinding) object, fieldId);
            case 3 :
                return onChangeLayoutCoupon2((com.alvirio.winegps.databinding.ItemCouponStorePageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) counts. It sets this child's bit and returns true so
     * the base class schedules a rebind; for example, flags at 0x4 from layoutCoupon1 become 0x4 |
     * 0x1 = 0x5. Any other fieldId returns false and leaves the flags as they are.
     */
    private boolean onChangeLayoutCoupon3(com.alvirio.winegps.databinding.ItemCouponStorePageBinding LayoutCoupon3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for layoutCoupon3, using bit 0x2; for example, flags at 0x1 become 0x3.
     */
    private boolean onChangeLayoutCoupon4(com.alvirio.winegps.databinding.ItemCouponStorePageBinding LayoutCoupon4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4; setting it again when it is already set leaves the flags unchanged
     * but still returns true.
     */
    private boolean onChangeLayoutCoupon1(com.alvirio.winegps.databinding.ItemCouponStorePageBinding LayoutCoupon1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8; for example, flags at 0x10 after invalidateAll become 0x18.
     */
    private boolean onChangeLayoutCoupon2(com.alvirio.winegps.databinding.ItemCouponStorePageBinding LayoutCoupon2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while the
        // children run sets fresh bits for the next pass instead of being lost. The copy is not
        // read afterwards because this layout has no expressions of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings, in order 1 to 4, whether or not its bit was
        // set in this pass.
        executeBindingsOn(layoutCoupon1);
        executeBindingsOn(layoutCoupon2);
        executeBindingsOn(layoutCoupon3);
        executeBindingsOn(layoutCoupon4);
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
