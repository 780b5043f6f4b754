/*
 * Concrete binding for the wine-group layout that fans one click listener out to ten image views.
 * The constructor maps the view tree into a fourteen-slot array, passes the slots to the parent in
 * its parameter order, clears the binding tags and calls invalidateAll. setOnClickListener, or
 * setVariable with id 1, stores the listener and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2. executeBindings copies and clears the bits and, when either is set, assigns the current
 * listener to each of the ten views; ivTop, mi and vp are only looked up and never receive it.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ActivityWineGroupBindingImpl extends ActivityWineGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views that get nothing in executeBindings are found by id, at slots 11 to
        // 13; slots 1 to 10 are the listener targets, placed by binding tag, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.iv_top, 11);
        sViewsWithIds.put(R.id.mi, 12);
        sViewsWithIds.put(R.id.vp, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWineGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWineGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivPublishButton is slot 1 but the sixth view
        // argument, and ivActivityPublish2 is slot 7 but the first, so each cast must stay paired
        // with its own slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Tags of the ten listener targets are cleared once mapping is done, so the views keep no
        // leftover binding tag.
        this.ivActivityPublish2.setTag(null);
        this.ivArticlePublish.setTag(null);
        this.ivArticlePublish2.setTag(null);
        this.ivDynamicPublish.setTag(null);
        this.ivDynamicPublish2.setTag(null);
        this.ivPublishButton.setTag(null);
        this.ivVideoPublish.setTag(null);
        this.ivVideoPublish2.setTag(null);
        this.ivWineNotesPublish.setTag(null);
        this.ivWineNotesPublish2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, not the listener bit; executeBindings tests the mask 0x3, so
                // a full invalidation still reapplies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id announced by setOnClickListener's notifyPropertyChanged; a value
        // that is not a View.OnClickListener throws ClassCastException here, and any other id
        // returns false.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the flag is set, so the rebind the flag triggers reads the
        // new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told first, then a rebind is requested; the views themselves
        // change only when executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so all ten views get
        // the listener, or null if none was set yet; after setOnClickListener(l) the flags are 0x1
        // and the same ten views get l.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivActivityPublish2.setOnClickListener(onClickListener);
            this.ivArticlePublish.setOnClickListener(onClickListener);
            this.ivArticlePublish2.setOnClickListener(onClickListener);
            this.ivDynamicPublish.setOnClickListener(onClickListener);
            this.ivDynamicPublish2.setOnClickListener(onClickListener);
            this.ivPublishButton.setOnClickListener(onClickListener);
            this.ivVideoPublish.setOnClickListener(onClickListener);
            this.ivVideoPublish2.setOnClickListener(onClickListener);
            this.ivWineNotesPublish.setOnClickListener(onClickListener);
            this.ivWineNotesPublish2.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
