/*
 * Computes how many bytes a protocol buffer varint takes for an int value.
 */
package unnamed;

/**
 * Sizes of encoded protocol buffer values.
 */
public final class CodedSizes {
    private CodedSizes() {
    }

    /**
     * The bytes a varint of value takes: 7 bits a byte, 5 for a negative int.
     */
    public static int varintSize(int value) {
        // Each check asks whether any bit above the next 7-bit group is set. For example, 300 fits
        // in 14 bits, so it takes 2 bytes. A negative value has its top bit set and fails every
        // check, so it takes 5.
        if ((value & ~0x7f) == 0) return 1;
        if ((value & ~0x3fff) == 0) return 2;
        if ((value & ~0x1fffff) == 0) return 3;
        if ((value & ~0xfffffff) == 0) return 4;
        return 5;
    }
}
