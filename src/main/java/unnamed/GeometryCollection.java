/*
 * Value type for a GeoJSON GeometryCollection: a list of geometries plus an optional bbox,
 * compared and hashed by both. Its companion builds the matching serializer from a given geometry
 * serializer.
 */
package unnamed;

import java.util.List;

/**
 * A GeoJSON geometry collection: its geometries and an optional bounding box.
 */
public final class GeometryCollection<G> implements Geometry {
    public static final GeometryCollectionCompanion Companion = new GeometryCollectionCompanion();

    /**
     * The type parameter G is not applied to this raw List, so element types are not checked here.
     */
    public final List geometries;
    public final BoundingBox bbox;

    public GeometryCollection(List geometries, BoundingBox bbox) {
        this.geometries = geometries;
        this.bbox = bbox;
    }

    @Override
    public BoundingBox getBbox() {
        return bbox;
    }

    @Override
    public boolean equals(Object other) {
        // bbox goes through TrackDetailKt.objectsEqual because it may be null. geometries is
        // dereferenced directly, so equals and hashCode need it to be non-null.
        return other instanceof GeometryCollection && geometries.equals(((GeometryCollection) other).geometries)
                && TrackDetailKt.objectsEqual(bbox, ((GeometryCollection) other).bbox);
    }

    @Override
    public int hashCode() {
        // A null bbox contributes 0, so a collection without a box hashes to geometries.hashCode()
        // × 31.
        return geometries.hashCode() * 31 + (bbox == null ? 0 : bbox.hashCode());
    }

    @Override
    public String toString() {
        return "GeometryCollection(geometries=" + geometries + ", bbox=" + bbox + ")";
    }
}
