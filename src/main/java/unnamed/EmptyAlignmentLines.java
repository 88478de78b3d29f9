/*
 * Shares one empty, read-only map for layouts that report no alignment lines.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The alignment lines of a layout that provides none.
 */
public final class EmptyAlignmentLines {
    public static final Map<Object, Object> INSTANCE = Collections.emptyMap();
}
