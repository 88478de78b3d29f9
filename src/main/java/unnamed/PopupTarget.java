/*
 * A single-method callback that receives the action, the two values and the tag, in that order.
 */
package unnamed;

/**
 * The popup-like target of WorkCancelAction's mode 0, handed an action, two values and a string
 * through o.
 */
public interface PopupTarget {
    void o(Provider action, PopupFirstValue first, String tag, PopupSecondValue second);
}
