/*
 * Holds a kind code and a value and delivers them to a listener. Only kind 16 with a
 * LocationCallback listener does anything; every other case returns at once.
 */
package unnamed;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Merged notification tasks; kind picks which. Kind 16 hands a LocationResult (value) to a
 * location listener, kind 17 tells it its callback (value) was removed. A message schema also
 * takes one as its writer.
 */
public final class PointerInputSession {
    public final int kind;
    public final Object value;

    public PointerInputSession(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public void deliverTo(Object listener) {
        switch (kind) {
            case 16:
                // A listener that is not a LocationCallback is skipped, and value is cast to
                // LocationResult only after that check passes.
                if (listener instanceof LocationCallback) {
                    ((LocationCallback) listener).onLocationResult((LocationResult) value);
                }
                return;
            default:
                // Removal: the listener keeps nothing to release.
                return;
        }
    }
}
