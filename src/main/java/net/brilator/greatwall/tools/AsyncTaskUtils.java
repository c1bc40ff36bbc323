/*
 * Runs doInBackground on the thread pool and hands the outcome back to the main thread. onStart
 * runs first on the caller's thread. On the main thread, onFinish always runs next and hides the
 * loading indicator, followed by either onSuccess or onFail.
 */
package net.brilator.greatwall.tools;

import android.os.Handler;
import android.os.Looper;

/**
 * 后台执行 doInBackground，结果回到主线程
 */
public abstract class AsyncTaskUtils<Result, Params> {
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	public abstract Result doInBackground(Params params) throws Exception;

	public abstract void onSuccess(Result result) throws Exception;

	public abstract void onFail(Exception e);

	public void onStart() {
	}

	public void onFinish() {
		UItools.dismissLoading();
	}

	public void execute(final Params params) {
		onStart();
		ThreadPoolUtils.execute(new Runnable() {
			@Override
			public void run() {
				try {
					final Result result = doInBackground(params);
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							onFinish();
							// If onSuccess throws, its exception also goes to onFail, so a single
							// run can reach both callbacks.
							try {
								onSuccess(result);
							} catch (Exception e) {
								onFail(e);
							}
						}
					});
				} catch (final Exception e) {
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							onFinish();
							onFail(e);
						}
					});
				}
			}
		});
	}
}
