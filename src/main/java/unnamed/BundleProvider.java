/*
 * Gives callers a Bundle of arguments.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getArguments();
}
