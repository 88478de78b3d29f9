package unnamed;

/**
 * The platform's text input (the soft keyboard) a text field talks to.
 */
public interface InputManager {
}
