package com.norledex.ebanking;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 *
 * Custom TrustManager for validating certificates in HTTPS communications.
 * Accepts server chains that pass the platform's default validation and contain a certificate
 * whose subject DN names the expected organisation.
 */
public final class OrganizationTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(final X509Certificate[] chain, final String authType) {
        //we don't use client certificates
    }

    /**
     * Rejects the chain unless some certificate's subject DN contains one of the two names, and
     * then also requires the platform's default validation to pass.
     */
    @Override
    public void checkServerTrusted( final X509Certificate[] chain, final String authType ) throws CertificateException {

        boolean isCertificateValid = false;

        // Any certificate in the chain may match, not only the leaf.
        for ( X509Certificate c : chain ) {

            String subject = c.getSubjectDN().getName();

            // This is a substring test on the DN text, so it is case-sensitive and matches the
            // names anywhere in the DN.
            if(subject.contains( "Example Financial Group" )||subject.contains("placeablepages")) {
                isCertificateValid = true;
            }
        }

        if ( !isCertificateValid ) throw new CertificateException( "Invalid Certificate" );

        // the subject name alone proves nothing; the chain must also be trusted by the platform
        defaultTrustManager().checkServerTrusted( chain, authType );
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }

    /**
     * Builds a fresh default trust manager on every call, backed by the platform trust store
     * because init receives a null KeyStore.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance( TrustManagerFactory.getDefaultAlgorithm() );
            factory.init( (KeyStore) null );
            for ( TrustManager manager : factory.getTrustManagers() ) {
                if ( manager instanceof X509TrustManager ) {
                    return (X509TrustManager) manager;
                }
            }
        } catch ( GeneralSecurityException e ) {
            // Wrapped so that callers of checkServerTrusted only see CertificateException.
            throw new CertificateException( e );
        }
        throw new CertificateException( "No default trust manager" );
    }
}
