/*
 * Pairs a reentrant lock with a configuration and provider, both fixed at construction.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A lock, and the map configuration it guards once installed: the configuration and its provider.
 */
public final class ConfigGuard extends ReentrantLock {
    public final Object config;
    public final ConfigProvider provider;

    /**
     * A lock with nothing installed: config and provider are null.
     */
    public ConfigGuard() {
        this(null, null);
    }

    public ConfigGuard(Object config, ConfigProvider provider) {
        this.config = config;
        this.provider = provider;
    }
}
