package com.torsano.core.network;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * {@link BufferedOutputStream} that encodes written characters with a character set.
 */
public final class EncodingOutputStream extends BufferedOutputStream {
    final CharsetEncoder encoder;

    /**
     * Creates a stream that encodes with the given charset and uses an output-buffer of the given size.
     *
     * @param outputStream output stream to wrap
     * @param charset      charset name to use for encoding
     * @param bufferSize   size of output-buffer to use
     */
    public EncodingOutputStream(OutputStream outputStream, String charset, int bufferSize) {
        super(outputStream, bufferSize);
        // Charset.forName throws for illegal or unsupported names. CharsetEncoder is not
        // thread-safe, so a single stream must not be written from several threads at once.
        this.encoder = Charset.forName(HttpRequest.getValidCharset(charset)).newEncoder();
    }

    /**
     * Write string using the underlying {@link #encoder}
     */
    public EncodingOutputStream writeText(String text) throws IOException {
        // A new encoder reports unmappable characters by default, so this throws
        // CharacterCodingException, an IOException.
        ByteBuffer pendingData = encoder.encode(CharBuffer.wrap(text));
        // The backing array can be longer than the encoded data. Writing up to limit() skips the
        // unused tail.
        super.write(pendingData.array(), 0, pendingData.limit());
        return this;
    }
}
