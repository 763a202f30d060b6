// Stand-in for FlutterBoost (com.idlefish.flutterboost), not served: only the members the app calls. Runs no Flutter engine.
package com.idlefish.flutterboost;

/** The app's answer to the Dart side asking to open a native or a Flutter page. */
public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
