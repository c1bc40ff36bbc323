package com.talleno.oeastn;

import java.io.IOException;

/**
 * Unchecked exception for an IO error
 *
 */
public final class IoRuntimeException extends RuntimeException {

	private static final long serialVersionUID = -1170466989781746231L;

	/**
	 * @param ex
	 */
	public IoRuntimeException(final IOException ex) {
		super(ex);
	}

	private IOException getIoException() {
		return (IOException) super.getCause();
	}
}
