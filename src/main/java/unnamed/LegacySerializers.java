/*
 * Gives a single shared instance of the platform serializer used below API 34.
 */
package unnamed;

/**
 * The platform implementation below API 34.
 */
public final class LegacySerializers implements PlatformSerializer {
    public static final LegacySerializers instance = new LegacySerializers();
}
