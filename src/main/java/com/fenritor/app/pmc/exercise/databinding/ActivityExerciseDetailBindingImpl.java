/*
 * Binds the exercise detail layout: static tables name the slot that each id-bearing view and the
 * header include fill, and the constructor maps the view tree into those slots, hands them to the
 * parent class, then requests a first bind. The layout has no expressions of its own, so its dirty
 * flags only record that a rebind is due. executeBindings just clears them and rebinds headBar,
 * which also receives invalidation, pending checks and the lifecycle owner.
 */
package com.fenritor.app.pmc.exercise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.exercise.BR;
import com.fenritor.app.pmc.exercise.R;

public class ActivityExerciseDetailBindingImpl extends ActivityExerciseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 the root LinearLayout, 1 the header include, 2 to 15 the id views
        // below; mapBindings in the constructor is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the private constructor reads: btn_submit at 15 is why
        // btnSubmit comes from bindings[15].
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.sda_community_plan, 4);
        sViewsWithIds.put(R.id.tv_person, 5);
        sViewsWithIds.put(R.id.ll_bad_evaultion, 6);
        sViewsWithIds.put(R.id.iv_bad_evaultion, 7);
        sViewsWithIds.put(R.id.tv_bad_evaultion, 8);
        sViewsWithIds.put(R.id.ll_good_evaultion, 9);
        sViewsWithIds.put(R.id.iv_good_evaultion, 10);
        sViewsWithIds.put(R.id.tv_good_evaultion, 11);
        sViewsWithIds.put(R.id.tv_surprise_time, 12);
        sViewsWithIds.put(R.id.tv_cancel_reason, 13);
        sViewsWithIds.put(R.id.tv_baoming_num, 14);
        sViewsWithIds.put(R.id.btn_submit, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExerciseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which is the headBar case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (com.fenritor.app.common.ui.widget.SDAvatarListLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.tencent.smtt.sdk.WebView) bindings[3]
            );
        // Makes this binding headBar's container so rebind requests from the header pass through
        // here.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to place this view in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 has no field behind it and stands for a full rebind,
                // replacing an earlier 0x1, which executeBindings would treat the same anyway.
                mDirtyFlags = 0x2L;
        }
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because the writes in invalidateAll, onChangeHeadBar and
            // executeBindings are all synchronized.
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
        // Nothing is stored and the id is not checked; any id and value give true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only BR._all marks bit 0x1 and returns true; other field ids return false. After
        // invalidateAll the flags are 0x2, a header change makes them 0x3, and executeBindings
        // resets them to 0.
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
            // Cleared before the include runs, so a change raised during
            // executeBindingsOn(headBar) sets a fresh bit that is kept.
            mDirtyFlags = 0;
        }
        // Necessary to update the <include> to gain its new binding.
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): null
    flag mapping end*/
}
