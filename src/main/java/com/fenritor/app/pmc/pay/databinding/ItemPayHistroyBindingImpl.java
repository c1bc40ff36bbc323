/*
 * Fills one payment-history row from a PayHistroyModel. The constructor takes the row's views from
 * the inflated layout: the root and the bound text view by binding tag, and three more through the
 * id table. It then marks everything dirty and asks for a rebind. setPayHistroy raises dirty bit
 * 0x1 and invalidateAll raises bit 0x2. executeBindings later takes and clears those bits under
 * the instance lock and writes the model's house name into the bound text view.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.pay.BR;
import com.fenritor.app.pmc.pay.R;

public class ItemPayHistroyBindingImpl extends ItemPayHistroyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots for the views found by id are 2 to 4, after the root at 0 and the tagged text view
        // at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_pay_time, 2);
        sViewsWithIds.put(R.id.pay_amount, 3);
        sViewsWithIds.put(R.id.pay_type_txt, 4);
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

    public ItemPayHistroyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4: the root, the tagged text view and the three id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPayHistroyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has found these views their lookup tags are cleared, and setRootTag
        // then links the root view back to this binding.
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
                // Overwrites all bits with 0x2, which executeBindings treats like a model change.
                // During construction this also replaces the all-ones start value of mDirtyFlags.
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
        // Any id other than BR.payHistroy returns false and changes nothing.
        boolean variableSet = true;
        if (BR.payHistroy == variableId) {
            setPayHistroy((com.fenritor.app.library.member.model.PayHistroyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayHistroy(@Nullable com.fenritor.app.library.member.model.PayHistroyModel PayHistroy) {
        // The model is stored before the flag is raised under the lock, so a pass that sees bit
        // 0x1 reads the new model.
        this.mPayHistroy = PayHistroy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payHistroy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no field change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step, so a setter called during the pass
            // sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.PayHistroyModel payHistroy = mPayHistroy;
        java.lang.String payHistroyHouseName = null;

        // Example: after setPayHistroy the flags are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll, 0x2 & 0x3 is nonzero as well; at 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, which empties the text view.
                if (payHistroy != null) {
                    // read payHistroy.getHouseName
                    payHistroyHouseName = (payHistroy.getHouseName());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, payHistroyHouseName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payHistroy
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
