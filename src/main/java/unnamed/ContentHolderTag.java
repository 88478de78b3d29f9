package unnamed;

/**
 * Marker type a ContentHolder implements; it declares no members.
 */
public interface ContentHolderTag {
}
