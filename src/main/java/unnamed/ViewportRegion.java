/*
 * An immutable value of four GeoPoint corners, compared, hashed and printed field by field, so two
 * regions with equal corners count as the same region.
 */
package unnamed;

/**
 * The part of the world a viewport shows: its four corners.
 */
public final class ViewportRegion {
    public final GeoPoint farLeft;
    public final GeoPoint farRight;
    public final GeoPoint nearLeft;
    public final GeoPoint nearRight;

    public ViewportRegion(GeoPoint farLeft, GeoPoint farRight, GeoPoint nearLeft, GeoPoint nearRight) {
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance short-cuts the four corner comparisons.
        if (this == other) return true;
        if (!(other instanceof ViewportRegion)) return false;
        ViewportRegion that = (ViewportRegion) other;
        // Calls equals on this region's corners, so each of them must be non-null or the
        // comparison throws.
        return farLeft.equals(that.farLeft) && farRight.equals(that.farRight)
                && nearLeft.equals(that.nearLeft) && nearRight.equals(that.nearRight);
    }

    @Override
    public int hashCode() {
        // Folds the corners in declaration order with factor 31, over the same fields equals
        // compares, so equal regions hash equal.
        return ((farLeft.hashCode() * 31 + farRight.hashCode()) * 31 + nearLeft.hashCode()) * 31 + nearRight.hashCode();
    }

    @Override
    public String toString() {
        return "ViewportRegion(farLeft=" + farLeft + ", farRight=" + farRight + ", nearLeft=" + nearLeft + ", nearRight=" + nearRight + ")";
    }
}
