/*
 * Checks certificate chains by passing each call to the platform's default X509 trust manager,
 * which is looked up when an instance is created. Client and server checks throw
 * CertificateException exactly when that manager does. The accepted issuers are the ones that
 * manager reports.
 */
package com.torsano.core.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllManager implements X509TrustManager {

    /**
     * Looked up by the field initializer, so every construction does a new lookup, and a failed
     * lookup makes construction throw.
     */
    private final X509TrustManager delegate = platformTrustManager();

    /**
     * Initialising the factory with a null KeyStore makes it use the system's default trust store,
     * and the first X509TrustManager it offers is returned. A GeneralSecurityException, or a
     * factory with no X509 manager, becomes IllegalStateException.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    public final X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }

    public final void checkClientTrusted(X509Certificate[] chain,
                                         String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    public final void checkServerTrusted(X509Certificate[] chain,
                                         String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }
}
