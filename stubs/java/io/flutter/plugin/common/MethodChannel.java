// Stand-in for the Flutter embedding (io.flutter), not served: only the members the app calls. Runs no engine.
package io.flutter.plugin.common;

/**
 * A named channel between the app and the Dart side. With no Dart VM nothing handles calls made
 * from here, so a call with a result callback is answered notImplemented(), as when the Dart side
 * registers no handler.
 */
public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        if (callback != null) {
            callback.notImplemented();
        }
    }

    /** Handles calls that the Dart side makes on this channel. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The answer to one call. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
