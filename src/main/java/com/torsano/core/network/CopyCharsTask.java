/*
 * Copies a reader to a writer in chunks of the request's buffer size. After each write it adds the
 * count to request.transferred and calls the progress callback, so transferred counts characters
 * here, not bytes.
 */
package com.torsano.core.network;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

final class CopyCharsTask extends CloseableTask {

    final HttpRequest request;
    final Reader reader;
    final Writer writer;

    CopyCharsTask(final HttpRequest request, final Closeable target,
                  final boolean ignoreCloseErrors, final Reader reader,
                  final Writer writer) {
        super(target, ignoreCloseErrors);

        this.request = request;
        this.reader = reader;
        this.writer = writer;
    }

    public final Object execute() throws IOException {
        char[] buffer = new char[request.bufferSize];
        // Loops until read returns -1. A read may return fewer characters than the buffer holds,
        // so the callback can run more often than length divided by buffer size.
        for (int read; (read = reader.read(buffer)) != -1; ) {
            writer.write(buffer, 0, read);
            request.transferred += read;
            request.progress.perform();
        }
        return request;
    }
}
