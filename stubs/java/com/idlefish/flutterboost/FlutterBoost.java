// Stand-in for FlutterBoost (com.idlefish.flutterboost), not served: only the members the app calls. Runs no Flutter engine.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes between native and Flutter pages. Here it keeps the delegate, the event listeners and the
 * stack of live activities; with no engine, no event ever comes from the Dart side and events sent
 * to it reach no one.
 */
public class FlutterBoost {
    public static final String ENGINE_ID = "flutter_boost_default_engine";

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private final List<Activity> activities = new ArrayList<>();
    private final Map<String, List<EventListener>> listeners = new HashMap<>();
    private FlutterBoostDelegate delegate;
    private FlutterBoostSetupOptions options;
    private boolean setUp;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /** Keeps the delegate, tracks activities, caches the engine and reports it started. */
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback, FlutterBoostSetupOptions options) {
        this.delegate = delegate;
        this.options = options;
        if (!setUp) {
            setUp = true;
            application.registerActivityLifecycleCallbacks(new ActivityTracker());
        }
        FlutterEngine engine = FlutterEngineCache.getInstance().get(ENGINE_ID);
        if (engine == null) {
            engine = new FlutterEngine(application);
            FlutterEngineCache.getInstance().put(ENGINE_ID, engine);
        }
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    /** The activity on top of the app's stack, or null when none is alive. */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Registers a handler for an event the Dart side sends under this key. */
    public void addEventListener(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }

    /** Sends an event to the Dart side; there is none, so it is dropped. */
    public void sendEventToFlutter(String key, Map<String, Object> args) {
    }

    /** Handles one event from the Dart side. */
    public interface EventListener {
        void onEvent(String key, Map<String, Object> args);
    }

    /** Told once the engine is ready. */
    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.remove(activity);
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            activities.remove(activity);
            activities.add(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    }
}
