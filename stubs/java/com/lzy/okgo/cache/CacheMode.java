// Stand-in for OkGo (com.lzy.okgo), not served: only the members the app calls.
package com.lzy.okgo.cache;

/** How responses are cached; the app only uses NO_CACHE (always ask the network). */
public enum CacheMode {
    NO_CACHE
}
