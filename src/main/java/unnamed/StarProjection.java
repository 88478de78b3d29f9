/*
 * A shared marker that prints as "*". Every StarProjection equals every other one and hashes to 0,
 * which keeps equals and hashCode consistent.
 */
package unnamed;

public final class StarProjection {
    public static final StarProjection instance = new StarProjection();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof StarProjection);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "*";
    }
}
