/*
 * Holds a navigation dispatcher and a back-press dispatcher, at least one of which must be
 * non-null.
 */
package unnamed;

/**
 * Holder for NavigationEventDispatcher and OnBackPressedDispatcher instances.
 */
public final class DispatcherPair {
    public final NavigationEventDispatcher navDispatcher;
    public final OnBackPressedDispatcher backDispatcher;

    public DispatcherPair(NavigationEventDispatcher navigationEventDispatcher,
                          OnBackPressedDispatcher onBackPressedDispatcher) {
        this.navDispatcher = navigationEventDispatcher;
        this.backDispatcher = onBackPressedDispatcher;

        // The first non-null dispatcher is only checked for presence and is not stored. When both
        // are null, Errors.error is called and construction ends with an exception either way.
        Object primary = navigationEventDispatcher != null
                ? navigationEventDispatcher
                : onBackPressedDispatcher;
        if (primary == null) {
            Errors.error(
                    "At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

}
