/*
 * Implements the fragment_home binding: it builds the view table, hands typed views to its parent
 * constructor and keeps the included app-bar binding in step. mapBindings walks the root using the
 * include and id tables below and fills a 16-slot array. The private constructor casts each slot
 * into place, links the app-bar child and marks everything dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's own state
 * and then pass through to the app-bar binding, so the child is invalidated, checked, given an
 * owner and run along with this one.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers 16 slots: slot 0 is the root CoordinatorLayout, slot 1 is the app-bar
        // include found under it, and slots 2 to 15 are the views registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_fragment_home_appbar"},
            new int[] {1},
            new int[] {com.fenritor.app.pmc.main.R.layout.include_fragment_home_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.home_my_matter_layout, 3);
        sViewsWithIds.put(R.id.home_my_matter_head_tv, 4);
        sViewsWithIds.put(R.id.home_my_matter_more_tv, 5);
        sViewsWithIds.put(R.id.home_my_matter_xmv, 6);
        sViewsWithIds.put(R.id.home_work_order_empty_tv, 7);
        sViewsWithIds.put(R.id.home_super_housekeeper_layout, 8);
        sViewsWithIds.put(R.id.home_super_housekeeper_name_tv, 9);
        sViewsWithIds.put(R.id.home_community_activities_more_tv, 10);
        sViewsWithIds.put(R.id.rv_community_plan, 11);
        sViewsWithIds.put(R.id.home_plan_empty_cv, 12);
        sViewsWithIds.put(R.id.home_service_evaluate_ll, 13);
        sViewsWithIds.put(R.id.home_service_evaluate_iv, 14);
        sViewsWithIds.put(R.id.home_service_evaluate_tv, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size passed here must agree with the static tables, 16 slots, because the
        // casts in the private constructor read slots by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // argument, homeCommunityActivitiesMoreTv, comes from slot 10 because
        // R.id.home_community_activities_more_tv was put at 10 above, and the last, swipeRefresh,
        // comes from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.stx.xmarqueeview.XMarqueeView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.fenritor.app.pmc.main.databinding.IncludeFragmentHomeAppbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the app-bar binding as a child of this one, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.includeAppBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child too makes a full refresh cover the app bar.
        includeAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flag is clear, it still reports pending work while the
        // app-bar binding has unapplied changes.
        if (includeAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so its lifecycle-aware bindings follow this
        // one.
        includeAppBar.setLifecycleOwner(lifecycleOwner);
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
        // This binding has no expressions of its own, so a pass consists of clearing the flag and
        // running the app-bar binding's pending work.
        executeBindingsOn(includeAppBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
