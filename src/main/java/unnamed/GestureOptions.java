package unnamed;

/**
 * The options of a library drag gesture; this app sets none of them.
 */
public final class GestureOptions {
}
