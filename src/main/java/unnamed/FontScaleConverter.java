package unnamed;

/**
 * A font scale converter: dp from sp (b) and sp from dp (a).
 */
public interface FontScaleConverter {
    float a(float dp);

    float b(float sp);
}
