package com.talleno.oeastn;

import java.io.Flushable;
import java.io.IOException;

/**
 * {@link IoTask} which flushes a {@link Flushable} when finished.
 *
 */
public abstract class FlushableTask<V> extends IoTask<V> {

	private final Flushable flushable;

	/**
	 * @param flushable
	 */
	protected FlushableTask(final Flushable flushable) {
		this.flushable = flushable;
	}

	@Override
	protected final void cleanup() throws IOException {
		this.flushable.flush();
	}
}
