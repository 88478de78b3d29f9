/*
 * Holds untyped fields: the base sources in an insertion-ordered LinkedHashMap, a
 * MigrationContainer created with 2, the owner fixed at construction, and a listener that may be
 * set later.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * A runtime style's sources: those of the base style by id, how many times each runtime source
 * was added (counts, a MigrationContainer keyed by source), the owning RuntimeStyle and the
 * SourceListener told of first adds.
 */
public final class SourceTracker {
    public final LinkedHashMap baseSources = new LinkedHashMap();
    public final Object counts = new MigrationContainer(2);
    public final Object owner;
    public Object listener;

    public SourceTracker(Object owner) {
        this.owner = owner;
    }
}
