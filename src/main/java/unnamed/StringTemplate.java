/*
 * Static helpers that join strings and mix hashes for generated toString and hashCode code.
 */
package unnamed;

/**
 * String templates: the pieces of a text joined.
 */
public final class StringTemplate {
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The start of a generated toString: the first two fields with their labels, and the label of
     * the next.
     */
    public static String startBuilder(String first, int firstValue, String second, int secondValue, String third) {
        // For example ("Size(w=", 3, ", h=", 4, ", d=") gives "Size(w=3, h=4, d=", ready for the
        // next value to be appended.
        return first + firstValue + second + secondValue + third;
    }

    /** One step of a data class hash: (hash + value) times multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        // The order here is value, hash, multiplier, unlike StringFormatter.mixLong: mixInt(7, 2,
        // 31) = (2 + 7) * 31 = 279.
        return (hash + value) * multiplier;
    }

    /**
     * The builder's text followed by the two pieces.
     */
    public static String appendAndBuild(StringBuilder builder, String second, String third) {
        // The builder is changed in place, then read out.
        return builder.append(second).append(third).toString();
    }
}
