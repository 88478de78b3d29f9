/*
 * Holds a single stateless shared instance.
 */
package unnamed;

/**
 * The object encoder of OffsetHolder in TypeAdapterRegistry.
 */
public final class ReferenceAdapter {
    public static final ReferenceAdapter INSTANCE = new ReferenceAdapter();
}
