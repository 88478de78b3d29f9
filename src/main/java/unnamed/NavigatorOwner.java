/*
 * Implemented by whatever can hand out its back-button dispatcher.
 */
package unnamed;

/**
 * Has the dispatcher the back button goes through.
 */
public interface NavigatorOwner {
    OnBackPressedDispatcher getNavigator();
}
