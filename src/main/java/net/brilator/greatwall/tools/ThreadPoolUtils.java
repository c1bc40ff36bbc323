/*
 * Shares two process-wide executors: a cached pool for one-off background tasks and a
 * single-thread scheduler for repeating ones.
 */
package net.brilator.greatwall.tools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ThreadPoolUtils {
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
	/**
	 * With one thread, repeating tasks run one at a time, so a slow task delays the rest; the
	 * returned future cancels one.
	 */
	private static final ScheduledExecutorService SCHEDULER = Executors.newScheduledThreadPool(1);

	public static void execute(Runnable runnable) {
		EXECUTOR.execute(runnable);
	}

	public static ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
		return SCHEDULER.scheduleAtFixedRate(runnable, initialDelay, period, unit);
	}
}
