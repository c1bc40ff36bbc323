/*
 * Opens HTTP connections from a URL, directly or through a given Proxy, casting each result to
 * HttpURLConnection.
 */
package com.torsano.core.network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

final class DefaultHttpConnectionFactory implements HttpConnectionFactory {

	/**
	 * {@inheritDoc}
	 *
	 * <p>
	 * This implementation doesn't use the proxy.
	 */
	@Override
	public final HttpURLConnection openConnection(URL url) throws IOException {
		// A file: or ftp: URL yields a non-HTTP connection, so this cast throws
		// ClassCastException.
		return (HttpURLConnection) url.openConnection();
	}

	@Override
	public final HttpURLConnection openProxiedConnection(URL url, Proxy proxy) throws IOException {
		return (HttpURLConnection) url.openConnection(proxy);
	}
}
