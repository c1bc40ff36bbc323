package com.torsano.core.network;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * An {@link Callable} that implements an IO operation (with guaranteed cleanup before result of call terminates).
 *
 * @param <V> result value type
 */
public abstract class IoTask<V> implements Callable<V> {
    /**
     * Implementation of the operation. Can throw a {@link IOException}.
     *
     * @return result value or {@code null}
     */
    protected abstract V execute() throws IOException;

    /**
     * Cleanup of operation. Can throw a {@link IOException}.
     */
    protected abstract void cleanup() throws IOException;

    protected IoTask() {
        // Empty to allow subclass instantiation.
    }

    /**
     * cleanup() runs after execute() returns or throws. A checked IOException is wrapped in
     * TaskException, so call() declares none.
     */
    @Override
    public V call() {
        // threw stays false for unchecked exceptions other than TaskException. A cleanup
        // IOException then replaces them.
        boolean threw = false;
        try {
            return execute();
        } catch (TaskException e) {
            threw = true;
            throw e;
        } catch (IOException e) {
            threw = true;
            throw new TaskException(e);
        } finally {
            try {
                cleanup();
            } catch (IOException e) {
                // Re-throw IOException only if execute() has not thrown a TaskException or IOException
                if (!threw) {
                    // On a successful execute(), a cleanup failure discards the result and throws
                    // instead.
                    throw new TaskException(e);
                }
            }
        }
    }
}
