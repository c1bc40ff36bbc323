/*
 * Callback with a single no-argument method, used by the call notification to report that it was
 * dismissed.
 */
package com.talleno.cchenglib.listener;

public interface OnDismissListener {
     void onDimiss();
}
