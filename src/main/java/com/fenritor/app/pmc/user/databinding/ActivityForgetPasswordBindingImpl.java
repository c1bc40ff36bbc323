/*
 * Builds an ActivityForgetPasswordBinding from an inflated view tree and keeps the included head
 * bar in step with it. The public constructor has mapBindings gather the root, the head include
 * and nine views with ids into an 11-slot array, and the private constructor casts those slots
 * into the parent's ten fields. mDirtyFlags holds two bits, 0x1 for a head bar change and 0x2 for
 * a full invalidation; executeBindings clears them and then rebinds the head bar. invalidateAll
 * and setLifecycleOwner forward to headBar, and hasPendingBindings also asks it.
 */
package com.fenritor.app.pmc.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.BR;

/**
 * Binds the password reset screen. There are no data variables; only the included head bar is
 * tracked.
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root layout, 1 the head bar, 2 to 10 the views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits in root slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // Slots 2 to 10 follow the order of the puts. A new view id would take slot 11, and the
        // size 11 here and in mapBindings would have to grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.retrieve_pwd_phone_et, 2);
        sViewsWithIds.put(R.id.phone_line_view, 3);
        sViewsWithIds.put(R.id.send_code_tv, 4);
        sViewsWithIds.put(R.id.retrieve_pwd_code_et, 5);
        sViewsWithIds.put(R.id.send_code_line_view, 6);
        sViewsWithIds.put(R.id.retrieve_pwd_reset_et, 7);
        sViewsWithIds.put(R.id.retrieve_pwd_showImg, 8);
        sViewsWithIds.put(R.id.psw_line_view, 9);
        sViewsWithIds.put(R.id.retrieve_pwd_btn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 11 must match the IncludedLayouts size above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes,
      sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the parent constructor order, not slot order.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Registers headBar as a binding contained in this one.
        setContainedBinding(this.headBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so mDirtyFlags is 0x2 once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, because a full rebind covers a pending head bar change.
                mDirtyFlags = 0x2L;
        }
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock, then checks the head bar's pending state outside
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any variableId, with nothing stored, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // 0 is the only local field, matching the count 1 passed to super.
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Any fieldId other than _all is ignored and returns false, leaving the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before headBar rebinds, so a change raised during that rebind is
            // kept as a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): null
    flag mapping end*/
}
