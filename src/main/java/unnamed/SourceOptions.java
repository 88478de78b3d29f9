/*
 * Immutable holder of the zoom limit and property map given at construction. The map is stored as
 * passed, not copied, so later changes by its owner show through.
 */
package unnamed;

import java.util.Map;

/**
 * The options a GeoJSON source is made with: the zoom above which points are no longer clustered,
 * and the cluster properties (by name; none is supported, so the map is empty).
 */
public final class SourceOptions {
    public final int clusterMaxZoom;
    public final Map<String, Object> clusterProperties;

    public SourceOptions(int clusterMaxZoom, Map<String, Object> clusterProperties) {
        this.clusterMaxZoom = clusterMaxZoom;
        this.clusterProperties = clusterProperties;
    }
}
