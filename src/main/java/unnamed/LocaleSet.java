/*
 * A value type over a list of locales. Equality and hash follow the list, so order matters, and
 * EMPTY is a shared instance with no locales.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A list of locales, such as the hint locales of a text field; EMPTY holds none.
 */
public final class LocaleSet {
    public static final LocaleSet EMPTY = new LocaleSet(Collections.<Locale>emptyList());
    public final List<Locale> locales;

    public LocaleSet(List<Locale> locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleSet && locales.equals(((LocaleSet) other).locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }

    @Override
    public String toString() {
        // The text reads LocaleList(...) rather than the class's own name.
        return "LocaleList(localeList=" + locales + ")";
    }
}
