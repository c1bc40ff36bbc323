/*
 * Drives a page-state overlay view from a PageUIState code through two bindings, one for the page
 * layout and one for the list-page layout. Both find the child with id page, fetch its data
 * binding, and toggle its loading, failed and empty sub-layouts. FILLDATA hides the whole overlay,
 * while EMPTY shows only the empty layout and makes the overlay visible.
 */
package com.fenritor.app.common.ui.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.LayoutListPageBinding;
import com.fenritor.app.common.databinding.LayoutPageBinding;
import com.fenritor.app.common.model.PageUIState;

public class PageUIStateAdapter {
    @BindingAdapter("page_state")
    public static void page_state(View page, int state) {
        // The child must have been inflated with data binding; otherwise getBinding returns null.
        View childView=page.findViewById(R.id.page);
        LayoutPageBinding binding= DataBindingUtil.getBinding(childView);
        if (state == PageUIState.FILLDATA.getState()) {
            page.setVisibility(View.GONE);
        } else if (state == PageUIState.EMPTY.getState()) {
            binding.loading.getRoot().setVisibility(View.GONE);
            binding.loadFailed.getRoot().setVisibility(View.GONE);
            binding.empty.getRoot().setVisibility(View.VISIBLE);
            page.setVisibility(View.VISIBLE);
        } else if (state == PageUIState.LOADING.getState()) {
            binding.loadFailed.getRoot().setVisibility(View.GONE);
            binding.empty.getRoot().setVisibility(View.GONE);
        } else if (state == PageUIState.LOAD_FAILED.getState()) {
            binding.loadFailed.getRoot().setVisibility(View.VISIBLE);
            binding.empty.getRoot().setVisibility(View.GONE);
        }
    }


    /**
     * Applies the same state rules to the list-page layout binding; the branches are ordered
     * differently, but each state produces the same changes.
     */
    @BindingAdapter("page_list_state")
    public static void page_list_state(View page, int state) {
        View childView=page.findViewById(R.id.page);
        LayoutListPageBinding binding= DataBindingUtil.getBinding(childView);
        if (state == PageUIState.FILLDATA.getState()) {
            page.setVisibility(View.GONE);
        } else if (state == PageUIState.LOADING.getState()) {
            binding.loadFailed.getRoot().setVisibility(View.GONE);
            binding.empty.getRoot().setVisibility(View.GONE);
        } else if (state == PageUIState.EMPTY.getState()) {
            binding.loading.getRoot().setVisibility(View.GONE);
            binding.loadFailed.getRoot().setVisibility(View.GONE);
            binding.empty.getRoot().setVisibility(View.VISIBLE);
            page.setVisibility(View.VISIBLE);
        } else if (state == PageUIState.LOAD_FAILED.getState()) {
            binding.loadFailed.getRoot().setVisibility(View.VISIBLE);
            binding.empty.getRoot().setVisibility(View.GONE);
        }
    }
}
