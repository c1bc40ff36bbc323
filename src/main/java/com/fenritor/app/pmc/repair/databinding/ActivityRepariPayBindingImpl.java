/*
 * Binds a layout holding an included head bar and nine id-tagged views (two ImageViews, a
 * CardView, a RecyclerView, two RelativeLayouts, three TextViews) through an eleven-slot array
 * read by the private constructor. None of these views gets a value here, so the dirty mask only
 * tracks the head bar (0x1) and a full rebind (0x2), and invalidation, the lifecycle owner and
 * execution are passed on to the head bar binding.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.BR;

public class ActivityRepariPayBindingImpl extends ActivityRepariPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 for the root, 1 for the include, 2 to 10 for the ids below in the order
        // they are put.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // Ids map to the slots the private constructor casts: iv_wx 2 and iv_zfb 3 become
        // ImageViews, pay 4 a CardView, rc_cl 5 a RecyclerView, rl_wx 6 and rl_zfb 7
        // RelativeLayouts, and 8 to 10 TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.iv_wx, 2);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.iv_zfb, 3);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.pay, 4);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.rc_cl, 5);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.rl_wx, 6);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.rl_zfb, 7);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.tv_fy, 8);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.tv_pay_fy, 9);
        sViewsWithIds.put(com.fenritor.app.pmc.repair.R.id.tv_zf, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRepariPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must match the table size of 11 above so every slot up to 10 exists when the casts read
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRepariPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 leads the arguments because the parent takes headBar first; the rest follow slots
        // 2 to 10 in order.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the head bar local field 0, which onFieldChange expects.
        setContainedBinding(this.headBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind; being an assignment, it also drops a pending
                // head bar flag.
                mDirtyFlags = 0x2L;
        }
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested head bar counts as pending here too.
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested head bar the same owner as this binding.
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
        // A change to one head bar property does not mark this binding dirty; only BR._all does.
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
            // The mask is zeroed before the nested bindings run.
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
