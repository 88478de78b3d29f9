/*
 * Value type over a feature list and an optional bbox, with Companion holding its serializers.
 * features must not be null, because equals and hashCode call its methods directly, while a null
 * bbox is allowed and hashes as 0. List equality makes order count: the same features in another
 * order are not equal.
 */
package unnamed;

import java.util.List;

/**
 * A GeoJSON feature collection: its features and an optional bounding box.
 */
public final class FeatureCollection<P> implements SerialEntity {
    public static final CollectionSerializers Companion = new CollectionSerializers();

    public final List features;
    public final BoundingBox bbox;

    public FeatureCollection(List features, BoundingBox bbox) {
        this.features = features;
        this.bbox = bbox;
    }

    @Override
    public BoundingBox getBbox() {
        return bbox;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FeatureCollection && features.equals(((FeatureCollection) other).features)
                && TrackDetailKt.objectsEqual(bbox, ((FeatureCollection) other).bbox);
    }

    @Override
    public int hashCode() {
        return features.hashCode() * 31 + (bbox == null ? 0 : bbox.hashCode());
    }

    @Override
    public String toString() {
        return "FeatureCollection(features=" + features + ", bbox=" + bbox + ")";
    }
}
