/*
 * Holds only the transform; LatestTransformBlock reads it through its flow field and runs it once
 * for each value, with the collector and the value it was given.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A flow that hands each value of its source to transform (Kotlin's transformLatest), cancelling
 * the transform of the value before it when a new one comes; transform is a suspend function of
 * the downstream collector and the value (invoked with the collector, the value and the
 * completion).
 */
public final class LatestTransformFlow {
    public final Function3 transform;

    public LatestTransformFlow(Function3 transform) {
        this.transform = transform;
    }
}
