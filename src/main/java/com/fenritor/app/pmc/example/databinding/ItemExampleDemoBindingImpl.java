/*
 * Concrete binding for item_example_demo that writes the demo model's name into tv. setDemo and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and, when either bit is set, reads getName once and sets the text. ll
 * is found by id through sViewsWithIds, while the root and tv come from their own slots in the
 * bindings array.
 */
package com.fenritor.app.pmc.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.example.BR;
import com.fenritor.app.pmc.example.R;

public class ItemExampleDemoBindingImpl extends ItemExampleDemoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts R.id.ll in slot 1 of the bindings array; ll carries no expression, so it is
        // collected by its id alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemExampleDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is ll and 2 is tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExampleDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tv's tag is cleared; ll was found by id.
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass sets tv's text even while mDemo
                // is still null.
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
        if (BR.demo == variableId) {
            // A non-null value of another type passed under BR.demo makes this cast throw
            // ClassCastException.
            setDemo((com.fenritor.app.pmc.example.model.MainDemoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDemo(@Nullable com.fenritor.app.pmc.example.model.MainDemoModel Demo) {
        this.mDemo = Demo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the demo property are told of the change before the rebind runs.
        notifyPropertyChanged(BR.demo);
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
        com.fenritor.app.pmc.example.model.MainDemoModel demo = mDemo;
        java.lang.String demoName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model gives a null name, and tv's text is cleared.
                if (demo != null) {
                    // read demo.name
                    demoName = demo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, demoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): demo
        flag 1 (0x2L): null
    flag mapping end*/
}
