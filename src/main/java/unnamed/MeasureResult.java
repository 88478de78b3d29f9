/*
 * Marks a measure's outcome; without an override, alignmentLines is the shared EmptyAlignmentLines
 * instance.
 */
package unnamed;

import java.util.Map;

/**
 * What a layout's measure returns, made by MeasureContext.layout.
 */
public interface MeasureResult {
    /**
     * The alignment lines the layout provides, by line; none unless the result says.
     */
    default Map alignmentLines() {
        return EmptyAlignmentLines.INSTANCE;
    }
}
