/*
 * Callback for page selection and scroll-state changes.
 */
package com.fenritor.app.common.view.vp2;

public interface OnPageChangeListener {
    void onPageSelected(int page);
    void onPageScrollState(int state);

}
