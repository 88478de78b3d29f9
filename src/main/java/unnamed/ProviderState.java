/*
 * A mutable pair of fields that ProviderAdapter reads.
 */
package unnamed;

import kotlin.Lazy;

/**
 * What ProviderAdapter serves from: the source of the child values (null when there is none) and
 * the lazily built descriptors.
 */
public final class ProviderState {
    public ValueSource source;
    /**
     * A Lazy, so the descriptors are built the first time its value is read.
     */
    public Lazy items;

    public ProviderState(ValueSource source, Lazy items) {
        this.source = source;
        this.items = items;
    }
}
