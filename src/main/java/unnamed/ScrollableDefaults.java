package unnamed;

/**
 * The defaults of the scrollable modifier (Compose's ScrollableDefaults); this runtime's scrolling
 * reads none of them yet.
 */
public final class ScrollableDefaults {
}
