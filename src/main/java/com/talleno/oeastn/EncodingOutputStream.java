package com.talleno.oeastn;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * Subclass of {@link BufferedOutputStream}
 */
public final class EncodingOutputStream extends BufferedOutputStream {

	final CharsetEncoder encoder;

	/**
	 * @param out
	 * @param charset
	 * @param bufferSize
	 */
	public EncodingOutputStream(final OutputStream out, final String charset, final int bufferSize) {
		super(out, bufferSize);
		this.encoder = Charset.forName(HttpRequest.access$6200(charset)).newEncoder();
	}

	/**
	 * Encodes the string with the charset and writes it.
	 *
	 * @param value
	 * @return this stream
	 * @throws IOException
	 *             if an error occurs writing to the destination
	 */
	public final EncodingOutputStream writeString(final String value) throws IOException {
		final ByteBuffer bytes = this.encoder.encode(CharBuffer.wrap(value));
		super.write(bytes.array(), 0, bytes.limit());
		return this;
	}
}
