/*
 * Concrete binding for activity_deal_refund. mapBindings fills a 16-slot array from the view tree,
 * and the constructor casts slots into the public fields, keeps two unnamed ConstraintLayouts,
 * clears the lookup tags and schedules a first pass. mDirtyFlags, guarded by synchronizing on
 * this, records pending work. invalidateAll and top-bar callbacks set its bits, and
 * executeBindings clears them and forwards to the top bar, the only part this binding updates.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityDealRefundBindingImpl extends ActivityDealRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 16 slots: the root at 0, ptrLayout at 1 and an inner ConstraintLayout at 2 (both found
        // by tag), layoutEmpty at 3, the include inside slot 0 at 4, and the card views and rv at
        // 5 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{4}, new int[]{com.alvirio.winegps.R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alvirio.winegps.R.id.layout_empty, 3);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_activity_card, 5);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_activity_main_pic, 6);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_activity_type, 7);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_activity_title, 8);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_icon_time, 9);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_activity_time, 10);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_activity_price, 11);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_icon_location, 12);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_activity_location, 13);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_activity_distance, 14);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rv, 15);
    }

    // bit 0 (0x1L): topBar changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;

    public ActivityDealRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must match the IncludedLayouts size, because the constructor reads up to
        // bindings[15].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityDealRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes its own slot, for example clActivityCard from 5, layoutEmpty from 3 and
        // the top bar from 4, matching the tables above.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (view.XCRoundRectImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.view.View) bindings[3]
                , (view.refresh.PullToRefreshLayout) bindings[1]
                , (com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty) bindings[15]
                , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag so the view's plain tag is free again.
        this.mboundView0.setTag(null);
        // mboundView2 has no public field and is kept here only so its lookup tag can be cleared.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // ptrLayout was also found by tag, so that tag is cleared too.
        this.ptrLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit pending, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier bits with only the full-rebind bit, 2.
            mDirtyFlags = 2;
        }
        // Invalidates the included top bar as well, so both rebind together.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True if own flags, read under the lock, are nonzero or the top bar still has pending
            // work.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the top bar's observers.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top bar; any other id returns false and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopBar(LayoutTopBarBinding TopBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 and returns true, which triggers a rebind; other field ids are
            // ignored.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Flags are read and zeroed atomically, so changes made during this pass land in the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the top bar's bindings run; this class sets no view values itself.
        executeBindingsOn(topBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id as handled and stores nothing, since executeBindings reads no
        // variables.
        return true;
    }
}
