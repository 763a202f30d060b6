// Stand-in for the Flutter embedding (io.flutter), not served: only the members the app calls. Runs no engine.
package io.flutter.embedding.android;

/** Launch options for a Flutter screen. */
public final class FlutterActivityLaunchConfigs {
    private FlutterActivityLaunchConfigs() {
    }

    /** Whether the Flutter screen is drawn over an opaque or a see-through window. */
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
