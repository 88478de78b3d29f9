/*
 * Fills %s placeholders in order and never throws over a mismatched count. Example: format("a %s
 * b", 1, 2) gives "a 1 b [2]", and format("%s %s", 1) gives "1 %s".
 */
package unnamed;

/**
 * Lenient message formatting: each %s of the template takes the next argument; arguments left
 * over are listed in square brackets at the end.
 */
public final class Messages {
    private Messages() {
    }

    public static String format(String template, Object... args) {
        // A null template becomes the text "null".
        template = String.valueOf(template);
        if (args == null) {
            // A null varargs array is treated as one argument, so it shows up in the output
            // instead of failing.
            args = new Object[]{"(Object[])null"};
        }
        // Sizes the builder as a guess of 16 characters per argument to cut down on regrowth.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            // Searches only past the previous placeholder, so a %s inside an inserted argument is
            // never replaced.
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            builder.append(template, start, at);
            builder.append(TypefaceCompatUtil.safeToString(args[i++]));
            start = at + 2;
        }
        // Appends the template's tail after the last placeholder used, or the whole template when
        // none matched.
        builder.append(template, start, template.length());
        // Arguments without a placeholder are listed comma-separated in brackets.
        if (i < args.length) {
            builder.append(" [");
            builder.append(TypefaceCompatUtil.safeToString(args[i++]));
            while (i < args.length) {
                builder.append(", ");
                builder.append(TypefaceCompatUtil.safeToString(args[i++]));
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
