/*
 * Maps an IME action int to its display name through one switch.
 */
package unnamed;

/**
 * Names of the IME action values of text input.
 */
public final class ImeActionFormat {
    public static String name(int value) {
        // Values -1 through 7 have names; anything else, for example 8 or -2, gives Invalid rather
        // than throwing.
        switch (value) {
            case -1:
                return "Unspecified";
            case 0:
                return "None";
            case 1:
                return "Default";
            case 2:
                return "Go";
            case 3:
                return "Search";
            case 4:
                return "Send";
            case 5:
                return "Previous";
            case 6:
                return "Next";
            case 7:
                return "Done";
            default:
                return "Invalid";
        }
    }
}
