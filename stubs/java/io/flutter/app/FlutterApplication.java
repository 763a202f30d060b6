// Stand-in for the Flutter embedding (io.flutter), not served: only the members the app calls. Runs no engine.
package io.flutter.app;

import android.app.Application;

/** The application base class the app extends; it starts no Flutter engine. */
public class FlutterApplication extends Application {
}
