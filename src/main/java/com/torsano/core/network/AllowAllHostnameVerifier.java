/*
 * Checks hostnames by passing each call to the platform's default HttpsURLConnection verifier and
 * returning its answer.
 */
package com.torsano.core.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class AllowAllHostnameVerifier implements HostnameVerifier {

    public final boolean verify(String hostname,
                                SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

}
