/*
 * Holds the list of series a chart draws; the list reference is stored untyped.
 */
package unnamed;

import java.util.List;

/**
 * The data of a chart: its series (ChartSeries).
 */
public final class ChartData {
    public final List series;

    public ChartData(List series) {
        this.series = series;
    }
}
