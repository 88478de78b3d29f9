/*
 * Mutable holder of a font resolver and the head of a chain of mutable typeface entries. The
 * constructor sets only the resolver, so the chain starts null.
 */
package unnamed;

/**
 * How a paragraph's text finds its typefaces: the font resolver it asks, and the typefaces it
 * was given that may still change, newest first (null when none).
 */
public final class ParagraphTypefaces {
    public FontFamilyResolver resolver;
    public MutableTypefaceEntry mutableTypefaces;

    public ParagraphTypefaces(FontFamilyResolver resolver) {
        this.resolver = resolver;
    }
}
