// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps, com.mapbox.common, com.mapbox.bindgen), not served: only the members the app calls. Renders no map.
package com.mapbox.maps.plugin.annotation.generated;

import java.util.ArrayList;
import java.util.List;

/** Holds the point annotations of a map. */
public class PointAnnotationManager {
    private final List<PointAnnotation> annotations = new ArrayList<>();
    private long nextId;

    public PointAnnotationManager() {
    }

    public PointAnnotation create(PointAnnotationOptions options) {
        PointAnnotation annotation = new PointAnnotation(nextId++, options.getPoint(), options.getIconImage());
        annotations.add(annotation);
        return annotation;
    }

    public void delete(PointAnnotation annotation) {
        annotations.remove(annotation);
    }

    public void deleteAll() {
        annotations.clear();
    }

    public List<PointAnnotation> getAnnotations() {
        return new ArrayList<>(annotations);
    }
}
