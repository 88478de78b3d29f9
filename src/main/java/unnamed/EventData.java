package unnamed;

/**
 * An event handed to an EventSink; nothing calls a member on it.
 */
public interface EventData {
}
