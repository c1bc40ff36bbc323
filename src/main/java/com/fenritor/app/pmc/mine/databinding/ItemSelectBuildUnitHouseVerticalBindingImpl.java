/*
 * Binding for the vertical item layout, which has no expressions. The constructor maps the root
 * LinearLayout and tv, and invalidateAll, hasPendingBindings and executeBindings only keep the
 * dirty flag. A binding pass clears the flag and writes nothing, so tv's text is left to code that
 * holds the binding.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.R;

public class ItemSelectBuildUnitHouseVerticalBindingImpl extends ItemSelectBuildUnitHouseVerticalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv goes to slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.tv, 1);
    }

    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemSelectBuildUnitHouseVerticalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout and tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSelectBuildUnitHouseVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried a binding tag to clear; tv was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Holds no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does, after which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
