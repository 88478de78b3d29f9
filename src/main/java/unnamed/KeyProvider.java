package unnamed;

/**
 * Anything that exposes a ScopeContext key, as KeyedMutableState does.
 */
public interface KeyProvider {
   ScopeContext getKey();
}
