/*
 * Carries text into a transform and its output back out.
 */
package unnamed;

/**
 * A text to restyle: the text in, and the restyled text the transform leaves in result.
 */
public final class TextTransformScope {
    public final AnnotatedText text;
    public AnnotatedText result;

    public TextTransformScope(AnnotatedText text) {
        this.text = text;
        // Result starts as the input, so a transform that sets nothing leaves the text unchanged.
        this.result = text;
    }
}
