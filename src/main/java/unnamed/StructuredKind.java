/*
 * Three shared instances naming the structured kinds, with each name handed to SerialKind.
 */
package unnamed;

/**
 * The kinds of structured values: classes, lists and maps.
 */
public final class StructuredKind extends SerialKind {
    public static final StructuredKind CLASS = new StructuredKind("CLASS");
    public static final StructuredKind LIST = new StructuredKind("LIST");
    public static final StructuredKind MAP = new StructuredKind("MAP");

    /**
     * Public, so further kinds can be made beyond the three shared ones.
     */
    public StructuredKind(String name) {
        super(name);
    }
}
