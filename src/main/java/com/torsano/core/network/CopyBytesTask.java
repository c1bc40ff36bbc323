/*
 * Copies an input stream to an output stream in chunks the size of the request's buffer. It adds
 * each chunk's length to request.transferred and calls the request's progress callback after every
 * write.
 */
package com.torsano.core.network;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class CopyBytesTask extends CloseableTask {

	final HttpRequest request;
	final InputStream inputStream;
	final OutputStream outputStream;

	CopyBytesTask(final HttpRequest request, final Closeable target,
			final boolean ignoreCloseErrors, final InputStream inputStream,
			final OutputStream outputStream) {
		super(target, ignoreCloseErrors);

		this.request = request;
		this.inputStream = inputStream;
		this.outputStream = outputStream;
	}

	@Override
	public final Object execute() throws IOException {
		byte[] buffer = new byte[request.bufferSize];
		for (int read; (read = inputStream.read(buffer)) != -1;) {
			outputStream.write(buffer, 0, read);
			// The progress callback sees a running total: with an 8192-byte buffer and 20000
			// bytes, full reads give 8192, 16384 and 20000.
			request.transferred += read;
			request.progress.perform();
		}
		return request;
	}
}
