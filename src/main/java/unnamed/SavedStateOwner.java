/*
 * Lets code reach an owner's StateRegistry without knowing the owner's class.
 */
package unnamed;

/**
 * Has a saved-state registry.
 */
public interface SavedStateOwner {
    StateRegistry getSavedStateRegistry();
}
