/*
 * Concrete binding for activity_blutooth_door. Static tables tell mapBindings where each view goes
 * in a 7-slot array, and the constructor passes those slots to the base fields. The layout binds
 * no variables, so the dirty-flag methods mostly forward invalidation and rebinding to the
 * included head bar.
 */
package com.fenritor.app.pmc.devicedoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.devicedoor.BR;
import com.fenritor.app.pmc.devicedoor.R;

public class ActivityBlutoothDoorBindingImpl extends ActivityBlutoothDoorBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 7 slots: 0 is the root LinearLayout, 1 is the included head, and 2 to 6 are the
    // views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits inside slot 0, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivShark, 2);
    sViewsWithIds.put(R.id.tv, 3);
    sViewsWithIds.put(R.id.gv_pm_icons, 4);
    sViewsWithIds.put(R.id.iv_use_info, 5);
    sViewsWithIds.put(R.id.iv_all_key, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityBlutoothDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the array that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityBlutoothDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot indexes must match sViewsWithIds. For example, gv_pm_icons is put in slot 4 and
    // read from bindings[4].
    super(bindingComponent, root, 1
      , (android.widget.GridView) bindings[4]
      , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root LinearLayout after mapping.
    this.mboundView0.setTag(null);
    setContainedBinding(this.headBar);
    setRootTag(root);
    // Schedules the first bind for this binding and for the head bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the flag for a full invalidation in the mapping below.
        mDirtyFlags = 0x2L;
    }
    headBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included head also counts as pending here.
    if (headBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included head observes the same lifecycle owner.
    headBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is headBar, the only observed field, as the count of 1 passed to super shows.
    switch (localFieldId) {
        case 0 :
            return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
    // Only a change to BR._all marks the head dirty; any other field id returns false.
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
    synchronized(this) {
        // The flags are cleared before the head is rebound, so changes that arrive during the
        // rebind set them again.
        mDirtyFlags = 0;
    }
    executeBindingsOn(headBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headBar
      flag 1 (0x2L): null
    flag mapping end*/
}
