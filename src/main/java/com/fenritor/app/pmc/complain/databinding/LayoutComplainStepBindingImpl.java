/*
 * Binds layout_complain_step by locating nine views by id, eight ImageViews and one TextView, and
 * passing them with the root to the superclass constructor. The binding has no variables:
 * setVariable accepts any id without storing it, onFieldChange reports no change, and
 * executeBindings only clears the one-bit dirty mask that invalidateAll sets. hasPendingBindings
 * is therefore true after construction or invalidateAll and false after the next executeBindings.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.BR;

public class LayoutComplainStepBindingImpl extends LayoutComplainStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number after each id is its bindings slot; the constructor reads slots 1 to 8 as
        // ImageViews and slot 9 as a TextView, in the order they are added here.
        sViewsWithIds.put(com.fenritor.app.pmc.complain.R.id.rect1, 1);
        sViewsWithIds.put(com.fenritor.app.pmc.complain.R.id.rect2, 2);
        sViewsWithIds.put(com.fenritor.app.pmc.complain.R.id.rect3, 3);
        sViewsWithIds.put(com.fenritor.app.pmc.complain.R.id.rect4, 4);
        sViewsWithIds.put(com.fenritor.app.pmc.complain.R.id.round2, 5);
        sViewsWithIds.put(com.fenritor.app.pmc.complain.R.id.round3, 6);
        sViewsWithIds.put(com.fenritor.app.pmc.complain.R.id.round4, 7);
        sViewsWithIds.put(com.fenritor.app.pmc.complain.R.id.round5, 8);
        sViewsWithIds.put(com.fenritor.app.pmc.complain.R.id.txt4, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutComplainStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 for the root and 1 to 9 for the ids above; an id absent from the inflated
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutComplainStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast, for example txt4 not being a TextView, throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every view is mapped and the root
        // is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
