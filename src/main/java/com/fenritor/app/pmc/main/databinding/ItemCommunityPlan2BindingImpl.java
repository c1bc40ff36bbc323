/*
 * Concrete binding for item_community_plan_2. The id table places the card and the avatar list in
 * slots 1 and 2, with the root RelativeLayout in slot 0; the constructor hands the first two to
 * the base class and keeps the root privately. setCommunityPlanModel only stores the model, with
 * no dirty bit or rebind, and executeBindings clears the flags without touching any view. This
 * class therefore writes nothing into the card or the avatar list.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class ItemCommunityPlan2BindingImpl extends ItemCommunityPlan2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor and stay below the 3 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.cv_community_plan, 1);
        sViewsWithIds.put(R.id.sda_community_plan, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCommunityPlan2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommunityPlan2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[1]
            , (com.fenritor.app.pmc.main.core.ui.widget.SDAvatarListLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; views found by id carry no binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit, whose only effect here is that hasPendingBindings
                // returns true until the next pass.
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
        // Any id other than BR.communityPlanModel returns false.
        if (BR.communityPlanModel == variableId) {
            setCommunityPlanModel((com.fenritor.app.library.member.model.HomeCommunityPlanModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunityPlanModel(@Nullable com.fenritor.app.library.member.model.HomeCommunityPlanModel CommunityPlanModel) {
        // Plain assignment with no notify and no rebind.
        this.mCommunityPlanModel = CommunityPlanModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
