/*
 * Each helper adds a field's hash to the running hash and then multiplies; int overflow wraps
 * around.
 */
package unnamed;

/**
 * Helpers of generated hashCode: each adds a field's hash to a running hash and multiplies it.
 */
public final class FormatUtil {
    public static int hashLong(int hash, int multiplier, long value) {
        // Hash 0, multiplier 31 and value 5 give 155.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        // true adds 1231 and false adds 1237.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
