/*
 * Shows a HouseModel's divideName in the text view at slot 1 of an item_my_house card. The
 * constructor maps five views into an array: the CardView root and that text view by tag, and the
 * three views the superclass exposes by id. setHousePay or invalidateAll set a bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the flags under the lock and writes the
 * name whenever either bit is set.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.pay.BR;
import com.fenritor.app.pmc.pay.R;

public class ItemMyHouseBindingImpl extends ItemMyHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 2, 3 and 4, which the constructor must read back in the matching
        // order.
        sViewsWithIds.put(R.id.house_code, 2);
        sViewsWithIds.put(R.id.pay_btn, 3);
        sViewsWithIds.put(R.id.pay_advance_btn, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMyHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is houseCode from slot 2, payAdvanceBtn from slot 4, and payBtn from slot 3,
        // matching the superclass parameters and not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a CardView, so a layout change that replaces it breaks this cast.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.housePay == variableId) {
            setHousePay((com.fenritor.app.library.member.model.HouseModel) variable);
        }
        else {
            variableSet = false;
        }
            // Only BR.housePay is recognised; any other id returns false and leaves the binding
            // unchanged.
            return variableSet;
    }

    public void setHousePay(@Nullable com.fenritor.app.library.member.model.HouseModel HousePay) {
        this.mHousePay = HousePay;
        synchronized(this) {
            // Bit 0x1 marks that housePay changed; executeBindings tests it together with 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.housePay);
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
            // The flags are taken and cleared in one locked step, so changes that arrive during
            // binding schedule another pass.
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.HouseModel housePay = mHousePay;
        java.lang.String housePayDivideName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null housePay leaves the name null, which clears the text view.
                if (housePay != null) {
                    // read housePay.divideName
                    housePayDivideName = housePay.getDivideName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only this text view is written; the three views from the superclass keep whatever
            // text the layout or callers gave them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, housePayDivideName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): housePay
        flag 1 (0x2L): null
    flag mapping end*/
}
