/*
 * Binder stub for the location-callback interface named in the constructor, which routes incoming
 * transactions by id. Id 1 reads a LocationResult and hands it, wrapped in a code-16
 * PointerInputSession, to whatever listener the shared ListenerSlot holds. Id 2 reads an
 * availability parcel and does nothing more. Id 3 reaches notifyRemoved, which sends a code-17
 * task carrying this stub.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends BaseBinderStub implements LocationCallbackBinder {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Its primary field must hold a ListenerSlot, or the casts below throw. The slot's listener is
     * read at each call, so a listener cleared later simply stops receiving events.
     */
    public final TypedHolder callbackHolder;

    public LocationCallbackStub(TypedHolder callbackHolder) {
        super("com.google.android.gms.location.ILocationCallback", 3);
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final boolean dispatchTransaction(Parcel parcel, int transactionId) {
        switch (transactionId) {
            case 1: {
                LocationResult locationResult = (LocationResult) ParcelHelper.readTyped(parcel, LocationResult.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                ListenerSlot holder = (ListenerSlot) this.callbackHolder.primary;
                PointerInputSession task = new PointerInputSession(16, locationResult);
                TypedHolder typedHolder = (TypedHolder) holder.listener;
                // A null listener is not an error: the result is dropped and the transaction still
                // counts as handled.
                if (typedHolder != null) {
                    task.deliverTo(typedHolder);
                }
                return true;
            }
            case 2: {
                LocationAvailability locationAvailability = (LocationAvailability) ParcelHelper.readTyped(parcel, LocationAvailability.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                // Availability updates are read but not forwarded
                Object primary = this.callbackHolder.primary;
                return true;
            }
            case 3:
                notifyRemoved();
                return true;
        }

        return false;

    }

    /**
     * Takes the same delivery path as id 1, but with no parcel to read, and does nothing when the
     * slot has no listener.
     */
    public final void notifyRemoved() {
        ListenerSlot holder = (ListenerSlot) this.callbackHolder.primary;
        PointerInputSession task = new PointerInputSession(17, this);
        TypedHolder typedHolder = (TypedHolder) holder.listener;
        if (typedHolder == null) {
            return;
        }
        task.deliverTo(typedHolder);
    }
}
