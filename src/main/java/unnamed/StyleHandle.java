/*
 * A style that a source is attached to, seen through two calls: isActive and execute.
 */
package unnamed;

/**
 * The style a source belongs to: whether it is loaded, and running an action with its native map.
 * A source in no style has StyleHandles.DETACHED.
 */
public interface StyleHandle {
    /**
     * An instance field of an interface, so it is implicitly static and final and shared by every
     * implementation.
     */
    StyleHandles Companion = new StyleHandles();

    boolean isActive();

    /**
     * Runs the action with the native map while the style is loaded; otherwise returns what the
     * fallback gives.
     */
    Object execute(OnClickLambda fallback, TextCallback action);
}
