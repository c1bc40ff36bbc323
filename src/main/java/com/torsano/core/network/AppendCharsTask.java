/*
 * Reads every character from a buffered reader into an Appendable, in chunks the size of the
 * request's buffer. It runs as a CloseableTask that is built with a target and a close-error flag.
 */
package com.torsano.core.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.nio.CharBuffer;

final class AppendCharsTask extends CloseableTask {

	final HttpRequest request;
	final BufferedReader reader;
	final Appendable appendable;

	AppendCharsTask(final HttpRequest request, final Closeable target,
			final boolean ignoreCloseErrors, final BufferedReader reader,
			final Appendable appendable) {
		super(target, ignoreCloseErrors);

		this.request = request;
		this.reader = reader;
		this.appendable = appendable;
	}

	@Override
	public final Object execute() throws IOException {
		CharBuffer buffer = CharBuffer.allocate(request.bufferSize);
		for (int read; (read = reader.read(buffer)) != -1; buffer.rewind()) {
			// The read moves the buffer position forward by the count read. Rewinding to 0 makes
			// append(buffer, 0, read) take the characters just read, for example 0 to 5 after
			// reading 5.
			buffer.rewind();
			appendable.append(buffer, 0, read);
		}
		// Returns the request that was given, not the Appendable.
		return request;
	}
}
