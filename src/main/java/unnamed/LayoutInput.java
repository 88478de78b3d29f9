/*
 * Keeps the annotated text that a layout was built from.
 */
package unnamed;

/**
 * What a text layout was made from.
 */
public final class LayoutInput {
    public final AnnotatedText text;

    public LayoutInput(AnnotatedText text) {
        this.text = text;
    }
}
