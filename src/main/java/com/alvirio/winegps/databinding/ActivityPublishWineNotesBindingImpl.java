/*
 * Supplies the concrete binding for the wine notes layout. It maps each identified view of the
 * root ConstraintLayout into a 57-slot array and hands the slots to the superclass fields in their
 * fixed order. No layouts are included, no variables are declared and no fields are observed, so
 * the dirty-flag state has a single bit and executeBindings only clears it. The constructor still
 * follows the usual order: map the views, tag the root, then call invalidateAll to set that bit
 * and schedule a pass.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPublishWineNotesBindingImpl extends ActivityPublishWineNotesBinding {

    /**
     * Null because no other layout is included, so mapBindings relies on sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each identified view a slot from 1 to 56; slot 0 is kept for the root, hence the
        // 57 passed to mapBindings. A new view needs an id here, a larger count and a cast at its
        // superclass position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvirio.winegps.R.id.rl_top_bar, 1);
        sViewsWithIds.put(com.alvirio.winegps.R.id.btn_back, 2);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_page_title, 3);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_bottom_btn, 4);
        sViewsWithIds.put(com.alvirio.winegps.R.id.btn_cancel, 5);
        sViewsWithIds.put(com.alvirio.winegps.R.id.btn_publish, 6);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_add_wine_info, 7);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_title_1, 8);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_1, 9);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_info_delete, 10);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_info_change, 11);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_wine_info, 12);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_good_logo, 13);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_card_good_name, 14);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_good_origin, 15);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_find_wine_info, 16);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_title_wine_grade_star, 17);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_wine_grade, 18);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_wine_grade, 19);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_star_1, 20);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_star_2, 21);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_star_3, 22);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_star_4, 23);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_star_5, 24);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_title_wine_year_star, 25);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_wine_year, 26);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_wine_year, 27);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_title_wine_smell_star, 28);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_wine_smell, 29);
        sViewsWithIds.put(com.alvirio.winegps.R.id.fl_smell, 30);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_add_smell, 31);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_confirm_other_smell, 32);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_title_wine_body_star, 33);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_wine_body, 34);
        sViewsWithIds.put(com.alvirio.winegps.R.id.grg_wine_body, 35);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rb_9, 36);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rb_10, 37);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rb_11, 38);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_title_wine_rest_taste_star, 39);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_wine_rest_taste, 40);
        sViewsWithIds.put(com.alvirio.winegps.R.id.grg_rest_taste, 41);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rb_12, 42);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rb_13, 43);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rb_14, 44);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_temperature, 45);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_temperature, 46);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_weak_time, 47);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_weak_time, 48);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_drink_year, 49);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_good_drink_start_year, 50);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_good_year, 51);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_good_drink_end_year, 52);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_content, 53);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_content, 54);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_picture, 55);
        sViewsWithIds.put(com.alvirio.winegps.R.id.gv_add_picture, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills slot i with the view whose id maps to i in
     * sViewsWithIds.
     */
    public ActivityPublishWineNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityPublishWineNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass no local fields are observed. Indexes follow the id table,
        // not argument order: btnBack is bindings[2] because btn_back maps to 2. The radio buttons
        // arrive as 37, 38, 42, 43, 44 and then 36, matching parameters rb10 to rb14 and rb9. A
        // wrong index throws ClassCastException or hands a field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[27]
            , (view.FlowLayout) bindings[30]
            , (com.alvirio.winegps.widget.GridRadioGroup) bindings[41]
            , (com.alvirio.winegps.widget.GridRadioGroup) bindings[35]
            , (com.alvirio.winegps.widget.GridViewForScorllView) bindings[56]
            , (com.alvirio.winegps.widget.SoildScaleImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be found from the view later.
        setRootTag(root);
        // The flags field starts with every bit set; this narrows it to 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with the single bit 0x1, then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the bit; there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and true returned without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change notification returns false and never causes a
        // rebind, matching the field count of 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; with no bound expressions, a pass does
        // nothing else but clear the pending state.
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
