/*
 * Binds one advance-payment row. The fee item name from the payment model is written to the row's
 * first TextView. Eight views found by id go to the parent as public fields for other code to
 * drive. setPayAdvance or setVariable stores the model, sets a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock and writes the name when the model
 * bit or the whole-layout bit is set. The model is not observed, so later edits to it show only
 * after another set call or invalidateAll.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.pay.BR;
import com.fenritor.app.pmc.pay.R;

public class ItemPayAdvanceBindingImpl extends ItemPayAdvanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 2 to 9, after the root at slot 0 and the name TextView at slot 1.
        // This gives the count of 10 used by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.advance_check, 2);
        sViewsWithIds.put(R.id.car_num, 3);
        sViewsWithIds.put(R.id.car_space_layout, 4);
        sViewsWithIds.put(R.id.change_amount, 5);
        sViewsWithIds.put(R.id.ll_month, 6);
        sViewsWithIds.put(R.id.select_amount, 7);
        sViewsWithIds.put(R.id.unit_price_edit, 8);
        sViewsWithIds.put(R.id.unit_price_txt, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPayAdvanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPayAdvanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order above. If a view at one of these ids has another type,
        // construction fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.fenritor.app.common.ui.widget.SelectAmountView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole layout. Combined with the model bit 0x1 it forms the 0x3
                // mask tested in executeBindings.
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
        // Ids other than payAdvance return false. A value of another type fails the cast.
        if (BR.payAdvance == variableId) {
            setPayAdvance((com.fenritor.app.library.member.model.PayAdvanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayAdvance(@Nullable com.fenritor.app.library.member.model.PayAdvanceModel PayAdvance) {
        // Stored in the field inherited from ItemPayAdvanceBinding, which executeBindings reads
        // once per pass.
        this.mPayAdvance = PayAdvance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payAdvance);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every call returns false and never triggers a rebind.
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
        com.fenritor.app.library.member.model.PayAdvanceModel payAdvance = mPayAdvance;
        java.lang.String payAdvanceFeeItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with flags 0x1 and a model set, the name is read. With a null model the
                // name stays null, and setText receives null.
                if (payAdvance != null) {
                    // read payAdvance.getFeeItemName
                    payAdvanceFeeItemName = (payAdvance.getFeeItemName());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, payAdvanceFeeItemName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payAdvance
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
