/*
 * Equality that accepts null: two nulls are equal, and otherwise the first argument's equals
 * decides.
 */
package unnamed;

/** Null-safe checks. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
