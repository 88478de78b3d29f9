/*
 * A stateless singleton; INSTANCE is the only instance made here.
 */
package unnamed;

/**
 * The object encoder of LongPair in TypeAdapterRegistry.
 */
public final class LongPairAdapter {
    public static final LongPairAdapter INSTANCE = new LongPairAdapter();
}
