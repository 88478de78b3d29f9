/*
 * An immutable pair of floats; nothing here checks the value against the slope.
 */
package unnamed;

/**
 * A point of an easing curve: its value and its slope there.
 */
public final class CurveSample {
    public final float value;
    public final float slope;

    public CurveSample(float value, float slope) {
        this.value = value;
        this.slope = slope;
    }
}
