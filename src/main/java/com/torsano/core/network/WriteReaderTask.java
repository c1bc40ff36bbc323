/*
 * Calls request.copy to move a buffered reader's contents into a writer and returns copy's result.
 * It runs as a CloseableTask built with a target and a close-error flag.
 */
package com.torsano.core.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.Writer;

final class WriteReaderTask extends CloseableTask {

	final HttpRequest request;
	final BufferedReader reader;
	final Writer writer;

	WriteReaderTask(final HttpRequest request, final Closeable target,
			final boolean ignoreCloseErrors, final BufferedReader reader,
			final Writer writer) {
		super(target, ignoreCloseErrors);

		this.request = request;
		this.reader = reader;
		this.writer = writer;
	}

	@Override
	public final Object execute() {
		return request.copy(reader, writer);
	}
}
