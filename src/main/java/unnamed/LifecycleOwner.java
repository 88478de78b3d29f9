package unnamed;

/**
 * The owner of the lifecycle a hosted Android view follows (MainActivity tags itself on the view
 * tree as the one).
 */
public interface LifecycleOwner {
}
