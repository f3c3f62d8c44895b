/*
 * Builds the app's OkHttpClient from settings gathered in a Builder. build applies the three
 * timeouts in seconds, adds an interceptor that copies the stored Authorization value into each
 * request, then adds the extra interceptors. It sets a cookie jar over the store when one is
 * given, and trust limited to the given certificates when any are given. The listener, enabled
 * flag and mode are stored, but build never reads them.
 */
package app.http.client;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.http.data.store.LocalStore;
import app.http.listener.HttpListener;
import app.util2.AppPrefs;
import core.net.http.cookie.SharedPreferenceCookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds the app's OkHttpClient: timeouts in seconds, trusted certificates, cookies in the store,
 * and the stored "Authorization" value sent as the Authorization header of every request.
 */
public class HttpClientConfig {

    public static class Builder {
        public final Context context;
        public HttpListener httpListener;
        public boolean enabled;
        public int mode;
        public LocalStore store;
        public InputStream[] certificates;
        /**
         * All timeouts are in seconds; a timeout left unset stays 0, which OkHttp treats as no
         * timeout.
         */
        public long readTimeout;
        public long writeTimeout;
        public long connectTimeout;
        /**
         * Empty by default, so the loop in build runs zero times when setInterceptors is never
         * called.
         */
        public Interceptor[] interceptors = new Interceptor[0];

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHttpListener(HttpListener httpListener) {
            this.httpListener = httpListener;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setStore(LocalStore store) {
            this.store = store;
            return this;
        }

        public Builder setCertificates(InputStream[] certificates) {
            this.certificates = certificates;
            return this;
        }

        public Builder setReadTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setWriteTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        public Builder setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setInterceptors(Interceptor[] interceptors) {
            this.interceptors = interceptors;
            return this;
        }

        public OkHttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // Read from preferences on every request rather than once at build time,
                        // so a value saved after sign-in applies to the next call without
                        // rebuilding the client.
                        String authorization = AppPrefs.getAppString("Authorization", "");
                        Request request = chain.request();
                        // An empty value leaves the request untouched; otherwise header replaces
                        // any Authorization header the request already had.
                        if (!TextUtils.isEmpty(authorization)) {
                            request = request.newBuilder().header("Authorization", authorization).build();
                        }
                        return chain.proceed(request);
                    });
            // Added after the authorization interceptor, so they see the request with that header
            // already set.
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            if (store != null) {
                builder.cookieJar(new SharedPreferenceCookieJar(store));
            }
            if (certificates != null && certificates.length > 0) {
                try {
                    KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    // Loading with null creates an empty key store, so it holds only the
                    // certificates added below.
                    keyStore.load(null, null);
                    CertificateFactory factory = CertificateFactory.getInstance("X.509");
                    for (int i = 0; i < certificates.length; i++) {
                        Certificate certificate = factory.generateCertificate(certificates[i]);
                        // Each certificate is stored under its index, for example certificate0 and
                        // certificate1 for two streams, so the aliases never collide.
                        keyStore.setCertificateEntry("certificate" + i, certificate);
                    }
                    TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    trustFactory.init(keyStore);
                    // Takes the first trust manager the factory returns and casts it to the X509
                    // kind that OkHttp needs alongside the socket factory.
                    X509TrustManager trustManager = (X509TrustManager) trustFactory.getTrustManagers()[0];
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, new X509TrustManager[]{trustManager}, null);
                    builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
                } catch (Exception e) {
                    // Any failure while parsing the certificates or setting up TLS is rethrown
                    // unchecked, so build fails instead of returning a client with the default
                    // trust.
                    throw new IllegalArgumentException("certificates", e);
                }
            }
            return builder.build();
        }
    }
}
