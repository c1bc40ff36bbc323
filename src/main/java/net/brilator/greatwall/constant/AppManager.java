/*
 * Keeps a process-wide stack of open activities so that all of them can be finished at once, and
 * holds one share listener that passes the Bitmap stored under "prineroImage" to ShareUtil.
 */
package net.brilator.greatwall.constant;

import android.app.Activity;
import android.graphics.Bitmap;

import com.fenritor.app.common.utils.ShareUtil;

import java.util.Map;
import java.util.Stack;

/**
 * 界面栈管理，以及分享入口（走应用的友盟分享）
 */
public class AppManager {
	private static AppManager instance;
	private final Stack<Activity> activityStack = new Stack<Activity>();
	private final ShareListener shareListener = new ShareListener() {
		@Override
		public void prineroShare(Activity activity, int type, Map<String, Object> params) {
			ShareUtil.share(activity, (Bitmap) params.get("prineroImage"));
		}
	};

	public interface ShareListener {
		void prineroShare(Activity activity, int type, Map<String, Object> params);
	}

	public static synchronized AppManager getAppManager() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		// Removing before adding keeps each activity in the stack only once and moves a re-added
		// one to the top.
		activityStack.remove(activity);
		activityStack.add(activity);
	}

	public void finishAllActivity() {
		for (Activity activity : activityStack) {
			activity.finish();
		}
		// Clearing after the loop drops the references, so the finished activities are not
		// finished again.
		activityStack.clear();
	}

	public ShareListener getShareListener() {
		return shareListener;
	}
}
