/*
 * Wraps one HTTP request on HttpURLConnection. URL and method are fixed at construction, and the
 * GET and POST factories build a query string from a parameter map. The connection opens lazily on
 * the first getConnection and is reused afterwards, so its method is set once. Body copying is
 * delegated to CopyBytesTask and CopyCharsTask, which are handed this request. The package-private
 * buffer size, transfer count and progress action are reachable from those classes in the same
 * package.
 */
package com.torsano.core.network;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * A small HTTP request on {@link HttpURLConnection}: the URL (with its query for GET), the method,
 * and the copy helpers that the task classes beside it run.
 */
public class HttpRequest {

    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";

    private final URL url;
    private final String requestMethod;
    private HttpURLConnection connection;
    private HttpConnectionFactory connectionFactory = HttpConnectionFactory.defaultFactory;

    int bufferSize = 8192;
    long transferred;
    Action2 progress = Action2.noOp;

    public HttpRequest(CharSequence url, String method) throws IOException {
        // A malformed URL throws MalformedURLException, an IOException, so a bad address fails at
        // construction.
        this.url = new URL(url.toString());
        this.requestMethod = method;
    }

    /**
     * The charset, or UTF-8 when none is given.
     */
    public static String getValidCharset(String charset) {
        if (charset != null && charset.length() > 0) {
            return charset;
        }
        return CHARSET_UTF8;
    }

    /**
     * Appends the parameters as a query to the URL, URL-encoded when encode is true.
     */
    public static String append(CharSequence url, Map<?, ?> params, boolean encode) {
        String base = url.toString();
        if (params == null || params.isEmpty()) {
            return base;
        }
        StringBuilder result = new StringBuilder(base);
        result.append(base.indexOf('?') < 0 ? '?' : '&');
        boolean first = true;
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            if (!first) {
                result.append('&');
            }
            first = false;
            Object value = entry.getValue();
            // Parameters appear in the map's iteration order, so a HashMap gives no fixed order.
            result.append(encode(String.valueOf(entry.getKey()), encode)).append('=');
            // A null value keeps the key with an empty value, giving "k=".
            if (value != null) {
                result.append(encode(value.toString(), encode));
            }
        }
        return result.toString();
    }

    private static String encode(String s, boolean encode) {
        if (!encode) {
            return s;
        }
        try {
            return URLEncoder.encode(s, CHARSET_UTF8);
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not reached in practice.
            throw new IllegalStateException(e);
        }
    }

    public static HttpRequest get(CharSequence baseUrl, Map<?, ?> params, boolean encode) throws IOException {
        return new HttpRequest(append(baseUrl, params, encode), METHOD_GET);
    }

    /**
     * POST parameters also go into the URL query; nothing in this class writes a request body.
     */
    public static HttpRequest post(CharSequence baseUrl, Map<?, ?> params, boolean encode) throws IOException {
        return new HttpRequest(append(baseUrl, params, encode), METHOD_POST);
    }

    public HttpURLConnection getConnection() throws IOException {
        // The connection is opened once and cached, and the method is set right after opening,
        // before anything connects.
        if (connection == null) {
            connection = connectionFactory.openConnection(url);
            connection.setRequestMethod(requestMethod);
        }
        return connection;
    }

    public URL url() {
        return url;
    }

    /**
     * Copies the reader to the writer, counting transferred chars.
     */
    protected HttpRequest copy(Reader input, Writer output) {
        return (HttpRequest) new CopyCharsTask(this, input, false, input, output).call();
    }

    /**
     * Writes the response body to the stream.
     */
    public HttpRequest receive(OutputStream output) {
        InputStream input;
        try {
            // HttpURLConnection throws an IOException here for error statuses too, and it is
            // rethrown as the unchecked TaskException.
            input = new BufferedInputStream(getConnection().getInputStream(), bufferSize);
        } catch (IOException e) {
            throw new TaskException(e);
        }
        return (HttpRequest) new CopyBytesTask(this, input, false, input, output).call();
    }

    @Override
    public String toString() {
        return requestMethod + ' ' + url;
    }
}
