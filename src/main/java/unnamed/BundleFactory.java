/*
 * Turns a billing status and a log reason into the bundle a failed request returns.
 */
package unnamed;

import android.os.Bundle;

/**
 * Builds the result bundles of failed billing requests.
 */
public final class BundleFactory {
    private BundleFactory() {
    }

    /**
     * A bundle with the status's response code and debug message and the reason code for the log.
     */
    public static Bundle create(int logReason, BillingStatus status) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", status.responseCode);
        bundle.putString("DEBUG_MESSAGE", status.debugMessage);
        // create(3, GENERIC_ERROR) gives RESPONSE_CODE 6, its debug message and LOG_REASON 3.
        bundle.putInt("LOG_REASON", logReason);
        return bundle;
    }
}
