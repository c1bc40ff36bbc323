/*
 * Finds the item layout's views once and passes them to the base constructor. The layout has no
 * variables or observable fields, so binding only tracks a dirty flag. The static table maps each
 * view id to a slot in the array that mapBindings fills, and slot 0 holds the root CardView.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public class MyMatterItemLayoutBindingImpl extends MyMatterItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot the constructor reads for that view, so a number here and its
        // index in the constructor must change together.
        sViewsWithIds.put(R.id.matter_item_type_tv, 1);
        sViewsWithIds.put(R.id.matter_item_order_code_tv, 2);
        sViewsWithIds.put(R.id.matter_item_state_tv, 3);
        sViewsWithIds.put(R.id.matter_item_line_view, 4);
        sViewsWithIds.put(R.id.community_info_tv, 5);
        sViewsWithIds.put(R.id.matter_item_community_info_tv, 6);
        sViewsWithIds.put(R.id.house_info_tv, 7);
        sViewsWithIds.put(R.id.matter_item_house_info_tv, 8);
        sViewsWithIds.put(R.id.house_group, 9);
        sViewsWithIds.put(R.id.time_tv, 10);
        sViewsWithIds.put(R.id.matter_item_time_tv, 11);
        sViewsWithIds.put(R.id.content_tv, 12);
        sViewsWithIds.put(R.id.matter_item_content_tv, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public MyMatterItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: the thirteen ids above plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MyMatterItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (Group) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared first, so after setRootTag the root carries only this
        // binding's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so a new binding reports pending work until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
          // No variables are declared, so any id is ignored while true is returned.
          return true;
    }




    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push to views, so zeroing the flags is the whole pass;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
