package unnamed;

/**
 * Describes a message type to its schema; ProtoMessageSchema reads nothing from it.
 */
public final class MessageDescriptor {
}
