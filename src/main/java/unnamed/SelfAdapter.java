/*
 * A stateless singleton; INSTANCE is the only instance created here.
 */
package unnamed;

/**
 * The object encoder of TypeAdapterRegistry in TypeAdapterRegistry.
 */
public final class SelfAdapter {
    public static final SelfAdapter INSTANCE = new SelfAdapter();
}
