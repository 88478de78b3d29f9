/*
 * A single public, mutable slot, so readers must handle null.
 */
package unnamed;

/**
 * Holds the activity's view-model store (null until one is made).
 */
public final class ViewModelStoreHolder {
    public Object holder;
}
