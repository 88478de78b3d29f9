/*
 * Maps the int codes 0 to 3 to their names, for display or logs.
 */
package unnamed;

/**
 * Names of the keyboard capitalization values of text input.
 */
public final class CapitalizationFormat {
    public static String name(int value) {
        switch (value) {
            case 0:
                return "None";
            case 1:
                return "Characters";
            case 2:
                return "Words";
            case 3:
                return "Sentences";
            // Any other code, negative ones included, gives Invalid instead of throwing.
            default:
                return "Invalid";
        }
    }
}
