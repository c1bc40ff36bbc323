/*
 * Makes an IoTask's cleanup step flush the wrapped resource if it is Flushable, then close it. If
 * the flush fails, the resource is still closed and the flush error is rethrown.
 */
package com.talleno.oeastn;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * {@link IoTask} which closes a {@link Closeable} when finished.
 *
 */
public abstract class CloseableTask<V> extends IoTask<V> {

	private final Closeable resource;

	private final boolean closeOnFinish;

	/**
	 * @param resource
	 * @param closeOnFinish
	 */
	protected CloseableTask(final Closeable resource,
			final boolean closeOnFinish) {
		this.resource = resource;
		this.closeOnFinish = closeOnFinish;
	}

	@Override
	@SuppressWarnings("ThrowFromFinallyBlock")
	protected final void cleanup() throws IOException {
		if (this.resource instanceof Flushable) {
			try {
				((Flushable) this.resource).flush();
			} catch (final IOException e) {
				try {
					this.resource.close();
				} catch (final IOException ignored) {
				}
				throw e;
			}
		}
		// When true, a failing close is swallowed; when false, the close error propagates to
		// IoTask.call.
		if (this.closeOnFinish) {
			try {
				this.resource.close();
			} catch (final IOException ignored) {
			}
		} else
			this.resource.close();
	}
}
