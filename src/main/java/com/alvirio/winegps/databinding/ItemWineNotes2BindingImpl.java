/*
 * Builds the binding for item_wine_notes_2. A static table turns layout view ids into slots of a
 * 28-element array, and the constructor casts each slot into the matching base-class field. Slot 0
 * is the root and slot 1 is the included layout_winegroup_picture binding. Because the layout
 * declares no variables, rebinding only involves dirty flags and passing work to that nested
 * binding. A change reported by the nested binding sets bit 0x1 under the instance lock, and
 * hasPendingBindings and executeBindings read that bit.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.BR;
import com.alvirio.winegps.R;

public class ItemWineNotes2BindingImpl extends ItemWineNotes2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, hosts one include, layout_winegroup_picture, and its binding is placed
        // at index 1; 28 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_winegroup_picture"},
            new int[] {1},
            new int[] {R.layout.layout_winegroup_picture});
        // Slots 2 to 27 come from view ids; slots 0 and 1 are covered by the root and the include,
        // so they have no entry here.
        sViewsWithIds = new SparseIntArray();
        // Each entry gives the array index where mapBindings stores the view with that id; for
        // example, iv_star_0 maps to 9, so bindings[9] becomes ivStar0.
        sViewsWithIds.put(R.id.civ_master_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.iv_icon_id, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_focus, 6);
        sViewsWithIds.put(R.id.tv_stars_title, 7);
        sViewsWithIds.put(R.id.ll_stars, 8);
        sViewsWithIds.put(R.id.iv_star_0, 9);
        sViewsWithIds.put(R.id.iv_star_1, 10);
        sViewsWithIds.put(R.id.iv_star_2, 11);
        sViewsWithIds.put(R.id.iv_star_3, 12);
        sViewsWithIds.put(R.id.iv_star_4, 13);
        sViewsWithIds.put(R.id.fl_attr, 14);
        sViewsWithIds.put(R.id.cl_wine_info, 15);
        sViewsWithIds.put(R.id.iv_good_logo, 16);
        sViewsWithIds.put(R.id.tv_good_name, 17);
        sViewsWithIds.put(R.id.tv_good_year, 18);
        sViewsWithIds.put(R.id.tv_good_origin, 19);
        sViewsWithIds.put(R.id.tv_content, 20);
        sViewsWithIds.put(R.id.iv_unlike, 21);
        sViewsWithIds.put(R.id.ll_comment, 22);
        sViewsWithIds.put(R.id.iv_comment, 23);
        sViewsWithIds.put(R.id.tv_comment_number, 24);
        sViewsWithIds.put(R.id.ll_like, 25);
        sViewsWithIds.put(R.id.iv_like, 26);
        sViewsWithIds.put(R.id.tv_like_number, 27);
    }

    public ItemWineNotes2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 28-slot array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemWineNotes2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical order, not index order. civMasterAvatar
        // comes from slot 2 and clRoot from slot 0, then clWineInfo from 15 and flAttr from 14.
        // One local field, id 0, is reserved for the nested binding.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (view.FlowLayout) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (com.alvirio.winegps.widget.SoildScaleImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (com.alvirio.winegps.databinding.LayoutWinegroupPictureBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (com.alvirio.winegps.widget.XQJustifyTextViewWithSetSpacing) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's layout marker tag after mapping has read it, before setRootTag ties
        // this binding to the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction, so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, the full-invalidate bit, replaces any pending partial bits
                // instead of merging with them.
                mDirtyFlags = 0x2L;
        }
        // The picture binding is invalidated too, so a full refresh covers both levels.
        layoutPicture.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested picture binding counts as pending for this card too.
        if (layoutPicture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested picture binding the same lifecycle owner.
        layoutPicture.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested picture binding reserved in the constructor; any
                // other id reports no change.
                return onChangeLayoutPicture((com.alvirio.winegps.databinding.LayoutWinegroupPictureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPicture(com.alvirio.winegps.databinding.LayoutWinegroupPictureBinding LayoutPicture, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A BR._all change in the nested binding sets bit 0x1 so this binding
                        // stays dirty until its next pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change arriving mid-pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work is to run the nested picture binding's pending bindings.
        executeBindingsOn(layoutPicture);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPicture
        flag 1 (0x2L): null
    flag mapping end*/
}
