/*
 * Holds a single constant default of 0; the class cannot be instantiated.
 */
package unnamed;

/** Defaults of vector images. */
public final class VectorDefaults {
    public static final int defaultValue = 0;

    private VectorDefaults() {
    }
}
