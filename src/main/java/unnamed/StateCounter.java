/*
 * Extends AtomicInteger, so the tag and the count share one int and change together in a single
 * atomic update.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An atomic counter whose bits 27..30 carry a tag and whose low bits count.
 */
public final class StateCounter extends AtomicInteger {
    public StateCounter(int value) {
        super(value);
    }
}
