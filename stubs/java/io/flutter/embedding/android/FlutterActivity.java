// Stand-in for the Flutter embedding (io.flutter), not served: only the members the app calls. Runs no engine.
package io.flutter.embedding.android;

import android.app.Activity;

/** A screen that would host a Flutter view; here a plain Activity (no engine is attached). */
public class FlutterActivity extends Activity {
}
