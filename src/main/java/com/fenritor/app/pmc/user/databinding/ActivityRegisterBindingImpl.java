/*
 * Builds the registration screen's binding. The constructor walks the inflated view tree once and
 * puts each view whose id is in sViewsWithIds into its slot of a 15-entry array, then passes those
 * slots to the parent's fields. The only state is mDirtyFlags, which is guarded by the object's
 * lock. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.fenritor.app.pmc.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.user.R;

/**
 * Binds the registration screen. There are no data variables, so executeBindings has nothing to
 * write.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The largest slot here is 14, so the array that mapBindings fills needs 15 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.register_back_btn, 1);
        sViewsWithIds.put(R.id.register_phone_et, 2);
        sViewsWithIds.put(R.id.reg_account_clearImg, 3);
        sViewsWithIds.put(R.id.phone_line_view, 4);
        sViewsWithIds.put(R.id.register_code_et, 5);
        sViewsWithIds.put(R.id.send_code_tv, 6);
        sViewsWithIds.put(R.id.send_code_line_view, 7);
        sViewsWithIds.put(R.id.register_pwd_et, 8);
        sViewsWithIds.put(R.id.register_pwd_showImg, 9);
        sViewsWithIds.put(R.id.reg_pwd_line_view, 10);
        sViewsWithIds.put(R.id.register1_tip_checkImg, 11);
        sViewsWithIds.put(R.id.register1_tipTV, 12);
        sViewsWithIds.put(R.id.privacy_tipTV, 13);
        sViewsWithIds.put(R.id.register_btn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 15 covers the root in slot 0 plus slots 1 to 14; a smaller count would not fit
      // the highest slot.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes,
      sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the parent constructor order, not slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The root is not listed in sViewsWithIds and always takes slot 0; the cast requires the
        // layout's root to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever tag the root carried from inflation.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, so every field is set before a rebind is scheduled; it also replaces the
        // all-ones start value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // here.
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
        // Every variable id is accepted and nothing is stored, because this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched and no change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so clearing the flags alone ends the pending rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
