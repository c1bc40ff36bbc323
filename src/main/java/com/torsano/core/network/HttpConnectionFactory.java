package com.torsano.core.network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

/**
 * Opens HTTP connections. Callers can pass another implementation in place of defaultFactory.
 */
public interface HttpConnectionFactory {
    /**
     * Interface fields are implicitly public static final, so this single instance is shared by
     * every user.
     */
    HttpConnectionFactory defaultFactory = new DefaultHttpConnectionFactory();

    /**
     * Opens an {@link HttpURLConnection} with parameters.
     *
     * @param url URL to be opened
     * @return a new HTTP connection to be used
     * @throws IOException if an I/O error occurs while opening the connection
     */
    HttpURLConnection openConnection(URL url) throws IOException;

    /**
     * Opens an {@link HttpURLConnection} with parameters.
     *
     * @param url   URL to be opened
     * @param proxy proxy to be used
     * @return a new HTTP connection to be used
     * @throws IOException if an I/O error occurs while opening the connection
     */
    HttpURLConnection openProxiedConnection(URL url, Proxy proxy) throws IOException;
}
