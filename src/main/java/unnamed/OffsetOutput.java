/*
 * Wraps another Output with a delay in nanoseconds; both values are fixed at construction.
 */
package unnamed;

/**
 * An animation that starts offset nanoseconds later than inner.
 */
public final class OffsetOutput implements Output {
    public final Output inner;
    public final long offset;

    public OffsetOutput(Output inner, long offset) {
        this.inner = inner;
        this.offset = offset;
    }
}
