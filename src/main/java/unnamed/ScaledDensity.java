/*
 * sp travels as a long, while dp and px travel as floats.
 */
package unnamed;

/**
 * A density: pixels per dp, the font scale, and dp from sp and back.
 */
public interface ScaledDensity {
    float getDensity();

    float getFontScale();

    float toDp(long sp);

    long toSp(float px);
}
