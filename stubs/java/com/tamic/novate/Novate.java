// Stand-in for Novate (com.tamic.novate), not served: only the members the app calls. Requests go
// out through the served OkHttp; results reach the callbacks on the main thread.
package com.tamic.novate;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tamic.novate.callback.RxStringCallback;
import com.tamic.novate.download.DownLoadCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An HTTP client bound to one base url. Relative urls are resolved against the base url
 * (absolute ones are used as they are); map values are sent as their string form.
 */
public final class Novate {
    private static final String TAG = "Novate";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient sharedClient;
    private static Handler mainHandler;

    private final Context context;
    private final HttpUrl baseUrl;
    private final OkHttpClient client;
    private final Map<String, String> headers;

    private Novate(Builder builder, OkHttpClient client) {
        this.context = builder.context;
        this.baseUrl = HttpUrl.get(builder.baseUrl);
        this.client = client;
        this.headers = builder.headers;
    }

    public void rxGet(String url, Map<String, ?> params, RxStringCallback callback) {
        HttpUrl target = resolve(url);
        if (target == null) {
            failStart(url, callback);
            return;
        }
        HttpUrl.Builder withQuery = target.newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                withQuery.addQueryParameter(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        text(url, request(withQuery.build()).get().build(), callback);
    }

    public void rxPost(String url, Map<String, ?> params, RxStringCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        post(url, form.build(), callback);
    }

    public void rxBody(String url, RequestBody body, RxStringCallback callback) {
        post(url, body, callback);
    }

    public void rxJson(String url, String json, RxStringCallback callback) {
        post(url, RequestBody.create(JSON, json == null ? "" : json), callback);
    }

    /** Sends each file as a multipart part named "file". */
    public void rxUploadWithPartListByFile(String url, List<File> files, RxStringCallback callback) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean any = false;
        if (files != null) {
            for (File file : files) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
                any = true;
            }
        }
        post(url, any ? multipart.build() : new FormBody.Builder().build(), callback);
    }

    /** Posts the body and hands the whole answer (read into memory) to the subscriber. */
    public void upload(final String url, RequestBody body, final BaseSubscriber<ResponseBody> subscriber) {
        HttpUrl target = resolve(url);
        if (target == null) {
            onMain(() -> subscriber.onError(new Throwable("bad url: " + url, Throwable.UNKNOWN)));
            return;
        }
        client.newCall(request(target).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Throwable error = Throwable.of(e, call.isCanceled());
                onMain(() -> subscriber.onError(error));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        final Throwable error = httpError(response);
                        onMain(() -> subscriber.onError(error));
                        return;
                    }
                    ResponseBody raw = response.body();
                    final ResponseBody copy = ResponseBody.create(raw == null ? null : raw.contentType(),
                            raw == null ? new byte[0] : raw.bytes());
                    onMain(() -> subscriber.onNext(copy));
                } catch (IOException e) {
                    final Throwable error = Throwable.of(e, false);
                    onMain(() -> subscriber.onError(error));
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Saves the answer under the app's download folder, named after the url's last segment. */
    public void download(final String url, final DownLoadCallBack callback) {
        final HttpUrl target = resolve(url);
        onMain(() -> callback.onStart(url));
        if (target == null) {
            onMain(() -> callback.onError(new Throwable("bad url: " + url, Throwable.UNKNOWN)));
            return;
        }
        client.newCall(request(target).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    onMain(callback::onCancel);
                } else {
                    final Throwable error = Throwable.of(e, false);
                    onMain(() -> callback.onError(error));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        final Throwable error = httpError(response);
                        onMain(() -> callback.onError(error));
                        return;
                    }
                    File dir = downloadFolder();
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    List<String> segments = target.pathSegments();
                    String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
                    final String name = last.isEmpty() ? String.valueOf(System.currentTimeMillis()) : last;
                    final File file = new File(dir, name);
                    ResponseBody body = response.body();
                    final long total = body == null ? -1 : body.contentLength();
                    long done = 0;
                    long start = System.currentTimeMillis();
                    int lastPercent = -2;
                    try (InputStream in = body == null ? new java.io.ByteArrayInputStream(new byte[0]) : body.byteStream();
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            final int percent = total > 0 ? (int) (done * 100 / total) : -1;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                long elapsed = Math.max(1, System.currentTimeMillis() - start);
                                final long speed = done * 1000 / elapsed;
                                onMain(() -> callback.onProgress(url, percent, speed, total));
                            }
                        }
                    }
                    final long size = file.length();
                    onMain(() -> {
                        callback.onSucess(url, dir.getAbsolutePath(), name, size);
                        callback.onCompleted();
                    });
                } catch (IOException e) {
                    final Throwable error = Throwable.of(e, call.isCanceled());
                    onMain(() -> callback.onError(error));
                } finally {
                    response.close();
                }
            }
        });
    }

    private File downloadFolder() {
        File external = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return external != null ? external : new File(context.getFilesDir(), "download");
    }

    private void post(String url, RequestBody body, RxStringCallback callback) {
        HttpUrl target = resolve(url);
        if (target == null) {
            failStart(url, callback);
            return;
        }
        text(url, request(target).post(body).build(), callback);
    }

    private void failStart(final String url, final RxStringCallback callback) {
        onMain(() -> {
            callback.onStart(url);
            callback.onError(url, new Throwable("bad url: " + url, Throwable.UNKNOWN));
        });
    }

    private void text(final String tag, Request request, final RxStringCallback callback) {
        onMain(() -> callback.onStart(tag));
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Throwable error = Throwable.of(e, call.isCanceled());
                if (call.isCanceled()) {
                    onMain(() -> callback.onCancel(tag, error));
                } else {
                    onMain(() -> callback.onError(tag, error));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        final Throwable error = httpError(response);
                        onMain(() -> callback.onError(tag, error));
                        return;
                    }
                    ResponseBody body = response.body();
                    final String text = body == null ? "" : body.string();
                    onMain(() -> {
                        callback.onNext(tag, text);
                        callback.onCompleted(tag);
                    });
                } catch (IOException e) {
                    final Throwable error = Throwable.of(e, call.isCanceled());
                    onMain(() -> callback.onError(tag, error));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static Throwable httpError(Response response) {
        return new Throwable("HTTP " + response.code() + " " + response.message(), response.code());
    }

    private HttpUrl resolve(String url) {
        return url == null ? null : baseUrl.resolve(url);
    }

    private Request.Builder request(HttpUrl url) {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }

    private static void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
            return;
        }
        synchronized (Novate.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(task);
    }

    private static synchronized OkHttpClient sharedClient() {
        if (sharedClient == null) {
            sharedClient = new OkHttpClient();
        }
        return sharedClient;
    }

    public static final class Builder {
        private final Context context;
        private String baseUrl;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private boolean cache;
        private boolean log;
        private final List<Interceptor> interceptors = new java.util.ArrayList<>();
        private int connectTimeoutSeconds = 10;
        private int readTimeoutSeconds = 10;
        private String[] sslHosts;
        private int[] sslCertificates;
        private boolean skipSSLSocketFactory;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** Headers sent with every request of this client. */
        public Builder header(Map<String, String> headers) {
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return this;
        }

        /** Whether answers are kept in an HTTP cache under the app's cache folder. */
        public Builder addCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        /** Whether each request and its status are logged. */
        public Builder addLog(boolean log) {
            this.log = log;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            if (interceptor != null) {
                interceptors.add(interceptor);
            }
            return this;
        }

        /** In seconds. */
        public Builder connectTimeout(int seconds) {
            connectTimeoutSeconds = seconds;
            return this;
        }

        /** Kept in whole seconds, rounded up. */
        public Builder connectTimeout(int timeout, TimeUnit unit) {
            connectTimeoutSeconds = (int) ((unit.toMillis(timeout) + 999) / 1000);
            return this;
        }

        /** In seconds. */
        public Builder readTimeout(int seconds) {
            readTimeoutSeconds = seconds;
            return this;
        }

        /**
         * Trusts only the certificates in the given raw resources for HTTPS, and accepts the given
         * host names for them.
         */
        public Builder addSSL(String[] hosts, int[] certificates) {
            sslHosts = hosts;
            sslCertificates = certificates;
            return this;
        }

        /** true: leave HTTPS to the platform's trust even when addSSL was given. */
        public Builder skipSSLSocketFactory(boolean skip) {
            skipSSLSocketFactory = skip;
            return this;
        }

        public Novate build() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            OkHttpClient.Builder okBuilder = sharedClient().newBuilder()
                    .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                    .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS);
            for (Interceptor interceptor : interceptors) {
                okBuilder.addInterceptor(interceptor);
            }
            if (log) {
                okBuilder.addInterceptor(chain -> {
                    Request request = chain.request();
                    Response response = chain.proceed(request);
                    Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code());
                    return response;
                });
            }
            if (cache) {
                okBuilder.cache(new Cache(new File(context.getCacheDir(), "novate_cache"), 10L * 1024 * 1024));
            }
            if (!skipSSLSocketFactory && sslCertificates != null && sslCertificates.length > 0) {
                pinCertificates(okBuilder);
            }
            return new Novate(this, okBuilder.build());
        }

        private void pinCertificates(OkHttpClient.Builder okBuilder) {
            try {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                int index = 0;
                for (int id : sslCertificates) {
                    try (InputStream in = context.getResources().openRawResource(id)) {
                        for (Certificate certificate : factory.generateCertificates(in)) {
                            keyStore.setCertificateEntry("ca" + index++, certificate);
                        }
                    }
                }
                if (index == 0) {
                    Log.w(TAG, "no certificate in the given resources; the platform's trust is used");
                    return;
                }
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(keyStore);
                TrustManager[] managers = tmf.getTrustManagers();
                X509TrustManager trustManager = (X509TrustManager) managers[0];
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                okBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
                if (sslHosts != null && sslHosts.length > 0) {
                    final Set<String> hosts = new HashSet<>(Arrays.asList(sslHosts));
                    final HostnameVerifier platform = HttpsURLConnection.getDefaultHostnameVerifier();
                    okBuilder.hostnameVerifier((hostname, session) -> hosts.contains(hostname) || platform.verify(hostname, session));
                }
            } catch (Exception e) {
                Log.w(TAG, "certificates could not be loaded; the platform's trust is used", e);
            }
        }
    }
}
