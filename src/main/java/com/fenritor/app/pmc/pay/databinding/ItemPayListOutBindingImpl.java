/*
 * Fills one charge-group row from a FeeOweModel.PaymentListBean. Ten views are mapped: the root
 * and the charge-name text view by binding tag, and the other eight through the id table, which
 * are passed to the base class. Only the charge type name is bound. The nested list, the image and
 * the show-more and show-less layouts are exposed as fields and never written by this binding.
 * Setting listOut raises dirty bit 0x1, invalidateAll raises 0x2, and executeBindings consumes
 * both under the lock.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.pay.BR;
import com.fenritor.app.pmc.pay.R;

public class ItemPayListOutBindingImpl extends ItemPayListOutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 9; slot 1 is the tagged charge-name view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_space_layout, 2);
        sViewsWithIds.put(R.id.park_num_txt, 3);
        sViewsWithIds.put(R.id.pay_list_in, 4);
        sViewsWithIds.put(R.id.show_less_layout, 5);
        sViewsWithIds.put(R.id.show_more_layout, 6);
        sViewsWithIds.put(R.id.title_img, 7);
        sViewsWithIds.put(R.id.total_owe_amount, 8);
        sViewsWithIds.put(R.id.tv_only_shouju, 9);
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

    public ItemPayListOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPayListOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base class in slot order 2 to 9, matching its parameter order from
        // carSpaceLayout through tvOnlyShouju.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root to this binding after the two lookup tags are cleared.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing all bits with 0x2 forces the next pass to write the charge name.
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
        if (BR.listOut == variableId) {
            setListOut((com.fenritor.app.library.member.model.FeeOweModel.PaymentListBean) variable);
        }
        else {
            // Ids other than BR.listOut are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListOut(@Nullable com.fenritor.app.library.member.model.FeeOweModel.PaymentListBean ListOut) {
        this.mListOut = ListOut;
        synchronized(this) {
            // ORed so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(BR.listOut);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked, so nothing is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared as one locked step, so a change made during the pass is not
            // dropped.
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.FeeOweModel.PaymentListBean listOut = mListOut;
        java.lang.String listOutChargeTypeName = null;

        // For example, the flags are 0x2 after construction, and 0x2 & 0x3 = 0x2, so the name is
        // read even when no model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listOut the name stays null and the view is blanked.
                if (listOut != null) {
                    // read listOut.getChargeTypeName
                    listOutChargeTypeName = (listOut.getChargeTypeName());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, listOutChargeTypeName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listOut
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
