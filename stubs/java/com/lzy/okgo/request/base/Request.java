// Stand-in for OkGo (com.lzy.okgo), not served: only the members the app calls.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * One request being built: url, tag and parameters. {@link #execute} sends it through the served
 * OkHttp client and reports to the callback on the main thread: onStart, then onSuccess or
 * onError, then onFinish. The body is converted by the callback's convertResponse off the main
 * thread.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace.length == 0 || isReplace[0]);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public HttpParams getParams() {
        return params;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    /** The OkHttp request for this url, parameters and headers. */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder newBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        HttpHeaders all = new HttpHeaders();
        all.put(OkGo.getInstance().getCommonHeaders());
        all.put(headers);
        for (Map.Entry<String, String> e : all.getHeaders().entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        String agent = HttpHeaders.getUserAgent();
        if (agent != null && !agent.isEmpty() && !all.getHeaders().containsKey("User-Agent")) {
            builder.header("User-Agent", agent);
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return builder;
    }

    public void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        okGo.runOnMain(() -> callback.onStart(this));
        final okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {
            deliverError(callback, e, null);
            return;
        }
        send(okGo, request, callback, okGo.getRetryCount());
    }

    private void send(final OkGo okGo, final okhttp3.Request request, final AbsCallback<T> callback, final int retriesLeft) {
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (retriesLeft > 0 && !call.isCanceled()) {
                    send(okGo, request, callback, retriesLeft - 1);
                } else {
                    deliverError(callback, e, null);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // In this stub, any status outside 200 to 299 goes to onError and convertResponse
                // is never called. OkGo's own no-cache path reports only 404 and codes of 500 or
                // more as network errors, and hands other codes, such as 401, to convertResponse.
                if (!response.isSuccessful()) {
                    response.close();
                    deliverError(callback, new IOException("HTTP " + response.code() + " " + response.message()), response);
                    return;
                }
                final T body;
                try {
                    body = callback.convertResponse(response);
                } catch (Throwable t) {
                    response.close();
                    deliverError(callback, t, response);
                    return;
                }
                response.close();
                final com.lzy.okgo.model.Response<T> result = com.lzy.okgo.model.Response.success(body, response);
                okGo.runOnMain(() -> {
                    try {
                        callback.onSuccess(result);
                    } finally {
                        callback.onFinish();
                    }
                });
            }
        });
    }

    private void deliverError(final AbsCallback<T> callback, Throwable error, okhttp3.Response raw) {
        final com.lzy.okgo.model.Response<T> result = com.lzy.okgo.model.Response.error(error, raw);
        OkGo.getInstance().runOnMain(() -> {
            try {
                callback.onError(result);
            } finally {
                callback.onFinish();
            }
        });
    }
}
