package unnamed;

/**
 * Declares no members; subclasses supply everything ContentHolderMarker and ContentHolderTag require.
 */
public abstract class ContentHolder implements ContentHolderMarker, ContentHolderTag {
}
