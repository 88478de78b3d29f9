/*
 * Wraps a platform LocaleList: forLanguageTags parses a comma-separated tag string into one, and
 * EMPTY wraps the empty list.
 */
package unnamed;

import android.os.LocaleList;

/**
 * The app's own languages; EMPTY follows the system's.
 */
public final class AppLocales {
    public static final AppLocales EMPTY = new AppLocales(LocaleList.getEmptyLocaleList());
    public final LocaleList list;

    public AppLocales(LocaleList list) {
        this.list = list;
    }

    public static AppLocales forLanguageTags(String tags) {
        return new AppLocales(LocaleList.forLanguageTags(tags));
    }
}
