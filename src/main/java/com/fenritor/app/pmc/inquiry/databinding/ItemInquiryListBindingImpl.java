/*
 * Implements the row binding for item_inquiry_list, whose root is a CardView. It maps fourteen
 * views with ids into slots 1 to 14, with no included layouts, and passes them to the base
 * constructor in that constructor's parameter order. complainList is the only variable it accepts,
 * and setting it stores the model. The binding observes no fields, so onFieldChange always returns
 * false and executeBindings only clears the dirty flags.
 */
package com.fenritor.app.pmc.inquiry.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.pmc.inquiry.BR;
import com.fenritor.app.pmc.inquiry.R;

public class ItemInquiryListBindingImpl extends ItemInquiryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, every slot besides the root comes from the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_ll, 1);
        sViewsWithIds.put(R.id.inquiry_item_order_code_tv, 2);
        sViewsWithIds.put(R.id.iv_time, 3);
        sViewsWithIds.put(R.id.inquiry_item_state_tv, 4);
        sViewsWithIds.put(R.id.inquiry_item_line_view, 5);
        sViewsWithIds.put(R.id.community_info_tv, 6);
        sViewsWithIds.put(R.id.inquiry_item_community_info_tv, 7);
        sViewsWithIds.put(R.id.house_info_tv, 8);
        sViewsWithIds.put(R.id.inquiry_item_house_info_tv, 9);
        sViewsWithIds.put(R.id.house_group, 10);
        sViewsWithIds.put(R.id.time_tv, 11);
        sViewsWithIds.put(R.id.inquiry_item_time_tv, 12);
        sViewsWithIds.put(R.id.content_tv, 13);
        sViewsWithIds.put(R.id.inquiry_item_content_tv, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemInquiryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root CardView in slot 0 plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemInquiryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observed fields; the slots are passed in the base
        // constructor's parameter order, not in slot order, so bindings[6] (community_info_tv)
        // comes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (Group) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (ImageView) bindings[3]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit set, so hasPendingBindings reports true until the next
                // executeBindings clears it.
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
        // Returns false for any other variable id so the caller can tell the id was not accepted;
        // a null model is stored as is.
        if (BR.complainList == variableId) {
            setComplainList((WorkOrderRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplainList(@Nullable WorkOrderRecordModel ComplainList) {
        this.mComplainList = ComplainList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
