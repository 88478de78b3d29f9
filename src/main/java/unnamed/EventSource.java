package unnamed;

/**
 * Where an event came from, handed with the event's time to the action that handles it.
 */
public interface EventSource {
}
