/*
 * Turns nullable GeoJSON source options into a native options struct. It starts from the native
 * defaults and overwrites only the values that were given. Each value written sets a bit in a mask
 * that is stored in the struct's fields member last. The scope owns both the struct and the
 * cluster-properties byte view, and close releases both, so getOptions is usable only until close.
 */
package org.maplibre.nativeffi.internal.javacpp;

import unnamed.GeoJsonSourceOptions;

public final class GeoJsonSourceOptionsScope implements AutoCloseable {
    /**
     * Kept as a field so the byte view it exposes stays alive as long as the struct may point to
     * it.
     */
    private final ByteArrayViewScope clusterProperties;
    private final MaplibreNativeC.mln_geojson_source_options options;

    public GeoJsonSourceOptionsScope(GeoJsonSourceOptions sourceOptions) {
        // Bit mask of the option fields that were set explicitly.
        int fields = 0;
        // With null sourceOptions, every value below is null, the mask stays 0 and the struct
        // keeps its defaults.
        this.clusterProperties = sourceOptions == null || sourceOptions.clusterPropertiesBytes == null
                ? null : new ByteArrayViewScope(sourceOptions.clusterPropertiesBytes);
        MaplibreNativeC.mln_geojson_source_options sourceOptionsValue = MaplibreNativeC.mln_geojson_source_options_default();
        this.options = sourceOptionsValue;
        Number minZoom = sourceOptions != null ? sourceOptions.minZoom : null;
        if (minZoom != null) {
            sourceOptionsValue.min_zoom(minZoom.doubleValue());
            fields |= 1;
        }
        Number maxZoom = sourceOptions != null ? sourceOptions.maxZoom : null;
        if (maxZoom != null) {
            fields |= 2;
            sourceOptionsValue.max_zoom(maxZoom.doubleValue());
        }
        Number tolerance = sourceOptions != null ? sourceOptions.tolerance : null;
        if (tolerance != null) {
            fields |= 4;
            sourceOptionsValue.tolerance(tolerance.doubleValue());
        }
        Number clusterMaxZoom = sourceOptions != null ? sourceOptions.clusterMaxZoom : null;
        if (clusterMaxZoom != null) {
            fields |= 8;
            sourceOptionsValue.cluster_max_zoom(clusterMaxZoom.doubleValue());
        }
        if (clusterProperties != null) {
            fields |= 16;
            sourceOptionsValue.cluster_properties(clusterProperties.getView());
        }
        Number buffer = sourceOptions != null ? sourceOptions.buffer : null;
        if (buffer != null) {
            // buffer, clusterRadius and clusterMinPoints pass through intValue, which drops any
            // fraction, so 2.9 becomes 2.
            fields |= 64;
            sourceOptionsValue.buffer(buffer.intValue());
        }
        Number clusterRadius = sourceOptions != null ? sourceOptions.clusterRadius : null;
        if (clusterRadius != null) {
            fields |= 128;
            sourceOptionsValue.cluster_radius(clusterRadius.intValue());
        }
        Number clusterMinPoints = sourceOptions != null ? sourceOptions.clusterMinPoints : null;
        if (clusterMinPoints != null) {
            fields |= 256;
            sourceOptionsValue.cluster_min_points(clusterMinPoints.intValue());
        }
        Boolean lineMetrics = sourceOptions != null ? sourceOptions.lineMetrics : null;
        if (lineMetrics != null) {
            fields |= 512;
            sourceOptionsValue.line_metrics(lineMetrics.booleanValue());
        }
        Boolean cluster = sourceOptions != null ? sourceOptions.cluster : null;
        if (cluster != null) {
            fields |= 1024;
            sourceOptionsValue.cluster(cluster.booleanValue());
        }
        Boolean synchronousTiling = sourceOptions != null ? sourceOptions.synchronousTiling : null;
        if (synchronousTiling != null) {
            fields |= 2048;
            sourceOptionsValue.synchronous_tiling(synchronousTiling.booleanValue());
        }
        // Written after every bit is set, so the mask matches exactly the values copied above.
        sourceOptionsValue.fields(fields);
    }

    public final MaplibreNativeC.mln_geojson_source_options getOptions() {
        return this.options;
    }

    @Override
    public void close() {
        // The struct is closed before the byte view it may point to.
        this.options.close();
        if (clusterProperties != null) {
            clusterProperties.close();
        }
    }
}
