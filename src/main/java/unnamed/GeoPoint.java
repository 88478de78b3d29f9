/*
 * Immutable latitude/longitude pair that is compared and hashed by its two coordinates.
 */
package unnamed;

/**
 * A point on the earth in degrees.
 */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        // Both coordinates must match exactly with ==; no tolerance is applied.
        return other instanceof GeoPoint && ((GeoPoint) other).latitude == latitude
                && ((GeoPoint) other).longitude == longitude;
    }

    @Override
    public int hashCode() {
        // Combines the two coordinate hashes as latitude hash × 31 + longitude hash, using the
        // same fields that equals compares.
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "GeoPoint(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
