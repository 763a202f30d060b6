// Stand-in for Novate (com.tamic.novate), not served: only the members the app calls.
package com.tamic.novate;

/**
 * The error handed to Novate callbacks. getCode() is the HTTP status for an answer outside 2xx,
 * or one of the codes below when no answer arrived.
 */
public class Throwable extends Exception {
    /** The request failed for a cause other than the network (e.g. a bad url). */
    public static final int UNKNOWN = 1000;
    /** No connection could be made or it broke (no network, unknown host, refused, reset). */
    public static final int NETWORK_ERROR = 1002;
    /** Connecting or reading timed out. */
    public static final int TIMEOUT = 1006;
    /** The call was cancelled. */
    public static final int CANCELLED = 1007;

    private final int code;
    private String message;

    public Throwable(java.lang.Throwable cause, int code) {
        super(cause);
        this.code = code;
        this.message = cause == null ? null : cause.getMessage();
    }

    public Throwable(String message, int code) {
        super(message);
        this.code = code;
        this.message = message;
    }

    /** Maps an OkHttp failure to a code above. */
    public static Throwable of(java.lang.Throwable cause, boolean cancelled) {
        if (cancelled) {
            return new Throwable(cause, CANCELLED);
        }
        if (cause instanceof java.net.SocketTimeoutException) {
            return new Throwable(cause, TIMEOUT);
        }
        if (cause instanceof java.io.IOException) {
            return new Throwable(cause, NETWORK_ERROR);
        }
        return new Throwable(cause, UNKNOWN);
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
