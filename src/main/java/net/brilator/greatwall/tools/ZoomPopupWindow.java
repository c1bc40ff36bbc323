/*
 * Shows one image from a list of addresses in a full-screen, focusable popup on a black
 * background, closing when the image is tapped. setPosition picks the image beforehand;
 * showZoomPhotoWindow then loads it with Glide and shows the popup centered over the parent's
 * window.
 */
package net.brilator.greatwall.tools;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;

import java.util.List;

/** 全屏看大图，点一下关闭 */
public class ZoomPopupWindow extends PopupWindow {
	private final Activity mActivity;
	private final List<String> mUrls;
	private int mPosition;

	public ZoomPopupWindow(Activity activity, List<String> urls) {
		super(new ImageView(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		mActivity = activity;
		mUrls = urls;
		setBackgroundDrawable(new ColorDrawable(Color.BLACK));
		getContentView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void setPosition(int position) {
		mPosition = position;
	}

	public void showZoomPhotoWindow(View parent) {
		ImageView imageView = (ImageView) getContentView();
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// A null list or out-of-range position skips loading and leaves the black popup empty.
		if (mUrls != null && mPosition >= 0 && mPosition < mUrls.size()) {
			Glide.with(mActivity).load(mUrls.get(mPosition)).into(imageView);
		}
		showAtLocation(parent, Gravity.CENTER, 0, 0);
	}
}
