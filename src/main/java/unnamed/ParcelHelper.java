/*
 * Static helpers for reading binder parcels: one reads an optional typed parcelable that sits
 * behind an int flag, and the other checks that nothing is left unread.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reading of binder transaction data.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /**
     * A parcelable written with its presence flag first: null when the flag is 0.
     */
    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        // Any non-zero flag counts as present, and the flag int is consumed either way, so the
        // read position always moves past it.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /**
     * Throws when data is left unread, so a caller with a newer interface is noticed.
     */
    public static void checkFullyRead(Parcel parcel) {
        // dataAvail counts the bytes between the current read position and the end, so any
        // positive value means trailing data.
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
