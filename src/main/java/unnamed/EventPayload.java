package unnamed;

/**
 * The extra data of a map event; its class depends on the event's type.
 */
public interface EventPayload {
}
