package unnamed;

/**
 * A density: pixels per dp (a), the font scale (o), and sp to pixels (K) and back (y).
 */
public interface pb0 {
    float a();

    float o();

    float K(long sp);

    long y(float px);
}
