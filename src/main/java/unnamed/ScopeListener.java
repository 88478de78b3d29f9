package unnamed;

/**
 * The listener a ScopeHolder keeps; nothing calls a member on it.
 */
public interface ScopeListener {
}
