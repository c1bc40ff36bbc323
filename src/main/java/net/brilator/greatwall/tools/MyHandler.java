package net.brilator.greatwall.tools;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/** A main-thread handler that does not hold its screen alive. */
public class MyHandler extends Handler {
	protected final WeakReference<Activity> mOwner;

	public MyHandler(Activity activity) {
		super(Looper.getMainLooper());
		mOwner = new WeakReference<Activity>(activity);
	}
}
