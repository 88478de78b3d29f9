package unnamed;

/**
 * The pointer icon shown over a part of the UI.
 */
public interface CursorIcon {
}
