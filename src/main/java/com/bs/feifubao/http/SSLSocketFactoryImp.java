/*
 * Holds one TLS SSLContext and exposes it as an SSLSocketFactory. The constructor initializes the
 * context with the platform's default trust managers and keeps the first X509TrustManager among
 * them for getTrustManager. getSSLSocketFactory re-initializes that same context to trust only the
 * X.509 certificates read from the given raw resources. It returns the context's socket factory,
 * or null if loading fails. The socket-wrapping and unconnected createSocket overloads delegate to
 * whatever factory the context currently has, so their trust depends on whether
 * getSSLSocketFactory has run.
 */
package com.bs.feifubao.http;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLSocketFactoryImp extends SSLSocketFactory {
    /**
     * Created at field initialization, which is why the constructor declares
     * NoSuchAlgorithmException; getSSLSocketFactory calls init on this same object again.
     */
    private SSLContext sslContext = SSLContext.getInstance("TLS");
    /**
     * Null until the constructor finds an X509TrustManager; if the default factory offers none it
     * stays null and getTrustManager returns null.
     */
    private TrustManager trustManager = null;

    public SSLSocketFactoryImp(KeyStore truststore)
            throws NoSuchAlgorithmException, KeyManagementException {
        // 使用系统默认的证书校验
        TrustManagerFactory defaultFactory = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            // A null KeyStore makes the factory use the system's installed CA certificates. Its
            // checked KeyStoreException is rewrapped to fit the constructor's declared exceptions.
            defaultFactory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            throw new KeyManagementException(e);
        }
        for (TrustManager manager : defaultFactory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                trustManager = manager;
                break;
            }
        }

        // All default managers are passed, not just the one kept above. Null key managers mean no
        // client certificate, and a null SecureRandom lets the provider pick one.
        sslContext.init(null, defaultFactory.getTrustManagers(), null);
    }

    public X509TrustManager getTrustManager() {
        return (X509TrustManager) trustManager;
    }

    /**
     * Throws NullPointerException for a null context. certificates must be non-null, and each
     * entry is the raw resource id of one encoded X.509 certificate.
     */
    public SSLSocketFactory getSSLSocketFactory(Context context, int[] certificates) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        SSLSocketFactory ssfFactory = null;
        InputStream caInput = null;
        Certificate ca = null;
        try {
            // 创建一个默认类型的KeyStore，存储我们信任的证书
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            CertificateFactory certificateFactory = CertificateFactory
                    .getInstance("X.509");
            // Loading with a null stream and password creates an empty store; setCertificateEntry
            // would fail on an unloaded store.
            keyStore.load(null, null);
            int count = certificates.length;

            for (int i = 0; i < count; i++) {
                caInput = context.getResources().openRawResource(certificates[i]);
                try {
                    ca = certificateFactory.generateCertificate(caInput);
                    // Aliases are the array indexes, so three resources become entries "0", "1"
                    // and "2".
                    keyStore.setCertificateEntry(String.valueOf(i), ca);
                } finally {
                    // Each stream is closed even if parsing throws; such an exception then reaches
                    // the catch below and the method returns null.
                    if (caInput != null) {
                        caInput.close();
                    }
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            // After this the context trusts the loaded certificates instead of the system
            // defaults, and a new SecureRandom is supplied.
            sslContext.init(null, trustManagerFactory.getTrustManagers(),
                    new SecureRandom());
            ssfFactory = sslContext.getSocketFactory();
        } catch (CertificateException | NoSuchAlgorithmException
                | KeyStoreException | IOException | KeyManagementException e) {
            e.printStackTrace();
        }
        // Null whenever any of the listed exceptions was caught, so callers must check before use.
        return ssfFactory;

    }

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override
    public Socket createSocket(Socket s, String host, int port,
                               boolean autoClose) throws IOException {
        return sslContext.getSocketFactory().createSocket(s, host, port,
                autoClose);
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return null;
    }

    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
        return null;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return null;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return null;
    }

    public SSLContext getSSLContext() {
        return sslContext;
    }
}
