/*
 * Connects the home screen's collapsing app bar layout to a binding object that holds typed
 * references to its views. The static table gives 27 view ids their slot numbers. The public
 * constructor has mapBindings walk the inflated hierarchy into a 28-slot array, with slot 0 the
 * root app bar, and the private constructor casts each slot to its widget type and hands it to the
 * parent's fields. No variables are bound, so the dirty flag only tracks the first invalidation
 * and executeBindings just clears it.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public class IncludeFragmentHomeAppbarBindingImpl extends IncludeFragmentHomeAppbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is kept for the root, so indices
        // run from 1 to 27 and must stay below the 28 passed to mapBindings; adding a view needs a
        // new entry here and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.rg_banner, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.notice_and_cy_cv, 6);
        sViewsWithIds.put(R.id.home_tab_bg_iv, 7);
        sViewsWithIds.put(R.id.notice_list_layout, 8);
        sViewsWithIds.put(R.id.notice_list_iv, 9);
        sViewsWithIds.put(R.id.mv_community_notice, 10);
        sViewsWithIds.put(R.id.home_community_empty_tv, 11);
        sViewsWithIds.put(R.id.notice_line_view, 12);
        sViewsWithIds.put(R.id.home_tab_layout, 13);
        sViewsWithIds.put(R.id.bg_content, 14);
        sViewsWithIds.put(R.id.tl_home_top, 15);
        sViewsWithIds.put(R.id.ll_toolbar_open, 16);
        sViewsWithIds.put(R.id.ll_selected_city, 17);
        sViewsWithIds.put(R.id.tv_selected_city, 18);
        sViewsWithIds.put(R.id.select_city_iv1, 19);
        sViewsWithIds.put(R.id.scan, 20);
        sViewsWithIds.put(R.id.bg_toolbar_open, 21);
        sViewsWithIds.put(R.id.ll_toolbar_close, 22);
        sViewsWithIds.put(R.id.ll_selected_city1, 23);
        sViewsWithIds.put(R.id.tv_selected_city1, 24);
        sViewsWithIds.put(R.id.select_city_iv, 25);
        sViewsWithIds.put(R.id.scan1, 26);
        sViewsWithIds.put(R.id.bg_toolbar_close, 27);
    }

    public IncludeFragmentHomeAppbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the views listed in sViewsWithIds and the root; 28 is
        // the array length, one more than the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private IncludeFragmentHomeAppbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, and each cast must match
        // its slot: for example bindings[3] is the view with id banner, cast to
        // WrapContentHeightViewPager. A mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.fenritor.app.pmc.main.core.ui.widget.WrapContentHeightViewPager) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.fenritor.app.common.view.MyTabLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.stx.xmarqueeview.XMarqueeView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (androidx.legacy.widget.Space) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the root's layout marker tag, then setRootTag stores this binding on the root so
        // lookups from that view return it.
        this.appBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; assigning instead of OR-ing is enough
                // because there is no other state to keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, this returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push into the views; clearing the flags makes
            // hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
