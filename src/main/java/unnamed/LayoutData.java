package unnamed;

/**
 * The layout options a map view is given with its content. They are the library's; nothing in the
 * app sets or reads one.
 */
public final class LayoutData {
}
