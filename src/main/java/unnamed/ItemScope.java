package unnamed;

/**
 * The scope a lazy list's items compose in.
 */
public final class ItemScope {
}
