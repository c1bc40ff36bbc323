/*
 * Single-method callback; SelectAmountView passes it the amount text after each change.
 */
package com.fenritor.app.common.ui.widget;

public interface OnTextChanged {

    void onChanged(String s);
}
