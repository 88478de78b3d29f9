/*
 * Holds two corner points; the constructor does not check that southwest lies south-west of
 * northeast.
 */
package unnamed;

/**
 * A latitude and longitude box between its south-west and north-east corners.
 */
public final class GeoBounds {
    public final GeoPoint southwest;
    public final GeoPoint northeast;

    public GeoBounds(GeoPoint southwest, GeoPoint northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    @Override
    public String toString() {
        // Prints each corner by its own toString.
        return "GeoBounds(southwest=" + southwest + ", northeast=" + northeast + ")";
    }
}
