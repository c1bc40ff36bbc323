package com.torsano.core.network;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * A {@link IoTask} that operates on a closeable resource (on which the close method can throw an IOException).
 * <p/>
 * Implementations can throw a {@link TaskException} from {@link IoTask#execute()} to cleanly stop execution.
 *
 * @param <V> result value type
 */
public abstract class CloseableTask<V> extends IoTask<V> {
    private final Closeable closeable;
    private final boolean ignoreCloseErrors;

    /**
     * Creates an operation to run on the specified closeable resource.
     *
     * @param closeable         {@code Closeable} resource to access
     * @param ignoreCloseErrors {@code true} to ignore IOException thrown during close; {@code false} otherwise
     */
    protected CloseableTask(Closeable closeable, boolean ignoreCloseErrors) {
        this.closeable = closeable;
        this.ignoreCloseErrors = ignoreCloseErrors;
    }

    @Override
    protected final void cleanup() throws IOException {
        // Buffered data is flushed before closing. A flush failure is always thrown, even when
        // ignoreCloseErrors is true, and the resource is still closed.
        if (closeable instanceof Flushable) {
            try {
                ((Flushable) closeable).flush();
            } catch (IOException e) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
                throw e;
            }
        }
        // Only the IOException from close() is discarded. The resource is still closed.
        if (ignoreCloseErrors) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        } else {
            closeable.close();
        }
    }
}
