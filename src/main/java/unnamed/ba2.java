package unnamed;

/**
 * The popup-like target of WorkCancelAction's mode 0, handed an action, two values and a string
 * through o.
 */
public interface ba2 {
    void o(Provider action, fa2 first, String tag, t91 second);
}
