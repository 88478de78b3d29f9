/*
 * Adds nothing to AlignmentLine but its type; the function given goes to the superclass unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A horizontal alignment line, such as a text baseline: its position is a y.
 */
public final class HorizontalAlignmentLine extends AlignmentLine {
    public HorizontalAlignmentLine(Function2 a) {
        super(a);
    }
}
