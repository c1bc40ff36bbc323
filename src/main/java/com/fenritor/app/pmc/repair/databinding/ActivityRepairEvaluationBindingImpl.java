/*
 * Concrete binding for the repair evaluation form, built from a 13-slot array that mapBindings
 * fills in one walk of the view tree. The static tables tie each slot to either the head include
 * or a view id, and the private constructor casts each slot into the matching parent field. After
 * setup, the class tracks only a head bar bit and a catch-all bit in mDirtyFlags. Each
 * invalidation, pending check, lifecycle change and execution is forwarded to the head bar,
 * because this level binds no values of its own.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;
import com.fenritor.app.pmc.repair.BR;

public class ActivityRepairEvaluationBindingImpl extends ActivityRepairEvaluationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: index 0 is the root, 1 is the head bar include inside it, and
        // 2 through 12 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0 means the include sits directly in the root view at bindings[0].
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {R.layout.include_layout_activity_head});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array index the private constructor casts from. For example,
        // rb_solve goes to index 3 and becomes the parent's rbSolve field.
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.radiogroup, 2);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.rb_solve, 3);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.tv_solve, 4);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.rb_un_solve, 5);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.tv_un_solve, 6);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.rating_service_person, 7);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.tv_service_person, 8);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.rating_service_quality, 9);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.tv_service_quality, 10);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.lt_question_desc, 11);
        // The highest index, 12, must stay below the 13 passed to mapBindings, or the array would
        // be too short.
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.submit, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRepairEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRepairEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, so the indices jump around:
        // bindings[11], the limited input, comes second.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (com.fenritor.app.common.ui.component.limit.LimitInput) bindings[11]
            , (android.widget.RadioGroup) bindings[2]
            , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[7]
            , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit 0x2. The head bar's bit 0x1 stays unset because the
                // head bar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock. The head bar is asked only
            // when nothing is pending here.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included head bar uses the same lifecycle owner as this binding.
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // A change to the whole head bar ORs in 0x1. For example, flags of 0 become 0x1, so
        // hasPendingBindings returns true until the next execution.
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
            // The flags are cleared before the head bar runs, so any bit set while it runs
            // survives for the next pass.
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
