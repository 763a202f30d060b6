// Stand-in for GsonFactory (com.hjq.gson.factory), not served: only the members the app calls.
package com.hjq.gson.factory;

/**
 * Holds the callback to be told of JSON values that do not fit their field's type. The app reads
 * no Gson from this factory, so nothing here parses and the callback is only kept.
 */
public final class GsonFactory {
    private static volatile ParseExceptionCallback parseExceptionCallback;

    private GsonFactory() {
    }

    public static void setParseExceptionCallback(ParseExceptionCallback callback) {
        parseExceptionCallback = callback;
    }
}
