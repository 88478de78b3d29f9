package unnamed;

/**
 * The implementation of one API-level range (Api34Serializers from API 34, LegacySerializers
 * before).
 */
public interface PlatformSerializer {
}
