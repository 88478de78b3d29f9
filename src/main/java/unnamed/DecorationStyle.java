package unnamed;

/**
 * The style of a library decoration; this app sets none of it.
 */
public final class DecorationStyle {
}
