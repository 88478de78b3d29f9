/*
 * Holds one shared HolderAdapter in INSTANCE; the class has no state or methods.
 */
package unnamed;

/**
 * The object encoder of StateHolder in TypeAdapterRegistry.
 */
public final class HolderAdapter {
    public static final HolderAdapter INSTANCE = new HolderAdapter();
}
