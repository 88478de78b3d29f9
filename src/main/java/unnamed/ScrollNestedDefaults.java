package unnamed;

/**
 * The defaults a scrollable hands to nested scrolling; this runtime has no nested scrolling, so
 * it holds nothing.
 */
public final class ScrollNestedDefaults {
}
