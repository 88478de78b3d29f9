/*
 * start joins exactly five pieces and appendAll adds four, so a longer template chains appendAll
 * calls on the builder that start returned; both give back the same builder.
 */
package unnamed;

/**
 * Builds a message from pieces, as a Kotlin string template does.
 */
public final class TextBuilder {
    public static StringBuilder start(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }
}
