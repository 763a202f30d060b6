// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.MapView
import java.util.WeakHashMap

private val plugins = WeakHashMap<MapView, GesturesPlugin>()

/** The gestures plugin of this map view (one per view). */
val MapView.gestures: GesturesPlugin
    get() = synchronized(plugins) { plugins.getOrPut(this) { GesturesPlugin() } }
