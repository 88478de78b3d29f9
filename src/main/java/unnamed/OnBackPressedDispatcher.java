package unnamed;

/**
 * Dispatches the back button to the handlers registered with it.
 */
public final class OnBackPressedDispatcher {
}
