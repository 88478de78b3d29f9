/*
 * Single-method interface through which an owner hands out its TypedHolder store.
 */
package unnamed;

/**
 * Has a view-model store.
 */
public interface HolderOwner {
    TypedHolder getViewModelStore();
}
