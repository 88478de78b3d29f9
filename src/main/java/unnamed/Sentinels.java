/*
 * Holds distinct marker instances that are compared by identity.
 */
package unnamed;

/**
 * Marker objects that stand for an absent value where null cannot be used.
 */
public final class Sentinels {
    /** Stands for a missing job when exceptions are compared, hashed and printed. */
    public static final Object NONE = new Object() {
        @Override
        public String toString() {
            // Gives the marker a readable name when it is printed.
            return "NONE";
        }
    };
}
