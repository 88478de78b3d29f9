/*
 * Keeps one shared adapter instance; the class holds no state.
 */
package unnamed;

/**
 * The object encoder of MarkerHolder in TypeAdapterRegistry.
 */
public final class FragmentAdapter {
    public static final FragmentAdapter INSTANCE = new FragmentAdapter();
}
