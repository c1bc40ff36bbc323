/*
 * Implements the item_my_sec_layout binding and shows the name of the current Children in
 * itemMenuTv. mapBindings fills four slots: the root and itemMenuTv from their tags, ll_personal
 * and item_menu_img by id. Two dirty bits share one long: 0x1 for setChildren and 0x2 for
 * invalidateAll, and executeBindings updates the text when either is set. Only setChildren and
 * invalidateAll trigger an update; onFieldChange returns false, so the binding does not react to
 * changes inside the Children object.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class ItemMySecLayoutBindingImpl extends ItemMySecLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than tag: ll_personal goes to slot 2 and item_menu_img to slot
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_personal, 2);
        sViewsWithIds.put(R.id.item_menu_img, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMySecLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 the tagged TextView, 2 and 3 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMySecLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the map: 3 is the ImageView, 1 the TextView, 2 the LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the text view carried binding tags; both are cleared, while id-mapped views
        // keep their own state.
        this.itemMenuTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the invalidate-all bit, which the 0x3 mask in executeBindings accepts
                // like a variable change.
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
        // Only the children id is handled; any other id returns false.
        if (BR.children == variableId) {
            setChildren((com.fenritor.app.library.uc.user.model.Children) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildren(@Nullable com.fenritor.app.library.uc.user.model.Children Children) {
        // Stored before the flag is raised so that the rebind reads the new value.
        this.mChildren = Children;
        synchronized(this) {
            // OR keeps a pending 0x2; for example, after invalidateAll and then setChildren the
            // mask is 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the children property are notified before the rebind is requested.
        notifyPropertyChanged(BR.children);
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
        com.fenritor.app.library.uc.user.model.Children children = mChildren;
        java.lang.String itemMenuTvText = null;

        // Either bit triggers the update: 0x1 & 0x3 and 0x2 & 0x3 are both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null Children leaves the text value null, and that null is still passed to
                // setText.
                if (children != null) {
                    // read children.name
                    itemMenuTvText = children.getName();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMenuTv, itemMenuTvText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
