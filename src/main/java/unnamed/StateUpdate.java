package unnamed;

/**
 * A change of state handed to a StateReceiver.
 */
public interface StateUpdate {
}
