/*
 * Holds constant kinds, and the private constructor keeps the class from being instantiated.
 */
package unnamed;

/** Kinds used by polymorphic descriptors. */
public final class SerialKinds {
    /** Kind of the value element of a polymorphic descriptor. */
    public static final SerialKind valueKind = StructuredKind.CLASS;

    private SerialKinds() {
    }
}
