/*
 * Base for anything measured and placed. Subclasses supply the packed position, and result starts
 * as the empty NOT_MEASURED. alignmentLinePosition combines the two to turn a line's value inside
 * the measured content into a value in the parent.
 */
package unnamed;

/**
 * Something measured and placed that may provide alignment lines: a coordinator (NodeCoordinator) or its
 * lookahead delegate (LookaheadDelegate).
 */
public abstract class LookaheadCapablePlaceable {
    /**
     * The result before a measure: it provides no lines.
     */
    public static final MeasureResult NOT_MEASURED = new MeasureResult() {
    };

    public MeasureResult result = NOT_MEASURED;

    public MeasureResult measureResult() {
        return result;
    }

    /**
     * The position in the parent, packed: int x in the high, int y in the low 32 bits.
     */
    public abstract long position();

    /**
     * Where the line lies in the parent: its value in the result plus the position along the
     * line's axis (y for a HorizontalAlignmentLine line, x otherwise), or Integer.MIN_VALUE when the result does not
     * provide the line.
     */
    public int alignmentLinePosition(AlignmentLine line) {
        Object value = measureResult().alignmentLines().get(line);
        if (value == null) {
            return Integer.MIN_VALUE;
        }
        long position = position();
        // The low 32 bits give y and the arithmetic shift gives x. For example, position
        // 0x0000000A_00000014 (x 10, y 20) with a horizontal line at 5 yields 25.
        int offset = line instanceof HorizontalAlignmentLine ? (int) (position & 0xFFFFFFFFL) : (int) (position >> 32);
        return ((Number) value).intValue() + offset;
    }
}
