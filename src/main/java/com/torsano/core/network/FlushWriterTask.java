/*
 * Copies a reader into a writer through request.copy, as a FlushableTask built with the given
 * Flushable, and returns what copy returns.
 */
package com.torsano.core.network;

import java.io.Flushable;
import java.io.Reader;
import java.io.Writer;

final class FlushWriterTask extends FlushableTask {

    final HttpRequest request;
    final Reader reader;
    final Writer writer;

    FlushWriterTask(HttpRequest request, Flushable flushable, Reader reader, Writer writer) {
        super(flushable);
        this.request = request;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    protected final Object execute() {
        return request.copy(reader, writer);
    }

}
