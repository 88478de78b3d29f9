/*
 * Holds a fixed set of key names.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The properties a layer's style JSON holds on the layer itself, beside id, type and source.
 */
public final class PropertyKeys {
    /**
     * LinkedHashSet keeps the listed order for iteration. The unmodifiable wrapper makes any add
     * or remove throw UnsupportedOperationException.
     */
    public static final Set<String> ROOT_KEYS = Collections.unmodifiableSet(
            new LinkedHashSet<>(Arrays.asList("source-layer", "minzoom", "maxzoom", "filter", "metadata")));
}
