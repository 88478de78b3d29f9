/*
 * A value object for the tile cache settings. equals and hashCode cover the same three fields, so
 * configurations compare and hash consistently and can serve as map keys.
 */
package unnamed;

import java.util.Objects;

/**
 * The map's tile cache configuration: the cache file, its maximum size (null for the default) and
 * its file system. Two configurations are equal when all three are.
 */
public final class CacheConfig {
    public final CacheFile cacheFile;
    public final Long maximumCacheSizeBytes;
    public final StorageSystem storage;

    public CacheConfig(CacheFile cacheFile, Long maximumCacheSizeBytes, StorageSystem storage) {
        this.cacheFile = cacheFile;
        this.maximumCacheSizeBytes = maximumCacheSizeBytes;
        this.storage = storage;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CacheConfig)) {
            return false;
        }
        CacheConfig config = (CacheConfig) other;
        // cacheFile must be non-null here or equals throws. The size uses Objects.equals because
        // null, the default, is allowed. storage is compared by identity.
        return cacheFile.equals(config.cacheFile) && Objects.equals(maximumCacheSizeBytes, config.maximumCacheSizeBytes) && storage == config.storage;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, so a default (null) size still hashes.
        return Objects.hash(cacheFile, maximumCacheSizeBytes, storage);
    }
}
