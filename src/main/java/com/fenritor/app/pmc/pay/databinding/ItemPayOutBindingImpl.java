/*
 * Concrete binding for item_pay_out that shows the payment entry's charge type name in an unnamed
 * text view. Setting the variable or invalidating sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits under the object lock, and only then
 * writes the text. Several changes made before a pass therefore end in a single setText call.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.pay.BR;
import com.fenritor.app.pmc.pay.R;

public class ItemPayOutBindingImpl extends ItemPayOutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each named view id to its slot in the array that mapBindings fills. Slots 0 and 1 hold
    // the root and the text view that carries an expression, which is why five slots are
    // requested.
    sViewsWithIds.put(R.id.car_space_layout, 2);
    sViewsWithIds.put(R.id.car_num, 3);
    sViewsWithIds.put(R.id.pay_in_list, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemPayOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPayOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because the variable is a plain object rather than an observable, so
    // onFieldChange has nothing to track. The casts must follow the base constructor's parameter
    // order: carNum is slot 3, carSpaceLayout slot 2, payInList slot 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of OR-ing into them. Bit 0x2 alone makes the next
        // executeBindings rewrite every bound view, so a pending payOut bit adds nothing.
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
    if (BR.payOut == variableId) {
      setPayOut((com.fenritor.app.library.member.model.FeeOweModel.PaymentListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPayOut(@Nullable com.fenritor.app.library.member.model.FeeOweModel.PaymentListBean PayOut) {
    this.mPayOut = PayOut;
    synchronized(this) {
      // Bit 0x1 marks payOut dirty, and the rebind is requested only after the lock is released.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.payOut);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String payOutChargeTypeName = null;
    com.fenritor.app.library.member.model.FeeOweModel.PaymentListBean payOut = mPayOut;

    // Mask 0x3 covers the payOut bit and the full-invalidate bit. For example, after setPayOut the
    // snapshot is 0x1, and 0x1 & 0x3 = 1, so the name is read. A null payOut leaves the name null,
    // and the text view is emptied.
    if ((dirtyFlags & 0x3L) != 0) {



        if (payOut != null) {
          // read payOut.chargeTypeName
          payOutChargeTypeName = payOut.getChargeTypeName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, payOutChargeTypeName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): payOut
      flag 1 (0x2L): null
    flag mapping end*/
}
