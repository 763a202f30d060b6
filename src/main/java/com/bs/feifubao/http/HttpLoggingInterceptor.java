/*
 * OkHttp interceptor that logs one message before the request goes on and one after the response
 * returns, both at colorLevel. printLevel sets how much each message holds. Bodies are added only
 * when isText accepts the content type, and they are decoded with the charset chosen by charset().
 */
package com.bs.feifubao.http;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Logs each request and response under a tag at a java.util.logging level: the first lines only
 * (BASIC), with headers (HEADERS), or with text bodies too (BODY). Bodies are read from copies, so
 * the call is unaffected.
 */
public class HttpLoggingInterceptor implements Interceptor {

    /**
     * Each level adds to the one before it; NONE logs nothing and passes the request straight on.
     */
    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    private final Logger logger;
    private final Level printLevel;
    /**
     * The java.util.logging level given to every message; whether a message is printed depends on
     * the logger's own configuration.
     */
    private final java.util.logging.Level colorLevel;

    public HttpLoggingInterceptor(String tag, Level printLevel, java.util.logging.Level colorLevel) {
        this.logger = Logger.getLogger(tag);
        this.printLevel = printLevel;
        this.colorLevel = colorLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (printLevel != Level.BASIC) {
            appendHeaders(out, request.headers());
        }
        RequestBody body = request.body();
        if (printLevel == Level.BODY && body != null && isText(body.contentType())) {
            // The body is written into a separate Buffer for logging, and the same request object
            // is passed on.
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            out.append('\n').append(buffer.readString(charset(body.contentType())));
        }
        logger.log(colorLevel, out.toString());

        // The time covers only chain.proceed, which means the later interceptors and the network
        // call.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        // response.request() is the request OkHttp finally sent, so after a redirect the logged
        // URL can differ from the one logged before.
        out = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (printLevel != Level.BASIC) {
            appendHeaders(out, response.headers());
        }
        ResponseBody responseBody = response.body();
        if (printLevel == Level.BODY && responseBody != null && isText(responseBody.contentType())) {
            BufferedSource source = responseBody.source();
            // The whole body is pulled into the source's buffer and a clone of that buffer is
            // read, so the caller still receives every byte of the response.
            source.request(Long.MAX_VALUE);
            out.append('\n').append(source.buffer().clone().readString(charset(responseBody.contentType())));
        }
        logger.log(colorLevel, out.toString());
        return response;
    }

    private static void appendHeaders(StringBuilder out, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            out.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    /**
     * A null type gives false. For "application/json; charset=utf-8" the subtype json matches;
     * "image/png" matches nothing, so its body is skipped.
     */
    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain");
    }

    private static Charset charset(MediaType type) {
        // A charset named in the content type is used; with none, or with no content type at all,
        // UTF-8 is used.
        Charset charset = type == null ? null : type.charset(StandardCharsets.UTF_8);
        return charset == null ? StandardCharsets.UTF_8 : charset;
    }
}
