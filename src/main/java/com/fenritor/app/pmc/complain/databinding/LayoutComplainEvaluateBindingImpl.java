/*
 * Concrete binding for layout_complain_evaluate. It finds ten id-marked views plus the CardView
 * root, hands the ten views to the parent constructor, and accepts a ComplainDetailModel under the
 * repair variable id. No view property is ever written from the model: setRepair only stores the
 * reference, and executeBindings only clears the dirty mask. A rebind therefore leaves every view
 * as it was inflated.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.BR;
import com.fenritor.app.pmc.complain.R;

public class LayoutComplainEvaluateBindingImpl extends LayoutComplainEvaluateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // indices run from 1 to 10, and the public constructor's array size of 11 must be at least
        // the highest index plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radiogroup, 1);
        sViewsWithIds.put(R.id.rb_solve, 2);
        sViewsWithIds.put(R.id.tv_solve, 3);
        sViewsWithIds.put(R.id.rb_un_solve, 4);
        sViewsWithIds.put(R.id.tv_un_solve, 5);
        sViewsWithIds.put(R.id.rating_service_person, 6);
        sViewsWithIds.put(R.id.tv_service_person, 7);
        sViewsWithIds.put(R.id.rating_service_quality, 8);
        sViewsWithIds.put(R.id.tv_service_quality, 9);
        sViewsWithIds.put(R.id.lt_question_desc, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutComplainEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 11 with sViewsWithIds lets mapBindings place each found view at its mapped index
        // and the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutComplainEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the id map assigned, for example lt_question_desc at 10
        // becomes ltQuestionDesc. The argument order must match the parent constructor's
        // parameters, not the slot order.
        super(bindingComponent, root, 0
            , (com.fenritor.app.common.ui.component.limit.LimitInput) bindings[10]
            , (android.widget.RadioGroup) bindings[1]
            , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[6]
            , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root at slot 0 is kept only here. Its tag is cleared just as the child views' tags
        // are.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings never inspects which bits are set, so this single bit only marks
                // a pass as pending.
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
        // Any id other than repair returns false and stores nothing.
        if (BR.repair == variableId) {
            setRepair((com.fenritor.app.library.workorder.model.ComplainDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepair(@Nullable com.fenritor.app.library.workorder.model.ComplainDetailModel Repair) {
        // Stores the model without marking anything dirty or asking for a rebind, so getRepair
        // sees the new value immediately and the views stay unchanged.
        this.mRepair = Repair;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the mask under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
