/*
 * Default background and foreground colours for QR codes: white and black.
 */
package net.brilator.greatwall.constant;

import android.graphics.Color;

public class Constant {
	// 二维码背景色与前景色
	public static final int backColor = Color.WHITE;
	public static final int foreColor = Color.BLACK;
}
