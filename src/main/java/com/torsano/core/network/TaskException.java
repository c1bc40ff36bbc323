package com.torsano.core.network;

import java.io.IOException;

/**
 * Thrown by a {@link IoTask} to stop execution early.
 */
public final class TaskException extends RuntimeException {
    private static final long serialVersionUID = -1170466989781746231L;

    public TaskException(IOException cause) {
        super(cause);
    }

    /**
     * The constructor accepts only an IOException cause, so this cast never fails.
     */
    @Override
    public final IOException getCause() {
        return (IOException) super.getCause();
    }
}
