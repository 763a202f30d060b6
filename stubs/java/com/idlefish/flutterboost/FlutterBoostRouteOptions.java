// Stand-in for FlutterBoost (com.idlefish.flutterboost), not served: only the members the app calls. Runs no Flutter engine.
package com.idlefish.flutterboost;

import java.util.HashMap;
import java.util.Map;

/** One request to open a page: its name, arguments, request code and page id. */
public class FlutterBoostRouteOptions {
    private final String pageName;
    private final Map<String, Object> arguments;
    private final int requestCode;
    private final String uniqueId;

    public FlutterBoostRouteOptions(String pageName, Map<String, Object> arguments, int requestCode, String uniqueId) {
        this.pageName = pageName;
        this.arguments = arguments != null ? arguments : new HashMap<>();
        this.requestCode = requestCode;
        this.uniqueId = uniqueId;
    }

    public String pageName() {
        return pageName;
    }

    public Map<String, Object> arguments() {
        return arguments;
    }

    public int requestCode() {
        return requestCode;
    }

    public String uniqueId() {
        return uniqueId;
    }
}
