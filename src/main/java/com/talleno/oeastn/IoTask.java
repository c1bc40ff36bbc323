package com.talleno.oeastn;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Base class for tasks that perform IO
 * <p>
 * Subclasses implement {@link #compute()} (akin to {@link Callable#call()}) and
 * {@link #cleanup()}.
 */
public abstract class IoTask<V> implements Callable<V> {

	protected IoTask() {
	}

	protected abstract V compute() throws IoRuntimeException, IOException;

	protected abstract void cleanup() throws IOException;

	@Override
	public V call() throws IoRuntimeException {
		boolean thrown = false;
		try {
			return compute();
		} catch (final IoRuntimeException ex) {
			thrown = true;
			throw ex;
		} catch (final IOException ex) {
			thrown = true;
			throw new IoRuntimeException(ex);
		} finally {
			try {
				cleanup();
			} catch (IOException exc) {
				// a cleanup failure is only reported when compute() did not fail with an IO error
				if (!thrown) {
					throw new IoRuntimeException(exc);
				}
			}
		}

	}
}
