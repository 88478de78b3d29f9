/*
 * Immutable parcelable value holding a trip's id, name, date, duration, distance, speed and
 * altitude summaries, notes, an import flag, an optional color, and lists of route points and
 * pins. The defaults-bitmask constructor and copy fill selected fields from defaults or from an
 * existing trip before delegating to the full constructor, which stores every reference as given.
 * equals, hashCode, toString and writeToParcel each cover all fifteen fields in the same order, so
 * any reader of the parcel has to consume values in exactly that sequence.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public final class Trip implements Parcelable
{
    /**
     * Creator that Parcelable readers use to rebuild a Trip; Android requires it to be a public
     * static field named CREATOR.
     */
    public static final Parcelable.Creator<Trip> CREATOR = new TripParcelCreator(15);
    public final long id;
    public final String name;
    public final long dateMillis;
    public final int durationSeconds;
    public final float distanceMeters;
    public final float maxSpeedKmh;
    public final float avgSpeedKmh;
    public final double maxAltitudeMeters;
    public final double minAltitudeMeters;
    public final double avgAltitudeMeters;
    public final String notes;
    public final boolean isImported;
    /**
     * Null means no color; in the parcel it is written as a presence flag before the value.
     */
    public final Integer color;
    /**
     * Route and pins are kept by reference and not null-checked, while hashCode and writeToParcel
     * dereference both.
     */
    public final List<TrackPoint> route;
    public final List<TripPin> pins;

    // Each set bit in defaults replaces the matching argument with its default value.
    public Trip(final long id, final String name, final long dateMillis, final int durationSeconds, final float distanceMeters,
            final float maxSpeedKmh, final float avgSpeedKmh, final double maxAltitudeMeters, final double minAltitudeMeters,
            final double avgAltitudeMeters, final String notes, final Integer color, final List route, final List pins,
            final int defaults) {
        // isImported is not a parameter here: it is true unless bit 0x800 is set. Bit 0x4000
        // replaces pins with EmptyCollections.LIST. Date, duration, distance, speed and route always come from the
        // arguments. Example: defaults 0x402 yields null name and notes, with isImported true.
        this(id, (defaults & 0x2) != 0 ? null : name, dateMillis, durationSeconds, distanceMeters, maxSpeedKmh, avgSpeedKmh,
                (defaults & 0x80) != 0 ? 0.0 : maxAltitudeMeters, (defaults & 0x100) != 0 ? 0.0 : minAltitudeMeters,
                (defaults & 0x200) != 0 ? 0.0 : avgAltitudeMeters, (defaults & 0x400) != 0 ? null : notes,
                (defaults & 0x800) == 0, (defaults & 0x1000) != 0 ? null : color, route,
                (defaults & 0x4000) != 0 ? EmptyCollections.LIST : pins);
    }

    // Copies the trip; name, notes and color are replaced unless their bit in defaults is set.
    public static Trip copy(final Trip trip, final String name, final String notes, final Integer color, final int defaults) {
        // Unlike the bitmask constructor, a set bit here keeps the old value. Example: defaults
        // 0x1400 with name "A" yields name "A" while notes and color stay as in trip; the route
        // and pins lists are shared with trip, not copied.
        final long id = trip.id;
        final String newName = (defaults & 0x2) != 0 ? trip.name : name;
        final long dateMillis = trip.dateMillis;
        final int durationSeconds = trip.durationSeconds;
        final float distanceMeters = trip.distanceMeters;
        final float maxSpeedKmh = trip.maxSpeedKmh;
        final float avgSpeedKmh = trip.avgSpeedKmh;
        final double maxAltitudeMeters = trip.maxAltitudeMeters;
        final double minAltitudeMeters = trip.minAltitudeMeters;
        final double avgAltitudeMeters = trip.avgAltitudeMeters;
        final String newNotes = (defaults & 0x400) != 0 ? trip.notes : notes;
        // isImported is carried over because copy calls the full constructor, not the bitmask one
        // that would set it from bit 0x800.
        final boolean isImported = trip.isImported;
        final Integer newColor = (defaults & 0x1000) != 0 ? trip.color : color;
        final List route = trip.route;
        final List pins = trip.pins;
        return new Trip(id, newName, dateMillis, durationSeconds, distanceMeters, maxSpeedKmh, avgSpeedKmh, maxAltitudeMeters,
                minAltitudeMeters, avgAltitudeMeters, newNotes, isImported, newColor, route, pins);
    }

    @Override
    public final int describeContents()
    {
        // 0 declares no special objects such as file descriptors in the parcel.
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Trip)) {
            return false;
        }
        final Trip trip = (Trip)o;
        if (this.id != trip.id) {
            return false;
        }
        if (!Objects.equals(this.name, trip.name)) {
            return false;
        }
        if (this.dateMillis != trip.dateMillis) {
            return false;
        }
        if (this.durationSeconds != trip.durationSeconds) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 from -0.0; the
        // altitude checks below use Double.compare the same way.
        if (Float.compare(this.distanceMeters, trip.distanceMeters) != 0) {
            return false;
        }
        if (Float.compare(this.maxSpeedKmh, trip.maxSpeedKmh) != 0) {
            return false;
        }
        if (Float.compare(this.avgSpeedKmh, trip.avgSpeedKmh) != 0) {
            return false;
        }
        if (Double.compare(this.maxAltitudeMeters, trip.maxAltitudeMeters) != 0) {
            return false;
        }
        if (Double.compare(this.minAltitudeMeters, trip.minAltitudeMeters) != 0) {
            return false;
        }
        if (Double.compare(this.avgAltitudeMeters, trip.avgAltitudeMeters) != 0) {
            return false;
        }
        if (!Objects.equals(this.notes, trip.notes)) {
            return false;
        }
        if (this.isImported != trip.isImported) {
            return false;
        }
        if (!Objects.equals(this.color, trip.color)) {
            return false;
        }
        // Lists compare element by element through List.equals, so trips with equal points in the
        // same order are equal.
        if (!Objects.equals(this.route, trip.route)) {
            return false;
        }
        if (!Objects.equals(this.pins, trip.pins)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in equals order; a null name, notes or color adds 0.
        // Every field used here is also checked by equals, so equal trips give equal hashes.
        final int start = Long.hashCode(this.id) * 31;
        final String name = this.name;
        int hash = FormatUtil.hashLong((start + (name == null ? 0 : name.hashCode())) * 31, 31, this.dateMillis);
        hash = StringUtil.hashInt(this.durationSeconds, hash, 31);
        hash = StringUtil.hashFloat(this.distanceMeters, hash, 31);
        hash = StringUtil.hashFloat(this.maxSpeedKmh, hash, 31);
        hash = StringUtil.hashFloat(this.avgSpeedKmh, hash, 31);
        hash = FormatUtil.hashDouble(this.maxAltitudeMeters, hash, 31);
        hash = FormatUtil.hashDouble(this.minAltitudeMeters, hash, 31);
        hash = FormatUtil.hashDouble(this.avgAltitudeMeters, hash, 31);
        final String notes = this.notes;
        hash = FormatUtil.hashBoolean((hash + (notes == null ? 0 : notes.hashCode())) * 31, 31, this.isImported);
        final Integer color = this.color;
        hash = (hash + (color != null ? color.hashCode() : 0)) * 31;
        hash = (this.route.hashCode() + hash) * 31;
        return this.pins.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Trip(id=" + this.id + ", name=" + this.name + ", dateMillis=" + this.dateMillis
                + ", durationSeconds=" + this.durationSeconds + ", distanceMeters=" + this.distanceMeters
                + ", maxSpeedKmh=" + this.maxSpeedKmh + ", avgSpeedKmh=" + this.avgSpeedKmh
                + ", maxAltitudeMeters=" + this.maxAltitudeMeters + ", minAltitudeMeters=" + this.minAltitudeMeters
                + ", avgAltitudeMeters=" + this.avgAltitudeMeters + ", notes=" + this.notes
                + ", isImported=" + this.isImported + ", color=" + this.color + ", route=" + this.route
                + ", pins=" + this.pins + ")";
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags)
    {
        // This order is the parcel format: id, name, date, duration, distance, two speeds, three
        // altitudes, notes, flag, color, route, pins.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.dateMillis);
        dest.writeInt(this.durationSeconds);
        dest.writeFloat(this.distanceMeters);
        dest.writeFloat(this.maxSpeedKmh);
        dest.writeFloat(this.avgSpeedKmh);
        dest.writeDouble(this.maxAltitudeMeters);
        dest.writeDouble(this.minAltitudeMeters);
        dest.writeDouble(this.avgAltitudeMeters);
        dest.writeString(this.notes);
        // The boolean goes out as int 1 or 0.
        dest.writeInt(this.isImported ? 1 : 0);
        final Integer color = this.color;
        // A null color writes a single 0; color 5 writes 1 then 5, so a reader checks the flag
        // before reading a value.
        if (color == null)
            dest.writeInt(0);
        else
        {
            dest.writeInt(1);
            dest.writeInt(color);
        }

        // Each list is written as its size followed by each element's own writeToParcel with flags
        // passed through; an empty list writes only 0.
        dest.writeInt(this.route.size());
        for (final TrackPoint point : (List<TrackPoint>)this.route)
            point.writeToParcel(dest, flags);

        dest.writeInt(this.pins.size());
        for (final TripPin pin : (List<TripPin>)this.pins)
            pin.writeToParcel(dest, flags);
    }

    /**
     * Stores every argument as given, with no checks or copies; the bitmask constructor and copy
     * both end here.
     */
    public Trip(final long id, final String name, final long dateMillis, final int durationSeconds, final float distanceMeters,
            final float maxSpeedKmh, final float avgSpeedKmh, final double maxAltitudeMeters, final double minAltitudeMeters,
            final double avgAltitudeMeters, final String notes, final boolean isImported, final Integer color, final List route,
            final List pins) {
        this.id = id;
        this.name = name;
        this.dateMillis = dateMillis;
        this.durationSeconds = durationSeconds;
        this.distanceMeters = distanceMeters;
        this.maxSpeedKmh = maxSpeedKmh;
        this.avgSpeedKmh = avgSpeedKmh;
        this.maxAltitudeMeters = maxAltitudeMeters;
        this.minAltitudeMeters = minAltitudeMeters;
        this.avgAltitudeMeters = avgAltitudeMeters;
        this.notes = notes;
        this.isImported = isImported;
        this.color = color;
        this.route = route;
        this.pins = pins;
    }
}
