/*
 * Has no state, so one shared instance suffices.
 */
package unnamed;

/**
 * The object encoder of SizeHolder in TypeAdapterRegistry.
 */
public final class ValueAdapter {
    public static final ValueAdapter INSTANCE = new ValueAdapter();
}
