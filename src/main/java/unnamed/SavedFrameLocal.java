package unnamed;

/**
 * A value a suspend frame keeps between resumptions; nothing calls a member on it.
 */
public interface SavedFrameLocal {
}
