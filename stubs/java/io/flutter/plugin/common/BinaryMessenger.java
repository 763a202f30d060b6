// Stand-in for the Flutter embedding (io.flutter), not served: only the members the app calls. Runs no engine.
package io.flutter.plugin.common;

/** What a MethodChannel talks through (the engine's Dart executor). */
public interface BinaryMessenger {
}
