/*
 * A position fix with altitude and time that can be written to a Parcel, rebuilt from one, and
 * compared by value.
 */
package unnamed;

import android.os.Parcel;

/**
 * A recorded fix of a trip: position in degrees, altitude in metres, time in epoch milliseconds.
 */
public final class TrackPoint {
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final long timestampMillis;

    public TrackPoint(double latitude, double longitude, double altitude, long timestampMillis) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.timestampMillis = timestampMillis;
    }

    public TrackPoint(Parcel source) {
        // The reads follow writeToParcel's order exactly; changing the order on one side silently
        // swaps fields.
        this(source.readDouble(), source.readDouble(), source.readDouble(), source.readLong());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(altitude);
        dest.writeLong(timestampMillis);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TrackPoint)) {
            return false;
        }
        TrackPoint other = (TrackPoint) o;
        // Fields compare with ==, so two points are equal only when all four values match exactly.
        return latitude == other.latitude && longitude == other.longitude && altitude == other.altitude && timestampMillis == other.timestampMillis;
    }

    @Override
    public int hashCode() {
        // Folds latitude, longitude and altitude in turn through FormatUtil.hashDouble with factor
        // 31, then adds the time's hash.
        return FormatUtil.hashDouble(altitude, FormatUtil.hashDouble(longitude, Double.hashCode(latitude) * 31, 31), 31) + Long.hashCode(timestampMillis);
    }
}
