/*
 * Rebuilds a Trip by reading the fields strictly in the order they were written. createFromParcel
 * never looks at kind, so every instance builds a Trip. The nullable colour has a presence int
 * before its value, and the route and the pins each start with a count.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable creators, by kind: 15 reads a Trip in the order Trip.writeToParcel writes it.
 */
public final class TripParcelCreator implements Parcelable.Creator {
    public final int kind;

    public TripParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        long id = source.readLong();
        String name = source.readString();
        long dateMillis = source.readLong();
        int durationSeconds = source.readInt();
        float distanceMeters = source.readFloat();
        float maxSpeedKmh = source.readFloat();
        float avgSpeedKmh = source.readFloat();
        double maxAltitude = source.readDouble();
        double minAltitude = source.readDouble();
        double avgAltitude = source.readDouble();
        String notes = source.readString();
        // No isCompleted field is read. isImported is stored as an int, and any non-zero value
        // means true.
        boolean isImported = source.readInt() != 0;
        // A zero flag means null and no value follows it. For example, 1 then 5 gives colour 5,
        // while a lone 0 gives null.
        Integer color = source.readInt() != 0 ? source.readInt() : null;
        ArrayList<TrackPoint> route = new ArrayList<>();
        // A count of zero reads no points; each TrackPoint reads its own fields from the same
        // position in the parcel.
        for (int n = source.readInt(); n > 0; n--) {
            route.add(new TrackPoint(source));
        }
        ArrayList<TripPin> pins = new ArrayList<>();
        // The pin count comes right after the last route point, so the route must be read
        // completely first.
        for (int n = source.readInt(); n > 0; n--) {
            pins.add(new TripPin(source));
        }
        return new Trip(id, name, dateMillis, durationSeconds, distanceMeters, maxSpeedKmh, avgSpeedKmh, maxAltitude, minAltitude, avgAltitude, notes, isImported, color, route, pins);
    }

    @Override
    public Object[] newArray(int size) {
        return new Trip[size];
    }
}
