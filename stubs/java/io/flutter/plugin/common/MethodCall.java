// Stand-in for the Flutter embedding (io.flutter), not served: only the members the app calls. Runs no engine.
package io.flutter.plugin.common;

/** A call arriving on a MethodChannel: its method name and arguments. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
