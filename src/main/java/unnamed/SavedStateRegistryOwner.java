package unnamed;

/**
 * The owner of the saved state a hosted Android view restores from (MainActivity tags itself on
 * the view tree as the one).
 */
public interface SavedStateRegistryOwner {
}
