package unnamed;

/**
 * The options of a cached load, part of its CacheKey; compared by identity.
 */
public final class Options {
}
