/*
 * Concrete binding for fragment_mine: it locates the layout's views once, hands them to the parent
 * constructor, and tracks a pending rebind in one dirty-flag word guarded by the instance lock.
 * Construction maps the view tree into a ten-slot array, clears the root's tag, registers the
 * binding on the root, then marks everything dirty so a rebind is requested. executeBindings only
 * snapshots and clears the flags, because no variable or expression is bound here.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids start at 1 and the array needs 10 entries for 9 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pz_view, 1);
        sViewsWithIds.put(R.id.rv_head, 2);
        sViewsWithIds.put(R.id.mine_user_info_c_layout, 3);
        sViewsWithIds.put(R.id.head_icon, 4);
        sViewsWithIds.put(R.id.mine_nickname_tv, 5);
        sViewsWithIds.put(R.id.mine_phone_tv, 6);
        sViewsWithIds.put(R.id.setting, 7);
        sViewsWithIds.put(R.id.my_title_item_tl, 8);
        sViewsWithIds.put(R.id.my_fir_rec, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root once and fills the array by the slot numbers
        // above, so field access later costs no view lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order, for example slot 4 goes to
        // headIcon and slot 9 to myFirRec. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.fenritor.app.common.ui.widget.ZoomScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag leaves this binding attached to the
        // root view, so a later bind on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock as invalidateAll means an invalidation arriving
        // after the clear stays set and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
