package unnamed;

/**
 * How a paragraph's text finds its typefaces: the font resolver it asks (j), and the typefaces it
 * was given that may still change, newest first (o; null when none).
 */
public final class ParagraphTypefaces {
    public FontFamilyResolver j;
    public MutableTypefaceEntry o;

    public ParagraphTypefaces(FontFamilyResolver j) {
        this.j = j;
    }
}
