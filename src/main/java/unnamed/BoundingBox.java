/*
 * Stores a box as four doubles. The point constructor takes longitude before latitude. Equality,
 * hash and text follow the array's contents.
 */
package unnamed;

import java.util.Arrays;

/**
 * A GeoJSON bounding box: values holds west, south, east and north in degrees. Equality follows
 * the values.
 */
public final class BoundingBox {
    public final double[] values;

    public BoundingBox(double[] values) {
        // The array is kept as given, so later writes to it change this box and its hash.
        this.values = values;
    }

    public BoundingBox(double west, double south, double east, double north) {
        this(new double[]{west, south, east, north});
    }

    public BoundingBox(GeoPoint southwest, GeoPoint northeast) {
        // Southwest (lat 10, lon 20) and northeast (lat 30, lon 40) give [20, 10, 40, 30].
        this(southwest.longitude, southwest.latitude, northeast.longitude, northeast.latitude);
    }

    public double maxLongitude() {
        // Index 2 is east, index 3 north.
        return values[2];
    }

    public double maxLatitude() {
        return values[3];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoundingBox && Arrays.equals(values, ((BoundingBox) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "BoundingBox(" + Arrays.toString(values) + ")";
    }

    public static final BoundingBoxCompanion Companion = new BoundingBoxCompanion();
}
