/*
 * merger is a two-argument Kotlin function that gets the earlier and the newer position, and its
 * result is the one kept.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An alignment line: a position a layout reports for its parent to align by. merger merges two
 * positions of the same line, (old, new), into the one kept.
 */
public class AlignmentLine {
    public final Function2 merger;

    public AlignmentLine(Function2 merger) {
        this.merger = merger;
    }
}
