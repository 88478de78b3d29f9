/*
 * Computes axis ticks as evenly spaced offsets from the first value. compute counts how many
 * well-spaced gaps fit in the axis, picks a round step for them unless one is given, and lists
 * multiples of that step up to the span, signed by count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The ticks of an axis from firstValue to secondValue, as offsets from firstValue in count's
 * direction (1 up, -1 down): every step, or with no step the roundest step that keeps ticks at
 * least secondOffset px apart over the axis's firstOffset px.
 */
public final class TickComputation {
    public final Double step;
    public final double secondValue;
    public final float secondOffset;
    public final double firstValue;
    public final float firstOffset;
    public final int count;

    public TickComputation(Double step, double secondValue, float secondOffset, double firstValue, float firstOffset, int count) {
        this.step = step;
        this.secondValue = secondValue;
        this.secondOffset = secondOffset;
        this.firstValue = firstValue;
        this.firstOffset = firstOffset;
        this.count = count;
    }

    public List compute() {
        double span = Math.abs(secondValue - firstValue);
        // Gaps of at least secondOffset px that fit in firstOffset px, never under 1; e.g. 300 px
        // with 50 px spacing gives 6. A spacing below 1 px counts as 1.
        int intervals = Math.max(1, (int) (firstOffset / Math.max(1.0f, secondOffset)));
        // A given step always wins over the computed one.
        double s = step != null ? step : niceStep(span, intervals);
        ArrayList<Double> ticks = new ArrayList<>();
        // The 1e-9 margin keeps the last tick when rounding puts i * s just past span; the cap
        // stops at 1001 ticks.
        for (int i = 0; i * s <= span * (1 + 1e-9) && i <= 1000; i++) {
            // e.g. span 10, 6 intervals and count -1 give step 2 and ticks 0, -2, -4, -6, -8, -10.
            ticks.add(count * i * s);
        }
        return ticks;
    }

    /**
     * The smallest of 1, 2 and 5 times a power of ten that cuts span into at most intervals parts
     * (1 for an empty span).
     */
    public static double niceStep(double span, int intervals) {
        // The negated comparison also catches NaN, since span > 0 is false for it.
        if (!(span > 0.0)) {
            return 1.0;
        }
        double raw = span / Math.max(1, intervals);
        // The power of ten at or below raw; e.g. raw 1.667 gives 1, so the candidates are 1, 2 and
        // 5, and 2 is chosen.
        double magnitude = Math.pow(10.0, Math.floor(Math.log10(raw)));
        for (double factor : new double[]{1.0, 2.0, 5.0}) {
            if (factor * magnitude >= raw * (1 - 1e-9)) {
                return factor * magnitude;
            }
        }
        // Reached when raw exceeds five times magnitude; e.g. raw 7 gives 10.
        return 10.0 * magnitude;
    }
}
