/*
 * A single shared instance, held in instance, serves as the PlatformSerializer.
 */
package unnamed;

/**
 * The platform implementation of API 34 and above.
 */
public final class Api34Serializers implements PlatformSerializer {
    public static final Api34Serializers instance = new Api34Serializers();
}
