/*
 * While running, animates three rings that grow from the center and fade, each frame scheduling
 * the next 40 ms later; stop clears the flag and phase, so the next frame draws nothing and
 * schedules no more.
 */
package net.brilator.greatwall.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** 蓝牙开门时向外扩散的水波 */
public class WaterWaveView extends View {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean running;
	private float phase;

	public WaterWaveView(Context context) {
		this(context, null);
	}

	public WaterWaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(4);
		mPaint.setColor(Color.rgb(0x2e, 0x9b, 0xe6));
	}

	public void start() {
		running = true;
		invalidate();
	}

	public void stop() {
		running = false;
		phase = 0;
		invalidate();
	}

	public boolean isRunning() {
		return running;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!running) {
			return;
		}
		float max = Math.min(getWidth(), getHeight()) / 2f;
		for (int i = 0; i < 3; i++) {
			// Rings sit a third of a cycle apart: at phase 0.5 the fractions are 0.5, 0.83 and
			// 0.17, so with max 100 the radii are 50, 83 and 17 and alphas 127, 42 and 212.
			float f = (phase + i / 3f) % 1f;
			mPaint.setAlpha((int) (255 * (1 - f)));
			canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * f, mPaint);
		}
		// At 0.02 per 40 ms frame a cycle takes 50 frames, about two seconds.
		phase = (phase + 0.02f) % 1f;
		postInvalidateDelayed(40);
	}
}
