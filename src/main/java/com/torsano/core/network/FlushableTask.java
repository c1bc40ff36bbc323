package com.torsano.core.network;

import java.io.Flushable;
import java.io.IOException;

/**
 * An {@link IoTask} that operates on a flushable resource (on which the flush method can throw an IOException).
 * <p/>
 * Implementations can throw a {@link TaskException} from {@link IoTask#execute()} to cleanly stop execution.
 * @param <V>    result value type
 */
public abstract class FlushableTask<V> extends IoTask<V> {
	private final Flushable flushable;

	/**
	 * Creates an operation to run on the specified flushable resource.
	 * @param flushable Flushable resource to access
	 */
	protected FlushableTask(Flushable flushable) {
		this.flushable = flushable;
	}

	/**
	 * Only flushes and never closes the resource. Whoever created it stays responsible for closing
	 * it. A flush failure surfaces through IoTask.call.
	 */
	@Override
	protected final void cleanup() throws IOException {
		flushable.flush();
	}
}
