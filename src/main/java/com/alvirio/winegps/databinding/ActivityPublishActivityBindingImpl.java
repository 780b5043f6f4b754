/*
 * Binds one inflated layout with an included top bar. The static tables tell mapBindings where
 * each view goes in a 61-slot array. The constructor hands those views to the superclass and
 * resets the tags of the views found by tag. One click listener variable is then pushed onto 22
 * views. State lives in mDirtyFlags, guarded by synchronized(this): setters and top-bar change
 * callbacks set bits, requestRebind schedules a pass, and executeBindings takes and clears the
 * bits. Invalidation, pending checks and the lifecycle owner are also forwarded to the included
 * topBar binding so both stay in step.
 */
package com.alvirio.winegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPublishActivityBindingImpl extends ActivityPublishActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 61 covers slots 0 to 60, the highest index used below, and must match the count
        // passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
        // Slot 0, the root, contains the included layout_top_bar, whose binding object is stored
        // in slot 23 and later passed to the superclass as topBar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {23},
            new int[] {com.alvirio.winegps.R.layout.layout_top_bar});
        // Views that are found only by their id are placed in slots 24 to 60. Slots 1 to 22 are
        // not listed here, so mapBindings locates those views through the binding tags the layout
        // gives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_bottom_btn, 24);
        sViewsWithIds.put(com.alvirio.winegps.R.id.btn_save, 25);
        sViewsWithIds.put(com.alvirio.winegps.R.id.btn_publish, 26);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_cover_add, 27);
        sViewsWithIds.put(com.alvirio.winegps.R.id.v_divide_1, 28);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_type, 29);
        sViewsWithIds.put(com.alvirio.winegps.R.id.sp_type, 30);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_main, 31);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_title, 32);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_introduce, 33);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_introduce, 34);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_activity_time, 35);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_activity_time, 36);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_to, 37);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_join_deadline, 38);
        sViewsWithIds.put(com.alvirio.winegps.R.id.v_divide_2, 39);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_price, 40);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_price, 41);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_list_number, 42);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_total_number, 43);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_limit, 44);
        sViewsWithIds.put(com.alvirio.winegps.R.id.et_limit, 45);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_refundable, 46);
        sViewsWithIds.put(com.alvirio.winegps.R.id.sp_refundable, 47);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_refund_deadline, 48);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_address, 49);
        sViewsWithIds.put(com.alvirio.winegps.R.id.v_divide_3, 50);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_address, 51);
        sViewsWithIds.put(com.alvirio.winegps.R.id.iv_address_cover, 52);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_address_name, 53);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_phone, 54);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_address_location, 55);
        sViewsWithIds.put(com.alvirio.winegps.R.id.v_divide_4, 56);
        sViewsWithIds.put(com.alvirio.winegps.R.id.tv_title_content, 57);
        sViewsWithIds.put(com.alvirio.winegps.R.id.cl_rich_editor, 58);
        sViewsWithIds.put(com.alvirio.winegps.R.id.rich_Editor, 59);
        sViewsWithIds.put(com.alvirio.winegps.R.id.ll_richeditor, 60);
    }
    /**
     * The root ConstraintLayout from slot 0. It is kept only so its binding tag can be reset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once, filling an array of 61 from the two static
     * tables, then the private constructor unpacks that array.
     */
    public ActivityPublishActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityPublishActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only topBar at local id 0. Each
        // cast reads one slot, and the argument order must match the superclass constructor's
        // parameter order. A swap between two views of the same type compiles but binds the wrong
        // view. A swap between different types throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[43]
            , (view.XCRoundRectImageView) bindings[52]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[60]
            , (com.alvirio.winegps.widget.richedit.RichEditor) bindings[59]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[47]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[30]
            , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[23]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[56]
            );
        // These are the views in slots 1 to 22, which were found by tag. Their tags are reset to
        // null once mapping is done.
        this.buttonAlignCenter.setTag(null);
        this.buttonAlignLeft.setTag(null);
        this.buttonAlignRight.setTag(null);
        this.buttonBold.setTag(null);
        this.buttonImage.setTag(null);
        this.buttonIndent.setTag(null);
        this.buttonItatic.setTag(null);
        this.buttonListOl.setTag(null);
        this.buttonListUl.setTag(null);
        this.buttonOutdent.setTag(null);
        this.buttonPlusSize.setTag(null);
        this.buttonReduceSize.setTag(null);
        this.buttonRichDo.setTag(null);
        this.buttonRichUndo.setTag(null);
        this.buttonUnderline.setTag(null);
        this.ivCover.setTag(null);
        this.llCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvJoinDeadline.setTag(null);
        this.tvRefundDeadline.setTag(null);
        this.tvSelectAddress.setTag(null);
        this.tvStartTime.setTag(null);
        // Marks the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings pass, so the listener
        // is applied even if it is never set (as null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough here, because bit 0x4 alone makes
                // executeBindings reapply the listener through its 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // The top bar keeps its own dirty flags, so it has to be invalidated separately.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this binding's own bits or the included top bar's bindings are
        // outstanding.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so a caller setting variables generically can tell
        // that this layout does not declare that id.
        boolean variableSet = true;
        // variable id 1: onClickListener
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
        // The listener is stored first and only applied to views in executeBindings. Calling this
        // repeatedly before a pass just leaves the last value to be bound.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 1, the listener, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included top bar observes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is topBar, the only observed field (the count of 1 in the constructor).
        // Any other local id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.alvirio.winegps.databinding.LayoutTopBarBinding TopBar, int fieldId) {
        // Only field id 0 marks the top bar dirty. Returning true makes the base class schedule a
        // rebind, and any other field id is ignored.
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
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all 22 views receive the same listener instance within one pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x6 covers bit 0x2 (listener set) and bit 0x4 (full invalidate). After
        // setOnClickListener the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listener is applied.
        // If only the top bar changed (0x1), 0x1 & 0x6 = 0 and these views are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonAlignCenter.setOnClickListener(onClickListener);
            this.buttonAlignLeft.setOnClickListener(onClickListener);
            this.buttonAlignRight.setOnClickListener(onClickListener);
            this.buttonBold.setOnClickListener(onClickListener);
            this.buttonImage.setOnClickListener(onClickListener);
            this.buttonIndent.setOnClickListener(onClickListener);
            this.buttonItatic.setOnClickListener(onClickListener);
            this.buttonListOl.setOnClickListener(onClickListener);
            this.buttonListUl.setOnClickListener(onClickListener);
            this.buttonOutdent.setOnClickListener(onClickListener);
            this.buttonPlusSize.setOnClickListener(onClickListener);
            this.buttonReduceSize.setOnClickListener(onClickListener);
            this.buttonRichDo.setOnClickListener(onClickListener);
            this.buttonRichUndo.setOnClickListener(onClickListener);
            this.buttonUnderline.setOnClickListener(onClickListener);
            this.ivCover.setOnClickListener(onClickListener);
            this.llCover.setOnClickListener(onClickListener);
            this.tvEndTime.setOnClickListener(onClickListener);
            this.tvJoinDeadline.setOnClickListener(onClickListener);
            this.tvRefundDeadline.setOnClickListener(onClickListener);
            this.tvSelectAddress.setOnClickListener(onClickListener);
            this.tvStartTime.setOnClickListener(onClickListener);
        }
        // Runs on every pass regardless of the bits, letting the included binding execute whatever
        // it has pending.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
