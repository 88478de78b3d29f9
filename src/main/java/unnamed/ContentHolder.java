package unnamed;

/**
 * Declares no members; subclasses supply everything pz2 and db0 require.
 */
public abstract class ContentHolder implements pz2, db0 {
}
