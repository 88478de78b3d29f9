/*
 * A map of layers by source, insertion-ordered, paired with the read-write lock that guards it.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * A style's layers by the source they draw, read and written under lock.
 */
public final class StyleLayerIndex {
    public final ReadWriteGuard lock = new ReadWriteGuard();
    /**
     * A LinkedHashMap, so iteration follows the order in which entries were first put.
     */
    public final LinkedHashMap entries = new LinkedHashMap();
}
