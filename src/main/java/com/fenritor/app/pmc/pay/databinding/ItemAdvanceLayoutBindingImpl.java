/*
 * Fills the three text views of an advance-payment row from a PayAdvanceModel: fee item name,
 * parking name, and total amount followed by a currency string resource. The constructor collects
 * the layout's views into a five-slot array, stores them, and calls invalidateAll. setAdvance and
 * invalidateAll each set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then reads the flags, clears them, and rewrites all three texts when either bit
 * is set.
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

public class ItemAdvanceLayoutBindingImpl extends ItemAdvanceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 holds the view found by its id; slots 0 to 3 are the root and the three text
        // views, which are matched by tag.
        sViewsWithIds.put(R.id.car_space_layout, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAdvanceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of view slots: root, three text views and car_space_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAdvanceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag after mapping removes the markers used to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which is harmless because executeBindings tests both
                // bits together with mask 0x3.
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
        if (BR.advance == variableId) {
            setAdvance((com.fenritor.app.library.member.model.PayAdvanceModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id is not a variable of this layout, and nothing is
            // changed.
            return variableSet;
    }

    public void setAdvance(@Nullable com.fenritor.app.library.member.model.PayAdvanceModel Advance) {
        this.mAdvance = Advance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.advance);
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
            // Copying and zeroing the flags under the lock means a setAdvance that runs during the
            // view updates sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String advanceTotalAmount = null;
        com.fenritor.app.library.member.model.PayAdvanceModel advance = mAdvance;
        double advanceTotalAmount1 = 0.0;
        java.lang.String advanceParkingName = null;
        java.lang.String advanceFeeItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When advance is null, both names stay null and the amount stays 0.0, so the row
                // shows "0.0" followed by the suffix.
                if (advance != null) {
                    // read advance.parkingName
                    advanceParkingName = advance.getParkingName();
                    // read advance.feeItemName
                    advanceFeeItemName = advance.getFeeItemName();
                    // read advance.totalAmount
                    advanceTotalAmount1 = advance.getTotalAmount();
                }


                // read (advance.totalAmount) + (@string/txt_yuan)
                advanceTotalAmount = (advanceTotalAmount1) + (mboundView3.getResources().getString(R.string.txt_yuan));
        }
        // For example, a total of 12.5 produces the text "12.5" followed by the txt_yuan string;
        // Java's double formatting turns 12.0 into "12.0", not "12".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, advanceFeeItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, advanceParkingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, advanceTotalAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advance
        flag 1 (0x2L): null
    flag mapping end*/
}
