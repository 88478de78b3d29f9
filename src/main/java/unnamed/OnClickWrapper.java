/*
 * Stores a click handler in a UiModifier; no element is passed and every numeric field is zero.
 */
package unnamed;

/**
 * A pointer-input modifier holding its handler. The runtime routes touches itself, so the link
 * adds nothing to a node (its kind is NONE).
 */
public final class OnClickWrapper extends UiModifier {
    public OnClickWrapper(ClickHandler handler) {
        super(null, NONE, 0, 0, 0, 0, 0, handler);
    }
}
