/*
 * One JSON scalar: its text, plus whether it is a string. equals and hashCode use both, so the
 * string "1" and the number 1 differ. toString writes a string quoted and escaped, and anything
 * else bare.
 */
package unnamed;

/**
 * A JSON string, number or boolean: content is its text, without quotes for a string.
 */
public class JsonScalar implements JsonNode {
    private final String text;
    public final boolean isString;

    public JsonScalar(String text, boolean isString) {
        this.text = text;
        this.isString = isString;
    }

    public String content() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonScalar && ((JsonScalar) other).isString == isString
                && ((JsonScalar) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        // Mixes isString into the text's hash so the hash agrees with equals.
        return text.hashCode() * 31 + (isString ? 1 : 0);
    }

    @Override
    public String toString() {
        if (!isString) {
            return text;
        }
        StringBuilder builder = new StringBuilder();
        quote(builder, text);
        return builder.toString();
    }

    /**
     * Appends the text as a JSON string: in quotes, with quotes, backslashes and control
     * characters escaped.
     */
    public static void quote(StringBuilder builder, String text) {
        builder.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    // The text a, quote, b, newline comes out as "a\"b\n", including the
                    // surrounding quotes.
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        builder.append(String.format("\\u%04x", (int) c));
                    } else {
                        builder.append(c);
                    }
                    break;
            }
        }
        builder.append('"');
    }
}
