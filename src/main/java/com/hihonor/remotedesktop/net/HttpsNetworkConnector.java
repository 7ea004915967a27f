/*
 * Installs on an OkHttp client builder an SSLSocketFactory that wraps the platform default factory
 * and restricts the sockets it creates. Each createSocket overload delegates to the wrapped
 * factory. For SSL sockets it then removes the enabled cipher suites whose names contain any
 * UNSAFE_SUITES entry and limits enabled protocols to TLSv1.2. getDefaultCipherSuites and
 * getSupportedCipherSuites apply the same name filter, and the trust manager comes from OkHttp's
 * Platform.
 */
package com.hihonor.remotedesktop.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;
import unnamed.Logger2;
import okhttp3.internal.platform.Platform;

/**
 * HttpsNetworkConnector
 */
public class HttpsNetworkConnector {
    private static final String TAG = "HttpsNetworkConnector";

    private static final int DEFAULT_LIST_SIZE = 16;

    private HttpsNetworkConnector() {
    }

    /**
     * SSLSocketFactory.getDefault is typed as SocketFactory, so the instanceof check guards the
     * cast; if it fails, the result is empty and setSslSocketFactory leaves the builder unchanged.
     */
    private static Optional<CustomSslSocketFactory> getCustomSslSocketFactory() {
        SocketFactory sslSocketFactory = SSLSocketFactory.getDefault();
        if (sslSocketFactory instanceof SSLSocketFactory) {
            return Optional.of(new CustomSslSocketFactory((SSLSocketFactory) sslSocketFactory));
        } else {
            return Optional.empty();
        }
    }

    /**
     * Set sslSocketFactory for client.
     *
     * @param mClientBuilder HTTP client builder
     */
    public static void setSslSocketFactory(OkHttpClient.Builder mClientBuilder) {
        Optional<CustomSslSocketFactory> sslSocketFactory = getCustomSslSocketFactory();
        // An IllegalStateException here is only logged, so the builder keeps whatever SSL factory
        // it had before.
        try {
            sslSocketFactory.ifPresent(factory -> mClientBuilder.sslSocketFactory(factory,
                    Platform.get().platformTrustManager()));
        } catch (IllegalStateException e) {
            Logger2.error(TAG, "setSslSocketFactory fail.");
        }
    }

    public static class CustomSslSocketFactory extends SSLSocketFactory {
        /**
         * Entries are matched as substrings, not exact names: "CBC" removes every suite whose name
         * contains it, e.g. "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA".
         * "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256" is kept, because none of the entries occurs
         * inside it.
         */
        private static final String[] UNSAFE_SUITES = new String[]{"TLS_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_RSA_WITH_AES_256_GCM_SHA384", "TLS_AES_128_GCM_SHA256",
            "TLS_AES_256_GCM_SHA384", "TLS_CHACHA20_POLY1305_SHA256", "CBC"};

        private final SSLSocketFactory mFactory;

        CustomSslSocketFactory(SSLSocketFactory factory) {
            mFactory = factory;
        }

        /**
         * A null array becomes an empty one and null entries are skipped; the remaining suites
         * keep their original order.
         */
        private String[] filterCipherSuites(String[] cipherSuites) {
            if (cipherSuites == null) {
                return new String[0];
            }
            List<String> safeSuites = new ArrayList<>(DEFAULT_LIST_SIZE);
            for (String suite : cipherSuites) {
                if (suite == null) {
                    continue;
                }
                if (!isUnsafeSuite(suite)) {
                    safeSuites.add(suite);
                }
            }
            return safeSuites.toArray(new String[0]);
        }

        private Socket getFilteredSocket(Socket socket) {
            if (socket instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) socket;
                // Filters the suites the socket currently has enabled rather than all supported
                // ones, then pins the protocol list; sockets that are not SSLSocket are returned
                // unchanged.
                sslSocket.setEnabledCipherSuites(filterCipherSuites(sslSocket.getEnabledCipherSuites()));
                sslSocket.setEnabledProtocols(new String[]{"TLSv1.2"});
                return sslSocket;
            }
            return socket;
        }

        private boolean isUnsafeSuite(String suite) {
            for (String unSafe : UNSAFE_SUITES) {
                if (suite.contains(unSafe)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
            return getFilteredSocket(mFactory.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
                throws IOException, UnknownHostException {
            return getFilteredSocket(mFactory.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return getFilteredSocket(mFactory.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress host, int port, InetAddress localAddress, int localPort)
                throws IOException {
            return getFilteredSocket(mFactory.createSocket(host, port, localAddress, localPort));
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            // Sockets layered over an existing connection are restricted in the same way as
            // freshly opened ones.
            return getFilteredSocket(mFactory.createSocket(s, host, port, autoClose));
        }

        @Override
        public String[] getDefaultCipherSuites() {
            // Applies the same filter so that code reading the default or supported lists sees
            // only the suites the created sockets would allow.
            return filterCipherSuites(mFactory.getDefaultCipherSuites());
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return filterCipherSuites(mFactory.getSupportedCipherSuites());
        }
    }
}
