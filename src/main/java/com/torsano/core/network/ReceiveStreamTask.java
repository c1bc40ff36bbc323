/*
 * Calls request.receive with the given output stream and returns its result. It runs as a
 * CloseableTask built with a target and a close-error flag.
 */
package com.torsano.core.network;

import java.io.Closeable;
import java.io.OutputStream;

final class ReceiveStreamTask extends CloseableTask {

	final HttpRequest request;
	final OutputStream stream;

	ReceiveStreamTask(final HttpRequest request, final Closeable target,
			final boolean ignoreCloseErrors, final OutputStream stream) {
		super(target, ignoreCloseErrors);

		this.request = request;
		this.stream = stream;
	}

	@Override
	protected final Object execute() {
		return request.receive(stream);
	}

}
