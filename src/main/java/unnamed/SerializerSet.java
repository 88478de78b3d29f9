package unnamed;

/**
 * A set of platform-specific implementations, chosen by API level (PlatformSerializerSet).
 */
public interface SerializerSet {
}
