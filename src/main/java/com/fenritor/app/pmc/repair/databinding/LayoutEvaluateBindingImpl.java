/*
 * Binds an evaluation form. mapBindings fills eleven slots: slot 0 holds the root LinearLayout,
 * and slots 1 to 10 hold a LimitInput, a RadioGroup, two RatingBars, two RadioButtons and four
 * TextViews, found by the ids in sViewsWithIds. setRepair stores a ComplainDetailModel and sets
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings only resets the flags, so none of these
 * views is written from the model by this class.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.BR;

public class LayoutEvaluateBindingImpl extends LayoutEvaluateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 10 leave 0 for the root, and 10 plus 1 gives the size 11 that the
        // constructor passes to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.lt_question_desc, 1);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.radiogroup, 2);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.rating_service_person, 3);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.rating_service_quality, 4);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.rb_solve, 5);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.rb_un_solve, 6);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.tv_service_person, 7);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.tv_service_quality, 8);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.tv_solve, 9);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.tv_un_solve, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots are passed in index order 1 to 10. The order must still match the base
        // constructor's parameters, since each cast fixes which view fills which field.
        super(bindingComponent, root, 0
            , (com.fenritor.app.common.ui.component.limit.LimitInput) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[3]
            , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 but leaves the flags nonzero, so
                // hasPendingBindings still answers true until the next executeBindings.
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
        // BR here is the repair module's class from the import, and any other id makes the method
        // return false.
        if (BR.repair == variableId) {
            setRepair((com.fenritor.app.library.workorder.model.ComplainDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepair(@Nullable com.fenritor.app.library.workorder.model.ComplainDetailModel Repair) {
        this.mRepair = Repair;
        synchronized(this) {
            // The OR adds to whatever is pending, for example 0x2 | 0x1 = 0x3 when the model is
            // set just after construction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repair);
        // requestRebind schedules executeBindings rather than running it inline, so several
        // setRepair calls before the next frame lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to the base constructor, no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset takes the same lock as the setters, so a flag set concurrently either
            // lands before the reset and is cleared, or lands after it and keeps a rebind pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repair
        flag 1 (0x2L): null
    flag mapping end*/
}
