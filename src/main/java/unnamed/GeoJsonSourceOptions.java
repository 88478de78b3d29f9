/*
 * Plain holder of tiling settings that GeoJsonWorker turns into its native options scope. Every
 * field is public and mutable and uses a boxed type, so null can mean "not set" and only fields
 * that were given a value override the defaults.
 */
package unnamed;

/**
 * How the map tiles a GeoJSON source; every option left null keeps the library's default (min zoom
 * 0, max zoom 18, tolerance 0.375, buffer 128, no clustering).
 */
public final class GeoJsonSourceOptions {
    public Double minZoom;
    public Double maxZoom;
    public Double tolerance;
    public Double clusterMaxZoom;
    /**
     * The cluster properties as UTF-8 JSON, or null.
     */
    public byte[] clusterPropertiesBytes;
    public Integer buffer;
    public Integer clusterRadius;
    public Integer clusterMinPoints;
    public Boolean lineMetrics;
    public Boolean cluster;
    public Boolean synchronousTiling;
}
