package unnamed;

/**
 * The error of a branch that cannot be reached.
 */
public final class Errors {
    public static void unreachable() {
        throw new IllegalStateException("An operation is not implemented.");
    }
}
