/*
 * Holds one NumberFormat chosen by the caller; this class does no formatting itself.
 */
package unnamed;

import java.text.NumberFormat;

/**
 * How numbers are written in a locale.
 */
public final class NumberFormatter {
    public final NumberFormat numberFormat;

    public NumberFormatter(NumberFormat numberFormat) {
        this.numberFormat = numberFormat;
    }
}
