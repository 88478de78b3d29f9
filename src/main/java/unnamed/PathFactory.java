/*
 * Static factory that returns a new, empty NodePath on every call.
 */
package unnamed;

/** Creates empty node paths. */
public final class PathFactory {
    private PathFactory() {
    }

    public static NodePath create() {
        return new NodePath();
    }
}
