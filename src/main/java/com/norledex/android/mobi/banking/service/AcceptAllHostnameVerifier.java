/*
 * Verifies TLS hostnames by passing each non-null hostname and session to the platform's default
 * HttpsURLConnection verifier.
 */
package com.norledex.android.mobi.banking.service;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    // Delegates to the platform's default hostname verification.
    @Override
    public final boolean verify(final String hostname, final SSLSession session) {
        // If either argument is null, the result is false and the default verifier is never
        // called.
        if (hostname == null || session == null) {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
