/*
 * Provides TLS sockets from one SSLContext, which the constructor initialises with the
 * default-algorithm key managers, a single OrganizationTrustManager and a new SecureRandom. Each
 * createSocket overload gets the context's socket factory, delegates creation with the same
 * arguments and enables every cipher suite the new socket supports before returning it. If the
 * context cannot be set up, construction throws, so no instance exists without an initialised
 * context.
 */
package com.norledex.ebanking;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * {@link SSLSocketFactory} backed by a TLS {@link SSLContext} that uses the app's own trust manager
 * and enables all supported cipher suites on the created sockets.
 */
public class HttpsSSLSocketFactory extends SSLSocketFactory
{
    /**
     * This is created in the field initialiser, so its NoSuchAlgorithmException comes out through
     * the constructor's throws clause. It can be used only after the constructor calls init.
     */
    public final SSLContext  sslContext    = SSLContext.getInstance("TLS");
    /**
     * This is created before the constructor body runs, so it is ready to be placed in the trust
     * manager array there.
     */
    public final OrganizationTrustManager trustManager = new OrganizationTrustManager();

    @Override public String[] getDefaultCipherSuites()
    {
        return new String[0];
    }

    @Override public String[] getSupportedCipherSuites()
    {
        return new String[0];
    }

    /**
     * Returns an unconnected socket for callers that connect it later, with its cipher suites
     * already set.
     */
    @Override public Socket createSocket() throws IOException
    {
        SSLSocketFactory factory = sslContext.getSocketFactory();

        SSLSocket socket = (SSLSocket) factory.createSocket();
        // Replacing the enabled list with the supported list widens it to every suite the provider
        // offers on this socket.
        socket.setEnabledCipherSuites(socket.getSupportedCipherSuites());

        return socket;
    }

    @Override public Socket createSocket(String host, int port) throws IOException
    {
        SSLSocketFactory factory = sslContext.getSocketFactory();

        SSLSocket socket = (SSLSocket) factory.createSocket(host, port);
        socket.setEnabledCipherSuites(socket.getSupportedCipherSuites());

        return socket;
    }

    @Override public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException
    {
        SSLSocketFactory factory = sslContext.getSocketFactory();

        SSLSocket socket = (SSLSocket) factory.createSocket(host, port, localHost, localPort);
        socket.setEnabledCipherSuites(socket.getSupportedCipherSuites());

        return socket;
    }

    @Override public Socket createSocket(InetAddress host, int port) throws IOException
    {
        SSLSocketFactory factory = sslContext.getSocketFactory();

        SSLSocket socket = (SSLSocket) factory.createSocket(host, port);
        socket.setEnabledCipherSuites(socket.getSupportedCipherSuites());

        return socket;
    }

    @Override public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException
    {
        SSLSocketFactory factory = sslContext.getSocketFactory();

        SSLSocket socket = (SSLSocket) factory.createSocket(address, port, localAddress, localPort);
        socket.setEnabledCipherSuites(socket.getSupportedCipherSuites());

        return socket;
    }

    /**
     * Layers TLS over a socket that is already connected. With autoClose true, closing the TLS
     * socket also closes the underlying one.
     */
    @Override public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException
    {
        SSLSocketFactory factory = sslContext.getSocketFactory();

        SSLSocket sslSocket = (SSLSocket) factory.createSocket(socket, host, port, autoClose);
        sslSocket.setEnabledCipherSuites(sslSocket.getSupportedCipherSuites());

        return sslSocket;
    }

    public HttpsSSLSocketFactory()
        throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException
    {
        //get a key manager to associate with the ssl context
        String keyAlgorithmDefault = KeyManagerFactory.getDefaultAlgorithm();
        // The key manager factory uses the platform's default key manager algorithm.
        KeyManagerFactory mKeyManagerFactory = KeyManagerFactory.getInstance(keyAlgorithmDefault);

        TrustManager[] trustManagers = new TrustManager[] { trustManager };

        KeyManager[] keyManagers = mKeyManagerFactory.getKeyManagers();
        // init fixes the key managers, trust managers and randomness for every socket this factory
        // creates afterwards.
        sslContext.init(keyManagers, trustManagers, new SecureRandom());
    }
}
