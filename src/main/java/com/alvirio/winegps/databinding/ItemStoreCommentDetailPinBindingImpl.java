/*
 * Binds the store comment detail pin item layout, whose root holds an included picture layout and
 * eleven views with ids, and keeps that nested binding in step with this one. The constructor has
 * mapBindings fill a 13-slot array, casts the slots into the parent's view fields, then marks
 * everything dirty. A long of dirty bits, guarded by synchronizing on this, is shared by
 * invalidateAll, onChangeLayoutPicture and executeBindings. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to layoutPicture, so the nested layout rebinds
 * whenever this one does.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alvirio.winegps.BR;
import com.alvirio.winegps.R;

public class ItemStoreCommentDetailPinBindingImpl extends ItemStoreCommentDetailPinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_winegroup_picture, and its binding lands in slot 1;
        // the 13 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_winegroup_picture"},
            new int[] {1},
            new int[] {R.layout.layout_winegroup_picture});
        // Views with ids fill slots 2 to 12, so each number here is the index read back in the
        // private constructor, for example tv_nickname at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_comment, 2);
        sViewsWithIds.put(R.id.civ_master_avatar, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.iv_icon_id, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.tv_like_number, 8);
        sViewsWithIds.put(R.id.iv_like, 9);
        sViewsWithIds.put(R.id.ll_like, 10);
        sViewsWithIds.put(R.id.tv_comment_number, 11);
        sViewsWithIds.put(R.id.iv_share_comment, 12);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemStoreCommentDetailPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemStoreCommentDetailPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with layoutPicture as observed field 0; arguments follow
        // the parent's parameter order, not slot order, so bindings[3] comes first.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.alvirio.winegps.databinding.LayoutWinegroupPictureBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the root's tag drops the marker mapBindings used to find it; setRootTag then
        // links this binding to the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 alone stands for a full rebind; the nested binding keeps its own flags, so it is
        // invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included layout counts as pending here too.
        if (layoutPicture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPicture.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPicture((com.alvirio.winegps.databinding.LayoutWinegroupPictureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPicture(com.alvirio.winegps.databinding.LayoutWinegroupPictureBinding LayoutPicture, int fieldId) {
        // Only a whole-object change of the included binding sets bit 0x1, so after invalidateAll
        // the flags go from 0x2 to 0x3; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPicture);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPicture
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
