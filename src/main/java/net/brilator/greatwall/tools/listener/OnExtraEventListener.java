/*
 * Callback receiving a view, its list position and that position's data.
 */
package net.brilator.greatwall.tools.listener;

import android.view.View;

public interface OnExtraEventListener<T> {
	void onExtraEvent(View view, int position, T data);
}
