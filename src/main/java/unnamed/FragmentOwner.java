package unnamed;

/**
 * An owner of views that a FragmentViewProxy wraps.
 */
public class FragmentOwner {
}
