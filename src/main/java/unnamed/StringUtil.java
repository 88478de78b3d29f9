package unnamed;

/**
 * Helpers of generated equals and hashCode.
 */
public final class StringUtil {
    /**
     * Adds a float's hash to a running hash and multiplies it for the next field.
     */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
