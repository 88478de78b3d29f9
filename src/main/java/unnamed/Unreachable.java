/*
 * Gives branches that must not run a single place to throw IllegalStateException; the class cannot
 * be instantiated.
 */
package unnamed;

/** Failure of a branch that cannot be reached. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new IllegalStateException("unreachable");
    }
}
