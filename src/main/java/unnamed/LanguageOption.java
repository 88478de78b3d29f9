/*
 * Lists the language choices and maps a stored language tag back to its option, falling back to
 * the system language.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The app's language: the system's, English or French, with its language tag (null for the
 * system's).
 */
public enum LanguageOption {
    SYSTEM(null),
    ENGLISH("en"),
    FRENCH("fr");

    /**
     * Holds the options in declaration order (SYSTEM, ENGLISH, FRENCH); Arrays.asList gives a
     * fixed-size list.
     */
    public static final List<LanguageOption> ALL = Arrays.asList(values());
    public final String tag;

    LanguageOption(String tag) {
        this.tag = tag;
    }

    public static LanguageOption forTag(String tag) {
        for (LanguageOption option : values()) {
            // SYSTEM's null tag is skipped, so forTag(null), and any tag that matches no option
            // such as "de", returns SYSTEM through the fallback below.
            if (option.tag != null && option.tag.equals(tag)) {
                return option;
            }
        }
        return SYSTEM;
    }
}
