/*
 * Wraps a view in a focusable PopupWindow that fills the screen; the transparent background
 * drawable is what lets touches outside the content dismiss it.
 */
package net.brilator.greatwall.tools;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** 全屏弹出层 */
public class AlertDialog {
	public static PopupWindow createCustomPopupWindow(View view) {
		PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popupWindow.setOutsideTouchable(true);
		return popupWindow;
	}
}
