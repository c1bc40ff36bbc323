/*
 * Concrete binding for the community plan item: it maps eight child views plus the root, passes
 * them to its parent, and rebinds when an ExerciseModel is set as the communityPlanModel variable.
 * Its state is the stored model and a dirty-flag word guarded by the instance lock. Bit 0x1 marks
 * a new model and bit 0x2 marks a full invalidation. Setting the model or invalidating requests a
 * rebind. executeBindings snapshots and clears the flags, then reads the model once for that pass.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class ItemCommunityPlanBindingImpl extends ItemCommunityPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for mapBindings. Slot 0 is the root, so eight ids need a nine-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.left_time, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.tv_canyu, 7);
        sViewsWithIds.put(R.id.btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommunityPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommunityPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the parent's parameter order: slot 8 (Button) first, then
        // slot 1 (ImageView), slot 3 (LeftTimeView), and the TextViews as slots 2, 4, 7, 6, 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.fenritor.app.common.ui.widget.LeftTimeView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from 0x1 so a full rebind and a model
                // change set different bits.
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
        // Only the communityPlanModel id is handled, and any other id returns false so the caller
        // can tell it was not taken. A value of another type fails the cast with
        // ClassCastException.
        if (BR.communityPlanModel == variableId) {
            setCommunityPlanModel((com.fenritor.app.library.member.model.ExerciseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunityPlanModel(@Nullable com.fenritor.app.library.member.model.ExerciseModel CommunityPlanModel) {
        // The field is written before the flag is raised under the lock, and executeBindings takes
        // the same lock before reading it, so a pass that sees bit 0x1 also sees the new model.
        // Null is allowed and still causes a rebind.
        this.mCommunityPlanModel = CommunityPlanModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this property are notified before the rebind is requested.
        notifyPropertyChanged(BR.communityPlanModel);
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
        // Read into a local once, so the whole pass works on one model even if another set happens
        // meanwhile.
        com.fenritor.app.library.member.model.ExerciseModel communityPlanModel = mCommunityPlanModel;

        // 0x3 covers both bits, so this branch runs after either setCommunityPlanModel (0x1) or
        // invalidateAll (0x2). For example, flags 0x1 & 0x3 = 0x1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (communityPlanModel != null) {
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
