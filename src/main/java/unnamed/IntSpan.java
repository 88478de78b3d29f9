/*
 * Holds two ints, first and last, fixed at construction; nothing checks their order.
 */
package unnamed;

/**
 * The ints from first to last.
 */
public class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
