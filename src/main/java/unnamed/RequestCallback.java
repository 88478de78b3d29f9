/*
 * Receives the Bundle that a billing request ends with.
 */
package unnamed;

import android.os.Bundle;

/**
 * Hears the result bundle of a billing request.
 */
public interface RequestCallback {
    void onResult(Bundle result);
}
