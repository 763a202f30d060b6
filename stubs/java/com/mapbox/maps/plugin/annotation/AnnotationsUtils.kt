// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import java.util.WeakHashMap

private val plugins = WeakHashMap<MapView, AnnotationPlugin>()

/** The annotation plugin of this map view (one per view). */
val MapView.annotations: AnnotationPlugin
    get() = synchronized(plugins) { plugins.getOrPut(this) { AnnotationPlugin() } }
