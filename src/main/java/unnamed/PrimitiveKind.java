/*
 * Four shared kinds, each passing its name to SerialKind. The constructor is public, so further
 * kinds can be created.
 */
package unnamed;

/**
 * The kinds of primitive values.
 */
public final class PrimitiveKind extends SerialKind {
    public static final PrimitiveKind BOOLEAN = new PrimitiveKind("BOOLEAN");
    public static final PrimitiveKind BYTE = new PrimitiveKind("BYTE");
    public static final PrimitiveKind DOUBLE = new PrimitiveKind("DOUBLE");
    public static final PrimitiveKind STRING = new PrimitiveKind("STRING");

    public PrimitiveKind(String name) {
        super(name);
    }
}
