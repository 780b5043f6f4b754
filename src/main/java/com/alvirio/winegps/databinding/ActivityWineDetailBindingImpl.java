/*
 * Concrete binding for the wine detail layout, whose root LinearLayout includes a separately bound
 * top bar. The static tables give the root slot 0, the included top bar slot 1 and 40 id-tagged
 * views slots 2 to 41; mapBindings fills a 42-slot array that the private constructor casts into
 * the ActivityWineDetailBinding fields. The top bar binding is tracked as local field 0: its
 * change notifications set dirty bit 0x1, while invalidateAll sets bit 0x2 and also invalidates
 * the top bar. Pending checks, the lifecycle owner and executeBindings are each forwarded to the
 * top bar after this binding handles its own part.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import com.alvirio.winegps.R;

public class ActivityWineDetailBindingImpl extends ActivityWineDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 42 slots as the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // Declares that the view in slot 0, the root, includes layout_top_bar, whose binding goes
        // into slot 1; the string is the layout name, and the two int arrays give the slot and
        // layout id in matching order.
        sIncludes.setIncludes(0,
                new String[]{"layout_top_bar"},
                new int[]{1},
                new int[]{R.layout.layout_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_wine_detail_info, 2);
        sViewsWithIds.put(R.id.iv_good_picture, 3);
        sViewsWithIds.put(R.id.tv_good_name, 4);
        sViewsWithIds.put(R.id.tv_good_origin, 5);
        sViewsWithIds.put(R.id.tv_icon_money, 6);
        sViewsWithIds.put(R.id.tv_good_price, 7);
        sViewsWithIds.put(R.id.tv_no_mark, 8);
        sViewsWithIds.put(R.id.tv_good_grade, 9);
        sViewsWithIds.put(R.id.ll_stars, 10);
        sViewsWithIds.put(R.id.iv_star_0, 11);
        sViewsWithIds.put(R.id.iv_star_1, 12);
        sViewsWithIds.put(R.id.iv_star_2, 13);
        sViewsWithIds.put(R.id.iv_star_3, 14);
        sViewsWithIds.put(R.id.iv_star_4, 15);
        sViewsWithIds.put(R.id.tv_grader_number, 16);
        sViewsWithIds.put(R.id.cl_member, 17);
        sViewsWithIds.put(R.id.iv_vip_bg, 18);
        sViewsWithIds.put(R.id.iv_vip_icon, 19);
        sViewsWithIds.put(R.id.tv_vip_level_name, 20);
        sViewsWithIds.put(R.id.tv_vip_store_name, 21);
        sViewsWithIds.put(R.id.tv_no_coupon, 22);
        sViewsWithIds.put(R.id.iv_coupon_name_1, 23);
        sViewsWithIds.put(R.id.tv_coupon_name_1, 24);
        sViewsWithIds.put(R.id.iv_coupon_name_2, 25);
        sViewsWithIds.put(R.id.tv_coupon_name_2, 26);
        sViewsWithIds.put(R.id.iv_coupon_name_3, 27);
        sViewsWithIds.put(R.id.tv_coupon_name_3, 28);
        // tabhost, tabcontent and tabs use framework ids from android.R rather than the app's R,
        // as TabHost expects; they still map to ordinary slots 29, 31 and 32.
        sViewsWithIds.put(android.R.id.tabhost, 29);
        sViewsWithIds.put(R.id.mi, 30);
        sViewsWithIds.put(android.R.id.tabcontent, 31);
        sViewsWithIds.put(android.R.id.tabs, 32);
        sViewsWithIds.put(R.id.ll_bottom_tab, 33);
        sViewsWithIds.put(R.id.ll_to_comment, 34);
        sViewsWithIds.put(R.id.tv_to_comment, 35);
        sViewsWithIds.put(R.id.ll_comment, 36);
        sViewsWithIds.put(R.id.tv_store_comment, 37);
        sViewsWithIds.put(R.id.ll_collect, 38);
        sViewsWithIds.put(R.id.iv_store_collect, 39);
        sViewsWithIds.put(R.id.tv_store_collect, 40);
        sViewsWithIds.put(R.id.ll_share, 41);
    }

    public ActivityWineDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root's tree and returns the 42-slot array, creating the included top
        // bar's binding in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ActivityWineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the top bar binding; the views follow in
        // the superclass parameter order, so bindings[0], the root, goes into llWineDetail and
        // bindings[1] into topBar.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[27]
                , (view.XCRoundRectImageView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[0]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[30]
                , (android.widget.FrameLayout) bindings[31]
                , (android.widget.TabHost) bindings[29]
                , (android.widget.TabWidget) bindings[32]
                , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[1]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
        );
        // Resets the root's plain tag; the root is reached through llWineDetail because slot 0 was
        // passed into that field.
        this.llWineDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind of this binding; bit 0x1 is left to top bar change
            // notifications, and this assignment wipes it.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind the top bar, not only this
        // layout.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included top bar still has work.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps no variable and returns true for any id or value.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included top bar observes the same lifecycle as this layout.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the top bar registered through setContainedBinding.
            case 0:
                return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopBar(com.alvirio.winegps.databinding.LayoutTopBarBinding TopBar, int fieldId) {
        // Only field id 0 counts: it sets bit 0x1 and returns true, telling the library a rebind
        // is needed; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears this binding's flags under the lock, then runs the top bar's pending
     * bindings; the copied flags select nothing here, so the top bar is the only part updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
