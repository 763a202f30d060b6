// Stand-in for the Flutter embedding (io.flutter), not served: only the members the app calls. Runs no engine.
package io.flutter.view;

/** Where the compiled Dart bundle lives inside the app's assets. */
public final class FlutterMain {
    private FlutterMain() {
    }

    /** The asset folder that would hold the Dart bundle; no bundle ships with this build. */
    public static String findAppBundlePath() {
        return "flutter_assets";
    }
}
