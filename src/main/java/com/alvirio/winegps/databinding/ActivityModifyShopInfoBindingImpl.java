/*
 * Concrete binding for the modify-shop-info layout. The constructor finds all 28 slots in one
 * pass, stores them through the superclass and schedules a first binding pass. State changes are
 * kept as bits in mDirtyFlags: 0x1 means the top bar changed, 0x2 means the click listener was
 * set, and 0x4 means a full invalidate. These bits are set under a lock. executeBindings reads and
 * clears them in one step, applies the listener to four views when needed, then rebinds the nested
 * top bar.
 */
package com.alvirio.winegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public class ActivityModifyShopInfoBindingImpl extends ActivityModifyShopInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 28 matches the bindings array passed to mapBindings. Slot 0, the root, contains the
    // layout_top_bar include, and its binding is stored in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {5},
            new int[] {R.layout.layout_top_bar});
    // Maps view ids to slots in the bindings array. Slots 0 to 4 are absent here, so mapBindings
    // finds those views by their tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_bottom_btn, 6);
    sViewsWithIds.put(R.id.tv_logo_title, 7);
    sViewsWithIds.put(R.id.tv_title_shop_name, 8);
    sViewsWithIds.put(R.id.et_shop_name, 9);
    sViewsWithIds.put(R.id.tv_title_shop_type, 10);
    sViewsWithIds.put(R.id.sp_type, 11);
    sViewsWithIds.put(R.id.tv_title_open_time, 12);
    sViewsWithIds.put(R.id.et_open_time, 13);
    sViewsWithIds.put(R.id.tv_title_phone, 14);
    sViewsWithIds.put(R.id.et_phone, 15);
    sViewsWithIds.put(R.id.tv_location_address_title, 16);
    sViewsWithIds.put(R.id.et_location_detail, 17);
    sViewsWithIds.put(R.id.tv_title_per_money, 18);
    sViewsWithIds.put(R.id.et_per_money, 19);
    sViewsWithIds.put(R.id.tv_title_shop_id, 20);
    sViewsWithIds.put(R.id.et_shop_id, 21);
    sViewsWithIds.put(R.id.tv_title_other_info, 22);
    sViewsWithIds.put(R.id.cb_wifi, 23);
    sViewsWithIds.put(R.id.cb_park, 24);
    sViewsWithIds.put(R.id.tv_title_picture, 25);
    sViewsWithIds.put(R.id.gv_add_picture, 26);
    sViewsWithIds.put(R.id.v_spacer, 27);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  private long mDirtyFlags = -1L;

  public ActivityModifyShopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root once and returns an array of 28 entries, indexed
    // as laid out in sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivityModifyShopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: topBar is the only observed field, handled as localFieldId 0
    // in onFieldChange. Each index must match the slot recorded for that view; for example
    // btnPublish is slot 2 and btnSave is slot 1.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.CheckBox) bindings[24]
        , (android.widget.CheckBox) bindings[23]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[19]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[21]
        , (android.widget.EditText) bindings[9]
        , (com.alvirio.winegps.widget.GridViewForScorllView) bindings[26]
        , (view.XCRoundRectImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.Spinner) bindings[11]
        , (com.alvirio.winegps.databinding.LayoutTopBarBinding) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[27]
        );
    // Clears the tags that mapBindings used to find views with no id entry.
    this.btnPublish.setTag(null);
    this.btnSave.setTag(null);
    this.ivAddLogo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvToLocation.setTag(null);
    // Stores this binding on the root view, so a later bind on the same root finds it.
    setRootTag(root);
    // Sets flag 0x4, which replaces the -1L starting value. The first executeBindings then applies
    // the listener, still null, to all four views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough, because executeBindings tests the mask 0x6, which includes
        // 0x4.
        mDirtyFlags = 0x4L;
    }
    // The nested binding keeps its own dirty state apart from mDirtyFlags, so it is invalidated
    // separately.
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the lock because setters can change the flags from another thread.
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
    boolean variableSet = true;
    // Variable id 1 is the only one accepted. Any other id returns false and changes nothing, and
    // a value of the wrong type throws ClassCastException.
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
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of property id 1, the same id that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included top bar observes with the same lifecycle as this binding.
    topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only localFieldId 0 (topBar) is observed. Returning true asks the base class to schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeTopBar((com.alvirio.winegps.databinding.LayoutTopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopBar(com.alvirio.winegps.databinding.LayoutTopBarBinding TopBar, int fieldId) {
    // Field id 0 sets flag 0x1. Any other field id is ignored and returns false, so no rebind
    // follows.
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
    // Reads and clears the flags in one locked step, so a flag set while bindings run is kept for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // The mask 0x6 covers the listener bit 0x2 and the invalidate bit 0x4 but not 0x1. After a
    // topBar change alone the flags are 0x1, and 0x1 & 0x6 is 0, so only the top bar is rebound
    // below.
    if ((dirtyFlags & 0x6L) != 0) {
      this.btnPublish.setOnClickListener(onClickListener);
      this.btnSave.setOnClickListener(onClickListener);
      this.ivAddLogo.setOnClickListener(onClickListener);
      this.tvToLocation.setOnClickListener(onClickListener);
    }
    // Runs the nested binding's pending work on every pass, whatever flags were set.
    executeBindingsOn(topBar);
  }
  /* flag mapping
      flag 0 (0x1L): topBar
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
