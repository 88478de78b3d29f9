/*
 * Two components, with v1 at index 0 and v2 at index 1. Other indexes read as 0, and writes to
 * them are ignored.
 */
package unnamed;

/**
 * An animation vector of 2 components.
 */
public final class AnimVector2D extends AnimVector {
    public float v1;
    public float v2;

    public AnimVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public int size() {
        return 2;
    }

    @Override
    public float get(int index) {
        switch (index) {
            case 0:
                return v1;
            case 1:
                return v2;
            // Any index outside 0..1, negative ones included, reads as 0 instead of throwing.
            default:
                return 0.0f;
        }
    }

    @Override
    public void set(int index, float value) {
        switch (index) {
            case 0:
                v1 = value;
                break;
            case 1:
                v2 = value;
                break;
            // Writes outside 0..1 are ignored, so nothing beyond v2 is ever stored.
            default:
                break;
        }
    }

    @Override
    public AnimVector newVector() {
        // The zero vector keeps size 2, so a velocity made from it matches a 2D value.
        return new AnimVector2D(0.0f, 0.0f);
    }
}
