/*
 * Concrete binding for activity_confirm_pay. The static tables tell mapBindings which slot of a
 * 15-element array each included layout and each id-bearing view goes into. The private
 * constructor then casts those slots into the superclass fields. The class binds no expressions of
 * its own, and mDirtyFlags only records whether a rebind is due. Invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to the two nested bindings, headBar and
 * etoInvoice.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.pay.BR;

public class ActivityConfirmPayBindingImpl extends ActivityConfirmPayBinding  {

    /**
     * Records which included layouts sit inside which container slot, so that mapBindings creates
     * their nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument is the total slot count. It must equal the 15 passed to mapBindings in the
        // public constructor, or slot indices past the end would fail.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The container in slot 0 holds the header include, which is stored in slot 2 and becomes
        // headBar.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {2},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // The container in slot 1 holds the invoice include, which is stored in slot 3 and becomes
        // etoInvoice.
        sIncludes.setIncludes(1, 
            new String[] {"layout_eto_invoice"},
            new int[] {3},
            new int[] {com.fenritor.app.pmc.pay.R.layout.layout_eto_invoice});
        // Maps view ids to slots 4 to 14. Each index must match the cast in the private
        // constructor, for example total_amount goes to slot 4, which is cast to TextView and
        // becomes totalAmount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.total_amount, 4);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.divide_name, 5);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.house_name, 6);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.show_more, 7);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.show_more_txt, 8);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.show_more_img, 9);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.conrim_pay_list, 10);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.conrim_advance_list, 11);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.ali_pay_radio, 12);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.wechat_pay_radio, 13);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.confirm_pay_btn, 14);
    }
    /**
     * The root container from slot 0. It has no id, so it is kept privately rather than exposed.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityConfirmPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here reserves local field ids 0 and 1, which onFieldChange dispatches to headBar
        // and etoInvoice.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.Button) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceBinding) bindings[3]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[13]
            );
        // Registers each nested binding as a contained child, so its changes reach onFieldChange
        // and its rebinding can be driven from here.
        setContainedBinding(this.etoInvoice);
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this container, so the tag does not
        // linger on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view, so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // The field initializer has already run at this point. This call replaces its all-ones
        // value with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 2 (0x4), the bit tied to no nested binding, so that hasPendingBindings reports
     * true. It then invalidates both children and requests one rebind through the frame scheduler.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headBar.invalidateAll();
        etoInvoice.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are set, otherwise if either child still has work.
     * The nested checks run outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        if (etoInvoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both the id and the value, and returns true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner to both children, so that any lifecycle-aware observation inside them
     * follows this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
        etoInvoice.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot reserved in the constructor: 0 for headBar, 1 for etoInvoice. Any
     * other id yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
            case 1 :
                return onChangeEtoInvoice((com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only when the whole child changed (BR._all). Example: a flag value of 0x4
     * becomes 0x5 and the call returns true. Any other field id returns false, so no rebind is
     * triggered.
     */
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for headBar, using bit 1 (0x2).
     */
    private boolean onChangeEtoInvoice(com.fenritor.app.pmc.pay.databinding.LayoutEtoInvoiceBinding EtoInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the children run. A change that arrives while they
     * execute therefore sets its bit again instead of being lost. The children then execute their
     * own bindings in a fixed order: header first, then invoice.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
        executeBindingsOn(etoInvoice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): etoInvoice
        flag 2 (0x4L): null
    flag mapping end*/
}
