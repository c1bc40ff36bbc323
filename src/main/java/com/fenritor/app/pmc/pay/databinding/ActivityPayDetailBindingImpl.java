/*
 * Builds the binding for activity_pay_detail by walking the inflated view tree once into a 19-slot
 * array. It passes the located views up to the abstract class and links the four included layouts
 * as child bindings. It declares no variables of its own, so its binding work is to mark itself
 * dirty and forward invalidation, pending checks, the lifecycle owner and binding execution to
 * those children. A bit mask records what needs rebinding: one bit per child, plus bit 4 set by
 * invalidateAll. The mask is read and written only under the instance lock.
 */
package com.fenritor.app.pmc.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.pay.BR;

public class ActivityPayDetailBindingImpl extends ActivityPayDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the bindings array. Slot 0 includes the head layout, whose binding
        // lands in slot 6. Slot 1 includes three invoice layouts, bound into slots 7, 8 and 9 in
        // that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {6},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sIncludes.setIncludes(1, 
            new String[] {"layout_change_invoice", "layout_no_change_invoice", "layout_invoice_opened"},
            new int[] {7, 8, 9},
            new int[] {com.fenritor.app.pmc.pay.R.layout.layout_change_invoice,
                com.fenritor.app.pmc.pay.R.layout.layout_no_change_invoice,
                com.fenritor.app.pmc.pay.R.layout.layout_invoice_opened});
        // Maps view ids to array slots so mapBindings can place views found by id. Slots 2 to 5
        // and 10 to 18 come from this table; 0 and 1 are the tagged containers, and 6 to 9 come
        // from the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.openeing_invoice, 2);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.fail_invoice, 3);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.down_invoice, 4);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.down_receipt, 5);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.iv_logo, 10);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.total_amount, 11);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.pay_type, 12);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.pay_time, 13);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.pay_desc, 14);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.order_id, 15);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.show_more_txt, 16);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.pay_detail_list, 17);
        sViewsWithIds.put(com.fenritor.app.pmc.pay.R.id.contact, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container at slot 1, which holds the three invoice includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings fills a 19-element array from root using the two static tables, and the private
     * constructor unpacks it.
     */
    public ActivityPayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent expects; for example, slot 7 becomes changeInvoice
     * and slot 18 the contact Button. The 4 is one observed local field per included binding,
     * matching cases 0 to 3 in onFieldChange.
     */
    private ActivityPayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.fenritor.app.pmc.pay.databinding.LayoutChangeInvoiceBinding) bindings[7]
            , (android.widget.Button) bindings[18]
            , (com.fenritor.app.pmc.pay.databinding.LayoutNoChangeInvoiceBinding) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.fenritor.app.pmc.pay.databinding.LayoutInvoiceOpenedBinding) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // Registers each child as owned by this binding, so a child's rebind request is routed
        // through this parent.
        setContainedBinding(this.changeInvoice);
        setContainedBinding(this.copyInvoice);
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.openedInvoice);
        // Stores this binding on the root view, so a later lookup or bind on that view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x10 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in, so any child bits are dropped; that is sound because
     * each child is then invalidated itself before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        headBar.invalidateAll();
        changeInvoice.invalidateAll();
        copyInvoice.invalidateAll();
        openedInvoice.invalidateAll();
        requestRebind();
    }

    /**
     * The lock is released before the children are asked, so no child's lock is taken while this
     * one is held.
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
        if (changeInvoice.hasPendingBindings()) {
            return true;
        }
        if (copyInvoice.hasPendingBindings()) {
            return true;
        }
        if (openedInvoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No layout variables exist, so both arguments are ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
        changeInvoice.setLifecycleOwner(lifecycleOwner);
        copyInvoice.setLifecycleOwner(lifecycleOwner);
        openedInvoice.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots map 0 to changeInvoice, 1 to headBar, 2 to openedInvoice and 3 to copyInvoice; any
     * other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChangeInvoice((com.fenritor.app.pmc.pay.databinding.LayoutChangeInvoiceBinding) object, fieldId);
            case 1 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
            case 2 :
                return onChangeOpenedInvoice((com.fenritor.app.pmc.pay.databinding.LayoutInvoiceOpenedBinding) object, fieldId);
            case 3 :
                return onChangeCopyInvoice((com.fenritor.app.pmc.pay.databinding.LayoutNoChangeInvoiceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets this child's bit and returns true; a single named property
     * returns false. Example: after invalidateAll the mask is 0x10, and headBar sending BR._all
     * would make it 0x12.
     */
    private boolean onChangeChangeInvoice(com.fenritor.app.pmc.pay.databinding.LayoutChangeInvoiceBinding ChangeInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenedInvoice(com.fenritor.app.pmc.pay.databinding.LayoutInvoiceOpenedBinding OpenedInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCopyInvoice(com.fenritor.app.pmc.pay.databinding.LayoutNoChangeInvoiceBinding CopyInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the whole mask first, then runs each child's pending bindings in the order head,
     * change, copy, opened. The mask value itself is never consulted here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
        executeBindingsOn(changeInvoice);
        executeBindingsOn(copyInvoice);
        executeBindingsOn(openedInvoice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changeInvoice
        flag 1 (0x2L): headBar
        flag 2 (0x4L): openedInvoice
        flag 3 (0x8L): copyInvoice
        flag 4 (0x10L): null
    flag mapping end*/
}
