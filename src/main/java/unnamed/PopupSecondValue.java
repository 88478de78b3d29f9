package unnamed;

/**
 * A value handed to PopupTarget.o; nothing calls a member on it.
 */
public interface PopupSecondValue {
}
