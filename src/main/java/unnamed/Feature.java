/*
 * Value type over four fields that implements SerialEntity, with the shared Companion holding its
 * serializers. equals checks only that other is a Feature, so the type argument P plays no part,
 * and then compares each field through TrackDetailKt.objectsEqual. hashCode covers the same four
 * fields, so equal features hash alike.
 */
package unnamed;

/**
 * A GeoJSON feature: a geometry (may be null), its properties (may be null), an optional id and
 * an optional bounding box.
 */
public final class Feature<P> implements SerialEntity {
    public static final FeatureSerializers Companion = new FeatureSerializers();

    public final Geometry geometry;
    public final P properties;
    public final FeatureId id;
    public final BoundingBox bbox;

    public Feature(Geometry geometry, P properties, FeatureId id, BoundingBox bbox) {
        this.geometry = geometry;
        this.properties = properties;
        this.id = id;
        this.bbox = bbox;
    }

    @Override
    public BoundingBox getBbox() {
        return bbox;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Feature)) {
            return false;
        }
        Feature that = (Feature) other;
        return TrackDetailKt.objectsEqual(geometry, that.geometry) && TrackDetailKt.objectsEqual(properties, that.properties)
                && TrackDetailKt.objectsEqual(id, that.id) && TrackDetailKt.objectsEqual(bbox, that.bbox);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields and counts each one as 0.
        return java.util.Objects.hash(geometry, properties, id, bbox);
    }

    @Override
    public String toString() {
        return "Feature(geometry=" + geometry + ", properties=" + properties + ", id=" + id + ", bbox=" + bbox + ")";
    }
}
