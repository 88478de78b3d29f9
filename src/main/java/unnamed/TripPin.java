/*
 * A pin value that writes itself to a Parcel and compares equal by all six fields. The Parcel
 * constructor reads in exactly the order writeToParcel writes. equals and hashCode use the same
 * fields.
 */
package unnamed;

import android.os.Parcel;

import java.util.Objects;

/**
 * A pin dropped on a trip: its label and description, position, altitude and time.
 */
public final class TripPin {
    public final String label;
    public final String description;
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final long timestampMillis;

    public TripPin(String label, String description, double latitude, double longitude, double altitude, long timestampMillis) {
        this.label = label;
        this.description = description;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.timestampMillis = timestampMillis;
    }

    public TripPin(Parcel source) {
        // Java evaluates these arguments left to right, and that is what maps the three readDouble
        // calls to latitude, longitude and altitude in write order.
        this(source.readString(), source.readString(), source.readDouble(), source.readDouble(), source.readDouble(), source.readLong());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(description);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(altitude);
        dest.writeLong(timestampMillis);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TripPin)) {
            return false;
        }
        TripPin other = (TripPin) o;
        // label and description compare with Objects.equals, so two null labels count as a match.
        // The coordinates and the time compare with ==.
        return Objects.equals(label, other.label) && Objects.equals(description, other.description) && latitude == other.latitude && longitude == other.longitude && altitude == other.altitude && timestampMillis == other.timestampMillis;
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, description, latitude, longitude, altitude, timestampMillis);
    }
}
