/*
 * Maps the inflated activity detail view tree into the base class fields and drives rebinding of
 * the two included avatar layouts. The static tables tell mapBindings where each view sits in a
 * 68-slot array. The private constructor casts those slots into the base fields, and invalidateAll
 * then marks the binding dirty and schedules a pass. Shared state is the bit set in mDirtyFlags,
 * guarded by synchronizing on this: a whole change in either nested binding sets a bit through
 * onFieldChange, and executeBindings clears the bits and then runs the pending bindings of both
 * nested bindings.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.BR;
import com.alvirio.winegps.R;

public class ActivityDetailActivityBindingImpl extends ActivityDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 68 slots, numbered 0 to 67. Slots 0 to 3 are tagged views, 5 and 6 hold the
        // included bindings, and the rest are views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        // Inside the view in slot 2, the included layout_zan_user_avatar becomes a nested binding
        // in slot 6, which the constructor casts to LayoutZanUserAvatarBinding for layoutUsers.
        sIncludes.setIncludes(2, 
            new String[] {"layout_zan_user_avatar"},
            new int[] {6},
            new int[] {R.layout.layout_zan_user_avatar});
        // Likewise, the view in slot 3 (clGuestCard) includes layout_join_user_avatar, whose
        // binding lands in slot 5 and becomes clJoinUserAvatar.
        sIncludes.setIncludes(3, 
            new String[] {"layout_join_user_avatar"},
            new int[] {5},
            new int[] {R.layout.layout_join_user_avatar});
        // Maps each view id to its slot, and the numbers must match the casts in the private
        // constructor. For example, R.id.btn_share goes to slot 10, which is the first view
        // argument and so becomes btnShare.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 4);
        sViewsWithIds.put(R.id.rl_top_bar, 7);
        sViewsWithIds.put(R.id.btn_store_back, 8);
        sViewsWithIds.put(R.id.tv_page_title, 9);
        sViewsWithIds.put(R.id.btn_share, 10);
        sViewsWithIds.put(R.id.ll_comment, 11);
        sViewsWithIds.put(R.id.et_comment, 12);
        sViewsWithIds.put(R.id.tv_send, 13);
        sViewsWithIds.put(R.id.ll_comment_and_pay, 14);
        sViewsWithIds.put(R.id.tv_iwant_pay, 15);
        sViewsWithIds.put(R.id.tv_comment_activity, 16);
        sViewsWithIds.put(R.id.sv_main_layout, 17);
        sViewsWithIds.put(R.id.civ_master_avatar, 18);
        sViewsWithIds.put(R.id.tv_nickname, 19);
        sViewsWithIds.put(R.id.iv_icon_id, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
        sViewsWithIds.put(R.id.iv_focus, 22);
        sViewsWithIds.put(R.id.iv_cover, 23);
        sViewsWithIds.put(R.id.tv_activity_type, 24);
        sViewsWithIds.put(R.id.iv_bg_title, 25);
        sViewsWithIds.put(R.id.tv_title, 26);
        sViewsWithIds.put(R.id.tv_content, 27);
        sViewsWithIds.put(R.id.tv_activity_price, 28);
        sViewsWithIds.put(R.id.iv_time_icon, 29);
        sViewsWithIds.put(R.id.tv_activity_time, 30);
        sViewsWithIds.put(R.id.tv_activity_attention, 31);
        sViewsWithIds.put(R.id.iv_number_icon, 32);
        sViewsWithIds.put(R.id.tv_activity_number, 33);
        sViewsWithIds.put(R.id.cl_phone_call, 34);
        sViewsWithIds.put(R.id.rl_store_address, 35);
        sViewsWithIds.put(R.id.tv_store_address_detail, 36);
        sViewsWithIds.put(R.id.tv_from_location, 37);
        sViewsWithIds.put(R.id.tv_distance_from_location, 38);
        sViewsWithIds.put(R.id.ll_phone, 39);
        sViewsWithIds.put(R.id.iv_phone_call, 40);
        sViewsWithIds.put(R.id.v_divide, 41);
        sViewsWithIds.put(R.id.v_title_tag, 42);
        sViewsWithIds.put(R.id.tv_member_card_title, 43);
        sViewsWithIds.put(R.id.civ_list_master_avatar, 44);
        sViewsWithIds.put(R.id.tv_master_name, 45);
        sViewsWithIds.put(R.id.iv_joiner_icon_id, 46);
        sViewsWithIds.put(R.id.v_join_list_title_tag, 47);
        sViewsWithIds.put(R.id.tv_guest_number_title, 48);
        sViewsWithIds.put(R.id.tv_guest_number_check_more, 49);
        sViewsWithIds.put(R.id.v_divide_2, 50);
        sViewsWithIds.put(R.id.tv_activity_introduce_title_tag, 51);
        sViewsWithIds.put(R.id.tv_activity_introduce_title, 52);
        sViewsWithIds.put(R.id.wv_content, 53);
        sViewsWithIds.put(R.id.iv_to_like, 54);
        sViewsWithIds.put(R.id.tv_zan_number, 55);
        sViewsWithIds.put(R.id.iv_collection, 56);
        sViewsWithIds.put(R.id.ll_delete, 57);
        sViewsWithIds.put(R.id.ll_accusation, 58);
        sViewsWithIds.put(R.id.ll_read_number, 59);
        sViewsWithIds.put(R.id.tv_read_number, 60);
        sViewsWithIds.put(R.id.cl_comment_title_bar, 61);
        sViewsWithIds.put(R.id.iv_bar, 62);
        sViewsWithIds.put(R.id.tv_comment_title, 63);
        sViewsWithIds.put(R.id.rv_activity_comment, 64);
        sViewsWithIds.put(R.id.rl_loading, 65);
        sViewsWithIds.put(R.id.ll_set, 66);
        sViewsWithIds.put(R.id.pb_loading, 67);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks root once and fills the 68-element array using both tables; the private
     * constructor then reads the views from it.
     */
    public ActivityDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the base constructor's parameter list, and each index is the slot
     * mapBindings gave that view: slot 0 is the root clActivityDetail and slot 1 is ptrLayout. The
     * 2 is the observed local field count, matching ids 0 and 1 in onFieldChange.
     */
    private ActivityDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.alvirio.winegps.widget.BgCircleImageView) bindings[44]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.alvirio.winegps.databinding.LayoutJoinUserAvatarBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[56]
            , (com.alvirio.winegps.widget.SoildScaleImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[54]
            , (android.view.View) bindings[4]
            , (com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.ProgressBar) bindings[67]
            , (view.refresh.PullToRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty) bindings[64]
            , (view.refresh.PullableScrollView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[42]
            , (com.alvirio.winegps.widget.VIVOWebView) bindings[53]
            );
        // Clears the tags mapBindings used to find the tagged views; setRootTag then marks root
        // with this binding so it can be looked up from that view later.
        this.clActivityDetail.setTag(null);
        this.clGuestCard.setTag(null);
        // Slot 2 has no field in the base class; per the include table it is the container holding
        // the layout in slot 6.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ptrLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll touches both nested bindings.
        // By this point the field initializer has set mDirtyFlags to all ones, and invalidateAll
        // replaces that with 0x4.
        invalidateAll();
    }

    /**
     * Assigns 0x4 (flag 2) rather than OR-ing, so bits 0 and 1 are dropped while each nested
     * binding is invalidated on its own; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        clJoinUserAvatar.invalidateAll();
        layoutUsers.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or either nested binding has pending work; its own
     * flags are read under the lock, the children's outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clJoinUserAvatar.hasPendingBindings()) {
            return true;
        }
        if (layoutUsers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Gives both nested bindings the same owner as this binding; null is forwarded unchanged.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clJoinUserAvatar.setLifecycleOwner(lifecycleOwner);
        layoutUsers.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 maps to layoutUsers and 1 to clJoinUserAvatar, as the flag mapping below
     * lists; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUsers((com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding) object, fieldId);
            case 1 :
                return onChangeClJoinUserAvatar((com.alvirio.winegps.databinding.LayoutJoinUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets bit 0 (0x1) and returns true. Any other
     * fieldId leaves the flags untouched and returns false.
     */
    private boolean onChangeLayoutUsers(com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding LayoutUsers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for clJoinUserAvatar, using bit 1 (0x2); with 0x4 pending, a whole change here
     * makes the flags 0x6.
     */
    private boolean onChangeClJoinUserAvatar(com.alvirio.winegps.databinding.LayoutJoinUserAvatarBinding ClJoinUserAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving during the pass sets a
     * fresh bit for the next one. No view of this layout is set from the flags; the pass only runs
     * the nested bindings, clJoinUserAvatar first.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(clJoinUserAvatar);
        executeBindingsOn(layoutUsers);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUsers
        flag 1 (0x2L): clJoinUserAvatar
        flag 2 (0x4L): null
    flag mapping end*/
}
