/*
 * An exception that carries a Play services Status for the caller to inspect.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A Play services call that failed with a status.
 */
public final class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // The message is the status's string form, or "null" when status is null, because
        // String.valueOf is used.
        super(String.valueOf(status));
        this.status = status;
    }
}
