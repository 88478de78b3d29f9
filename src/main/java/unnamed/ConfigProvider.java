/*
 * A holder for one cache configuration, fixed when constructed.
 */
package unnamed;

/**
 * Hands the installed cache configuration to the map when it opens its file source.
 */
public final class ConfigProvider {
    public final CacheConfig config;

    public ConfigProvider(CacheConfig config) {
        this.config = config;
    }
}
