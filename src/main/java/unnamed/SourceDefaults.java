/*
 * Holds one shared SourceOptions instance; its property map is the immutable empty map, so nothing
 * can be added to it.
 */
package unnamed;

import java.util.Collections;

/**
 * The options a GeoJSON source gets when none are given: clustering up to zoom 17 (one below the
 * source's max zoom 18) and no cluster properties.
 */
public final class SourceDefaults {
    public static final SourceOptions defaultOptions = new SourceOptions(17, Collections.<String, Object>emptyMap());

    private SourceDefaults() {
    }
}
