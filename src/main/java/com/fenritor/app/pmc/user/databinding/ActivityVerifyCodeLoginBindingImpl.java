/*
 * Builds the SMS-code login screen's binding. One pass over the view tree fills an 11-entry array,
 * slot 0 with the root and slots 1 to 10 with the views listed in sViewsWithIds, and the parent's
 * fields are set from it. mDirtyFlags, read and written under the object's lock, is the only
 * state: invalidateAll sets bit 0 and requests a rebind, and executeBindings clears it.
 */
package com.fenritor.app.pmc.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.user.R;

/**
 * Binds the SMS-code login screen. There are no data variables, so executeBindings has nothing to
 * write.
 */
public class ActivityVerifyCodeLoginBindingImpl extends ActivityVerifyCodeLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The highest slot is 10, which is why mapBindings is asked for 11 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.by_phone_et, 1);
        sViewsWithIds.put(R.id.login_account_clearImg, 2);
        sViewsWithIds.put(R.id.phone_line_view, 3);
        sViewsWithIds.put(R.id.by_phone_code_et, 4);
        sViewsWithIds.put(R.id.send_code_tv, 5);
        sViewsWithIds.put(R.id.send_code_line_view, 6);
        sViewsWithIds.put(R.id.by_phone_login_btn, 7);
        sViewsWithIds.put(R.id.by_phone_pwd_tv, 8);
        sViewsWithIds.put(R.id.login_registerTV, 9);
        sViewsWithIds.put(R.id.iv_wx, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVerifyCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 11 is slot 0 for the root plus ten listed views; fewer entries could not hold slot 10.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes,
      sViewsWithIds));
    }
    private ActivityVerifyCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the parent constructor order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 always holds the root, which must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried from inflation.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Comes after every field is assigned, so the scheduled rebind sees a complete binding;
        // mDirtyFlags drops from all ones to 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only schedules executeBindings.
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
        // Returns true for any id and keeps nothing, since there is no variable to hold the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (count 0), so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags need resetting; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
