/*
 * Returns a new NumberFormatter around the platform NumberFormat for the locale on every call;
 * composer is not used.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * The number format of a locale, for composables.
 */
public final class ComposeLocale {
    public static NumberFormatter current(Locale locale, Composer composer) {
        return new NumberFormatter(NumberFormat.getInstance(locale));
    }
}
