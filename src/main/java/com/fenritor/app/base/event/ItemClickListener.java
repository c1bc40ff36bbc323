/*
 * Callback that hands a listener the clicked view and its item.
 */
package com.fenritor.app.base.event;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClicked(View view, T item);
}
