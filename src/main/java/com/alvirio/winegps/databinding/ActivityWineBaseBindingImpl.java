/*
 * Binds the views of a layout whose root is a ScrollView to the typed references held by
 * ActivityWineBaseBinding. A static table gives 68 view ids the slots 1 to 68. The public
 * constructor asks the data binding library to walk the inflated tree and fill a 69-slot array,
 * with slot 0 for the root, and the private constructor casts each slot into the superclass
 * constructor. After that, one dirty-flag field guarded by the instance lock tracks whether a
 * rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings takes and
 * clears it. No variables or observable fields are bound, so executeBindings writes nothing to any
 * view.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty;

public class ActivityWineBaseBindingImpl extends ActivityWineBaseBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no child bindings to
     * create.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the root ScrollView has
     * no entry and lands in slot 0, so the 68 ids take slots 1 to 68.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must equal the bindings[] index used for that view in the private
        // constructor; for example, cl_picture gets slot 1, and bindings[1] is cast to the third
        // ConstraintLayout argument. Renumbering only one side hands a view to the wrong field or
        // fails the cast.
        sViewsWithIds.put(R.id.cl_picture, 1);
        sViewsWithIds.put(R.id.rv_pics, 2);
        sViewsWithIds.put(R.id.ll_path_number, 3);
        sViewsWithIds.put(R.id.ll_video_number, 4);
        sViewsWithIds.put(R.id.tv_picture_number, 5);
        sViewsWithIds.put(R.id.ll_picture_number, 6);
        sViewsWithIds.put(R.id.tv_video_number, 7);
        sViewsWithIds.put(R.id.cl_wine_notes, 8);
        sViewsWithIds.put(R.id.tv_wine_notes_title, 9);
        sViewsWithIds.put(R.id.rv_wine_notes, 10);
        sViewsWithIds.put(R.id.tv_check_more_wine_notes, 11);
        sViewsWithIds.put(R.id.cl_base_info, 12);
        sViewsWithIds.put(R.id.tv_title_base_info, 13);
        sViewsWithIds.put(R.id.v_divide_type, 14);
        sViewsWithIds.put(R.id.tv_title_type, 15);
        sViewsWithIds.put(R.id.tv_type, 16);
        sViewsWithIds.put(R.id.v_divide_vol, 17);
        sViewsWithIds.put(R.id.tv_title_vol, 18);
        sViewsWithIds.put(R.id.tv_vol, 19);
        sViewsWithIds.put(R.id.v_divide_chateau, 20);
        sViewsWithIds.put(R.id.tv_title_chateau, 21);
        sViewsWithIds.put(R.id.tv_chateau, 22);
        sViewsWithIds.put(R.id.v_divide_origin, 23);
        sViewsWithIds.put(R.id.tv_title_origin, 24);
        sViewsWithIds.put(R.id.tv_origin, 25);
        sViewsWithIds.put(R.id.v_divide_grade, 26);
        sViewsWithIds.put(R.id.tv_title_grade, 27);
        sViewsWithIds.put(R.id.tv_grade, 28);
        sViewsWithIds.put(R.id.v_divide_alcohol, 29);
        sViewsWithIds.put(R.id.tv_title_alcohol, 30);
        sViewsWithIds.put(R.id.tv_alcohol, 31);
        sViewsWithIds.put(R.id.v_divide_variety, 32);
        sViewsWithIds.put(R.id.tv_title_variety, 33);
        sViewsWithIds.put(R.id.tv_variety, 34);
        sViewsWithIds.put(R.id.tv_info_error, 35);
        sViewsWithIds.put(R.id.v_bottom_divide, 36);
        sViewsWithIds.put(R.id.cl_wine_grade, 37);
        sViewsWithIds.put(R.id.tv_title_wine_grade, 38);
        sViewsWithIds.put(R.id.ll_grade_title, 39);
        sViewsWithIds.put(R.id.tv_title_wine_grade_info, 40);
        sViewsWithIds.put(R.id.rv_wine_grade_detail, 41);
        sViewsWithIds.put(R.id.ll_wine_grade_check_more, 42);
        sViewsWithIds.put(R.id.tv_check_more_grade, 43);
        sViewsWithIds.put(R.id.iv_check_more_arrow, 44);
        sViewsWithIds.put(R.id.tv_title_wine_other_info, 45);
        sViewsWithIds.put(R.id.v_divide_templeture, 46);
        sViewsWithIds.put(R.id.tv_title_templeture, 47);
        sViewsWithIds.put(R.id.tv_templeture, 48);
        sViewsWithIds.put(R.id.v_d_1, 49);
        sViewsWithIds.put(R.id.v_divide_color, 50);
        sViewsWithIds.put(R.id.tv_title_color, 51);
        sViewsWithIds.put(R.id.tv_color, 52);
        sViewsWithIds.put(R.id.v_d_2, 53);
        sViewsWithIds.put(R.id.v_divide_smell, 54);
        sViewsWithIds.put(R.id.tv_title_smell, 55);
        sViewsWithIds.put(R.id.tv_smell, 56);
        sViewsWithIds.put(R.id.v_d_3, 57);
        sViewsWithIds.put(R.id.v_divide_taste, 58);
        sViewsWithIds.put(R.id.tv_title_taste, 59);
        sViewsWithIds.put(R.id.tv_taste, 60);
        sViewsWithIds.put(R.id.v_d_4, 61);
        sViewsWithIds.put(R.id.v_divide_foods, 62);
        sViewsWithIds.put(R.id.tv_title_foods, 63);
        sViewsWithIds.put(R.id.tv_foods, 64);
        sViewsWithIds.put(R.id.v_bottom_divide_2, 65);
        sViewsWithIds.put(R.id.cl_other_wine, 66);
        sViewsWithIds.put(R.id.tv_title_wine_other_wine, 67);
        sViewsWithIds.put(R.id.rv_other_wine, 68);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the inflated tree under root and returns a 69-element array, one slot for
     * the root plus one per id above, which the private constructor then distributes.
     */
    public ActivityWineBaseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }

    private ActivityWineBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, then the views in the
        // superclass constructor's parameter order rather than slot order, so bindings[12], the
        // cl_base_info view, comes first.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[42]
                , (RecyclerViewForScrollViewForEmpty) bindings[68]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (RecyclerViewForScrollViewForEmpty) bindings[41]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[65]
                , (view.DashedLine) bindings[49]
                , (view.DashedLine) bindings[53]
                , (view.DashedLine) bindings[57]
                , (view.DashedLine) bindings[61]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[50]
                , (android.view.View) bindings[62]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[54]
                , (android.view.View) bindings[58]
                , (android.view.View) bindings[46]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[17]
        );
        // Slot 0 is the layout root; it is kept here as a ScrollView because no superclass
        // constructor argument receives it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Resets any plain tag that inflation left on the root view.
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so later lookups by root view find this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit this binding uses, 0x1, replacing any other value, then asks the
     * library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Flag access happens under the instance lock, so a set here cannot interleave with the
        // read-and-clear in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, after invalidateAll and before
     * executeBindings clears the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and answers true for any variable id or value.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, since the superclass got a local field count of 0, so
     * no change notification is acted on and false always comes back.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty flags in one locked step, so an invalidation that arrives during
     * this pass is kept for the next one; the copied value is not used further and no view is
     * updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
