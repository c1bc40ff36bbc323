/*
 * A horizontal row of adapter views that accepts any Adapter; LayoutParams is simply
 * LinearLayout.LayoutParams under this class's name.
 */
package net.brilator.greatwall.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;

/** 图片横排 */
public class EcoGallery extends EcoGalleryAdapterView<Adapter> {

	public static class LayoutParams extends android.widget.LinearLayout.LayoutParams {
		public LayoutParams(int width, int height) {
			super(width, height);
		}
	}

	public EcoGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
