package unnamed;

/**
 * The action an ActionHandler receives; nothing calls a member on it.
 */
public interface HandledAction {
}
