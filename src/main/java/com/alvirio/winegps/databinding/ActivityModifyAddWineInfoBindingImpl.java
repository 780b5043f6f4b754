/*
 * Builds the concrete binding for the add-wine-info screen. It maps the layout into a 60-slot
 * array and hands the slots to the base constructor by index. Two static tables drive the mapping:
 * sIncludes puts layout_top_bar in slot 1 under the root in slot 0, and sViewsWithIds gives every
 * id-bearing view a slot from 2 to 59. After the base fields are set, the constructor tags the
 * root and calls invalidateAll. That call schedules the first bind, which only forwards to the top
 * bar, because the layout declares no variables. The dirty flags are read and written only under
 * this object's lock.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ActivityModifyAddWineInfoBindingImpl extends ActivityModifyAddWineInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 60 is the total number of slots: the root at 0, the included top bar at 1, and the
        // id-bearing views at 2 to 59. It must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        // Says that the view in slot 0, the root, holds one include of layout_top_bar, and that
        // its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar});
        // Each put gives a view id its slot in the bindings array. For example,
        // R.id.et_chinese_name maps to 4, and the private constructor passes bindings[4] as
        // etChineseName. If an index changes here, the matching argument below must change as
        // well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_1, 2);
        sViewsWithIds.put(R.id.tv_title_chinese_name, 3);
        sViewsWithIds.put(R.id.et_chinese_name, 4);
        sViewsWithIds.put(R.id.v_divide_1, 5);
        sViewsWithIds.put(R.id.tv_title_english_name, 6);
        sViewsWithIds.put(R.id.et_english_name, 7);
        sViewsWithIds.put(R.id.v_divide_2, 8);
        sViewsWithIds.put(R.id.tv_title_base_info, 9);
        sViewsWithIds.put(R.id.tv_year_title, 10);
        sViewsWithIds.put(R.id.et_wine_year, 11);
        sViewsWithIds.put(R.id.tv_chateau_title, 12);
        sViewsWithIds.put(R.id.et_chateau, 13);
        sViewsWithIds.put(R.id.tv_origin_title, 14);
        sViewsWithIds.put(R.id.et_origin, 15);
        sViewsWithIds.put(R.id.tv_proof_title, 16);
        sViewsWithIds.put(R.id.et_proof, 17);
        sViewsWithIds.put(R.id.tv_type_title, 18);
        sViewsWithIds.put(R.id.tv_type, 19);
        sViewsWithIds.put(R.id.tv_variety_title, 20);
        sViewsWithIds.put(R.id.et_variety, 21);
        sViewsWithIds.put(R.id.tv_is_famous_title, 22);
        sViewsWithIds.put(R.id.tv_is_famous, 23);
        sViewsWithIds.put(R.id.tv_sell_title, 24);
        sViewsWithIds.put(R.id.et_sell, 25);
        sViewsWithIds.put(R.id.tv_stock_title, 26);
        sViewsWithIds.put(R.id.et_stock, 27);
        sViewsWithIds.put(R.id.v_divide_3, 28);
        sViewsWithIds.put(R.id.iv_title_2, 29);
        sViewsWithIds.put(R.id.tv_title_picture, 30);
        sViewsWithIds.put(R.id.cl_picture, 31);
        sViewsWithIds.put(R.id.iv_front, 32);
        sViewsWithIds.put(R.id.tv_wine_pic, 33);
        sViewsWithIds.put(R.id.iv_label, 34);
        sViewsWithIds.put(R.id.tv_wine_label_pic, 35);
        sViewsWithIds.put(R.id.iv_introduce, 36);
        sViewsWithIds.put(R.id.tv_wine_info_pic, 37);
        sViewsWithIds.put(R.id.v_divide_4, 38);
        sViewsWithIds.put(R.id.tv_other_info_title, 39);
        sViewsWithIds.put(R.id.tv_degreed_title, 40);
        sViewsWithIds.put(R.id.et_degreed, 41);
        sViewsWithIds.put(R.id.tv_volume_title, 42);
        sViewsWithIds.put(R.id.et_volume, 43);
        sViewsWithIds.put(R.id.tv_temperature_title, 44);
        sViewsWithIds.put(R.id.et_temperature, 45);
        sViewsWithIds.put(R.id.tv_wine_color_title, 46);
        sViewsWithIds.put(R.id.et_wine_color, 47);
        sViewsWithIds.put(R.id.tv_smell_title, 48);
        sViewsWithIds.put(R.id.et_smell, 49);
        sViewsWithIds.put(R.id.tv_taste_title, 50);
        sViewsWithIds.put(R.id.et_taste, 51);
        sViewsWithIds.put(R.id.tv_food_type_title, 52);
        sViewsWithIds.put(R.id.fl_food, 53);
        sViewsWithIds.put(R.id.v_divide_5, 54);
        sViewsWithIds.put(R.id.tv_title_judge, 55);
        sViewsWithIds.put(R.id.srv, 56);
        sViewsWithIds.put(R.id.tv_add_judge, 57);
        sViewsWithIds.put(R.id.tv_cancel, 58);
        sViewsWithIds.put(R.id.tv_publish, 59);
    }
    /**
     * The root LinearLayout from slot 0. It is kept only so that its tag can be cleared during
     * construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point. mapBindings walks the view tree under root and fills a 60-element array,
     * using the two static tables.
     */
    public ActivityModifyAddWineInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityModifyAddWineInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only topBar, at local id 0. Each
        // argument is picked by slot index to match sViewsWithIds. For example, bindings[31] is
        // cl_picture and is passed as clPicture, and bindings[1] is the included bar's binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[11]
            , (view.FlowLayout) bindings[53]
            , (com.alvirio.winegps.widget.SoildScaleImageView) bindings[32]
            , (com.alvirio.winegps.widget.SoildScaleImageView) bindings[36]
            , (com.alvirio.winegps.widget.SoildScaleImageView) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (com.alvirio.winegps.widget.RecyclerViewForScrollView) bindings[56]
            , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[54]
            );
        // The cast to LinearLayout depends on the root element of the layout being a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping relied on for the root. setRootTag then records this binding
        // on root, so that a later lookup on the same view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field initializer, all bits set, has already run before this line.
        // invalidateAll now replaces it with 0x2L and asks for a rebind, so the first pass happens
        // on the next frame.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the nested top bar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, which the flag map lists as null. Its only job is to make the
                // flags non-zero, so that hasPendingBindings reports true until executeBindings
                // runs. The top bar's own invalidateAll covers flag 0.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock first, then asks the child. Work pending in
        // either one counts as pending.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to the top bar, so the nested binding observes the same
        // lifecycle as this one.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the top bar, is the only observed field. Any other id returns false, and
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.alvirio.winegps.databinding.LayoutTopBarBinding TopBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the base class that a rebind is
        // needed. Any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during the pass then sets them again and causes a later pass. No view here reads the
        // flags, so the only work left is to bind the top bar.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
