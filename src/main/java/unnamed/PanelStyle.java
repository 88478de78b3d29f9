package unnamed;

/**
 * The style of a library panel; this app sets none of it.
 */
public final class PanelStyle {
}
