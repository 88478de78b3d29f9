/*
 * Wraps one autofill value, fixed at construction.
 */
package unnamed;

import android.view.autofill.AutofillValue;

/**
 * The value a node offers to autofill.
 */
public final class AutofillHolder {
    public final AutofillValue value;

    public AutofillHolder(AutofillValue value) {
        this.value = value;
    }
}
