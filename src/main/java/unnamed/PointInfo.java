/*
 * Immutable description of a trip point for the info card, with value equality over all six
 * fields.
 */
package unnamed;

/**
 * A point of a trip the map's info card tells about: its title, an optional detail, where it is
 * (degrees, metres) and when it was recorded (epoch milliseconds).
 */
public final class PointInfo {
    public final String title;
    public final String detail;
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final long timeMillis;

    public PointInfo(String title, String detail, double latitude, double longitude, double altitude, long timeMillis) {
        this.title = title;
        this.detail = detail;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.timeMillis = timeMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PointInfo)) {
            return false;
        }
        PointInfo o = (PointInfo) other;
        // title and detail may be null, and Objects.equals treats two nulls as equal.
        return java.util.Objects.equals(title, o.title) && java.util.Objects.equals(detail, o.detail) && latitude == o.latitude
                && longitude == o.longitude && altitude == o.altitude && timeMillis == o.timeMillis;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the doubles and the long into an array, so each call allocates.
        return java.util.Objects.hash(title, detail, latitude, longitude, altitude, timeMillis);
    }

    @Override
    public String toString() {
        // altitude and timeMillis are left out of the text.
        return "PointInfo(title=" + title + ", detail=" + detail + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
