package com.talleno.oeastn;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

/**
 * Object that can open {@link HttpURLConnection}s.
 */
public interface ConnectionOpener {

	public static final ConnectionOpener DEFAULT = new ConnectionOpener() {
		@Override
		public final HttpURLConnection openConnection(final URL url) throws IOException {
			return (HttpURLConnection) url.openConnection();
		}

		@Override
		public final HttpURLConnection openConnection(final URL url, final Proxy proxy)
				throws IOException {
			return (HttpURLConnection) url.openConnection(proxy);
		}
	};

	/** Opens a connection. */
	HttpURLConnection openConnection(URL url) throws IOException;

	/** Opens a connection with an HTTP proxy. */
	HttpURLConnection openConnection(URL url, Proxy proxy) throws IOException;
}
