package unnamed;

/**
 * The style of a library container; this app sets none of it.
 */
public final class ContainerStyle {
}
