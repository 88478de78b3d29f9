/*
 * Holds an integer offset as one packed long, stored unchanged.
 */
package unnamed;

/** Integer offset packed in a long: x in the upper 32 bits, y in the lower. */
public final class IntOffsetValue {
    public final long packed;

    public IntOffsetValue(long packed) {
        this.packed = packed;
    }
}
