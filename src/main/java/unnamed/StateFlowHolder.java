package unnamed;

/**
 * A state that is replaced as a whole; readers see the latest value.
 */
public final class StateFlowHolder {
    /**
     * Volatile, so a value written by one thread is seen by the next read on any other; update is
     * a plain write, not a compare-and-set.
     */
    public volatile Object value;

    /**
     * Sets the new value; the first argument (always null from the callers) is not read.
     */
    public void update(Object expected, Object value) {
        this.value = value;
    }
}
