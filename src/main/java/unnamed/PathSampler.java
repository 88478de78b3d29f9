/*
 * Builds a list of sample values over a canvas's primary-axis range by asking a tick generator for
 * ticks. When the range lies on one side of zero it samples once, with direction 1 or -1. When the
 * range straddles zero it samples each side outward from zero and joins the two lists.
 */
package unnamed;

import java.util.ArrayList;

public final class PathSampler {
    public final TickGenerator model;

    public PathSampler(TickGenerator tickGenerator) {
        this.model = tickGenerator;
    }

    public final ArrayList samplePoints(DrawingCanvas path, float f, float f1) {
        Vector range = path.getRange().toVector(Axis.PRIMARY);
        // A non-negative product means start and end share a sign or one of them is zero, for
        // example -5..-1 gives 5.
        if (range.start * range.end >= 0.0d) {
            Vector span = path.getRange().toVector(Axis.PRIMARY);
            if (span.end > 0.0d) {
                return ListExtensions.shiftBy(this.model.computeTicks(path, span.start, span.end, f, f1, 1), span.start);
            }
            // Both ends are at or below zero, so the magnitudes are passed low to high: -8..-2
            // becomes 2..8 with direction -1 and offset -2.
            return ListExtensions.shiftBy(this.model.computeTicks(path, Math.abs(span.end), Math.abs(span.start), f, f1, -1), span.end);
        }
        // The range crosses zero: sample both sides separately and join them.
        Vector crossing = path.getRange().toVector(Axis.PRIMARY);
        // Each side's share of f is its distance from zero divided by length(); if length() is 8
        // for -2..6, the positive side gets 0.75f and the negative side 0.25f.
        return ListExtensions.shiftBy(ListExtensions.concat(this.model.computeTicks(path, 0.0d, crossing.end, ((float) (crossing.end / crossing.length())) * f, f1, 1), this.model.computeTicks(path, 0.0d, Math.abs(crossing.start), ((float) ((-crossing.start) / crossing.length())) * f, f1, -1)), 0.0d);
    }
}
