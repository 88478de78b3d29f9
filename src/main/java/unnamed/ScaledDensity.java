package unnamed;

/**
 * A density: pixels per dp (a), the font scale (o), and sp to pixels (K) and back (y).
 */
public interface ScaledDensity {
    float a();

    float o();

    float K(long sp);

    long y(float px);
}
