/*
 * Static release hook with an empty body, so any item info passed, including null, is ignored.
 */
package unnamed;

/**
 * Takes the placement info of a lazy-list item that the caller drops. This app's lazy lists run no
 * placement animations, so the info holds nothing to release.
 */
public final class PlacementInfoReleaser {
    public static void release(Object itemInfo) {
    }
}
