/*
 * Holds three unrelated static conversions: a gcd of decimals, a mapping from style expression to
 * layer value, and a log label for map event types.
 */
package unnamed;

/**
 * The greatest common divisor of chart x-values.
 */
public final class ExpressionConverter {
    /**
     * The largest step that divides both values, at four decimal places; 0 when either is finer
     * than that (rounds to 0 there).
     */
    public static double gcd(double a, double b) {
        // Scales both values to whole ten-thousandths before running Euclid's algorithm. gcd(0.5,
        // 0.75) works on 5000 and 7500, ends at 2500 and returns 0.25; signs are dropped by abs.
        long x = Math.abs(Math.round(a * 10000.0));
        long y = Math.abs(Math.round(b * 10000.0));
        // A value such as 0.00004 rounds to 0 and lands here, so the result is 0 rather than the
        // other operand.
        if (x == 0 || y == 0) {
            return 0.0;
        }
        while (y != 0) {
            long r = x % y;
            x = y;
            y = r;
        }
        return x / 10000.0;
    }

    /**
     * A style expression as the value a layer property takes: a constant is its JSON value, a data
     * expression an ExpressionValue, the default JSON null (which takes the property back to its
     * default).
     */
    public static LayerValue toLayerValue(Expression expression) {
        if (expression == null || expression.json == null) {
            return JsonNullValue.INSTANCE;
        }
        // A constant's JsonNode is itself the LayerValue returned. A data expression is wrapped in
        // ExpressionValue so it is kept apart from constants.
        return expression.constant ? expression.json : new ExpressionValue(expression.json);
    }

    /**
     * A map event type for the log: its native value, as MapEvent's type holds it.
     */
    public static String eventTypeName(int type) {
        return "MapEventType(nativeValue=" + type + ")";
    }
}
