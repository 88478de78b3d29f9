package unnamed;

/**
 * The error for a value a source cannot write out, such as a cluster property: it is made and
 * returned, and the caller decides whether to throw it.
 */
public final class ValueErrors {
    private ValueErrors() {
    }

    public static UnsupportedOperationException unsupportedValue() {
        return new UnsupportedOperationException("Cluster property values are not supported");
    }
}
