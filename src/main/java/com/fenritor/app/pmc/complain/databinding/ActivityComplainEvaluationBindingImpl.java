/*
 * Concrete binding for the evaluation layout. The public constructor calls mapBindings once over
 * the view tree, filling fifteen slots: the root LinearLayout in slot 0, the header include in
 * slot 1, and thirteen id-bearing views in slots 2 to 14 as listed in sViewsWithIds. The private
 * constructor casts each slot and passes it to the base class in field order, then links the
 * header and marks everything dirty. Because the layout has no variables, mDirtyFlags only records
 * whether the header or the whole binding needs a pass, and executeBindings just clears it and
 * runs the header.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.BR;
import com.fenritor.app.pmc.complain.R;

public class ActivityComplainEvaluationBindingImpl extends ActivityComplainEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, matching the count given to mapBindings: slot 0 is the root, slot 1 is
        // the header placed inside it, and slots 2 to 14 come from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // Slot numbers follow layout order, not field order. For example, lt_question_desc maps to
        // 13, so the constructor reads bindings[13] as LimitInput and passes it third, right after
        // headBar and line.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.tv_niming, 3);
        sViewsWithIds.put(R.id.radiogroup, 4);
        sViewsWithIds.put(R.id.rb_solve, 5);
        sViewsWithIds.put(R.id.tv_solve, 6);
        sViewsWithIds.put(R.id.rb_un_solve, 7);
        sViewsWithIds.put(R.id.tv_un_solve, 8);
        sViewsWithIds.put(R.id.rating_service_person, 9);
        sViewsWithIds.put(R.id.tv_service_person, 10);
        sViewsWithIds.put(R.id.rating_service_quality, 11);
        sViewsWithIds.put(R.id.tv_service_quality, 12);
        // Slots 13 and 14 are the last two. Adding an id-bearing view means renumbering these
        // slots, raising both 15s, and updating the casts in the constructor.
        sViewsWithIds.put(R.id.lt_question_desc, 13);
        sViewsWithIds.put(R.id.submit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityComplainEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityComplainEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, headBar at id 0. The casts that follow reorder
        // the slots into the base constructor's alphabetical order: bindings[9] and bindings[11]
        // become ratingServicePerson and ratingServiceQuality, and bindings[3] becomes tvNiming.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (com.fenritor.app.common.ui.component.limit.LimitInput) bindings[13]
            , (android.widget.RadioGroup) bindings[4]
            , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[9]
            , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this the containing binding of headBar, so the header's rebind requests flow
        // through this binding.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then records this binding on root so
        // that bind on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidateAll queues the initial pass, which binds the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only the catch-all bit 0x2 stays set. The header bit 0x1 is
                // dropped because the header is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or its header still has work; only the own check holds the
        // lock.
        synchronized(this) {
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
        // With no declared variables, every id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header is given the same owner so its observers share this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the header, is watched; other ids return false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // A change counts only when it is a whole-object change (BR._all). Then bit 0x1 is set and
        // true tells the base class to rebind.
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
        // Flags reset before the header runs, so any change raised during the pass is recorded for
        // the next one instead of being erased.
        synchronized(this) {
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
