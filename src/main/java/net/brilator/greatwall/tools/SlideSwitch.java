/*
 * Draws an on/off switch as a rounded track with a round knob and flips its state on each click,
 * redrawing and telling an optional listener the new state.
 */
package net.brilator.greatwall.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** 开关：点一下在开与关之间切换 */
public class SlideSwitch extends View implements View.OnClickListener {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean isOpen;
	private SlideListener mListener;

	public interface SlideListener {
		void onSlide(View view, boolean isOpen);
	}

	public SlideSwitch(Context context) {
		this(context, null);
	}

	public SlideSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
	}

	public void setSlideListener(SlideListener listener) {
		mListener = listener;
	}

	public boolean isOpen() {
		return isOpen;
	}

	/**
	 * The listener hears every call, even one that leaves the state unchanged or comes from code
	 * rather than a click.
	 */
	public void setState(boolean open) {
		isOpen = open;
		invalidate();
		if (mListener != null) {
			mListener.onSlide(this, open);
		}
	}

	@Override
	public void onClick(View v) {
		setState(!isOpen);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float h = getHeight();
		float w = getWidth();
		mPaint.setColor(isOpen ? Color.rgb(0x4c, 0xd9, 0x64) : Color.rgb(0xcc, 0xcc, 0xcc));
		canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, mPaint);
		mPaint.setColor(Color.WHITE);
		// The knob's radius is half the height less 3, and it sits at the left end when closed and
		// the right end when open: for 100 by 40 its center x is 20 or 80, radius 17.
		canvas.drawCircle(isOpen ? w - h / 2 : h / 2, h / 2, h / 2 - 3, mPaint);
	}
}
