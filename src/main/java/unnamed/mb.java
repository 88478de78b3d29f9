package unnamed;

/**
 * How a paragraph's text finds its typefaces: the font resolver it asks (j), and the typefaces it
 * was given that may still change, newest first (o; null when none).
 */
public final class mb {
    public eq0 j;
    public qm2 o;

    public mb(eq0 j) {
        this.j = j;
    }
}
