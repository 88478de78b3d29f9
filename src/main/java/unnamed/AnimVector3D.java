/*
 * Three components, with v1, v2 and v3 at indexes 0, 1 and 2. Any other index reads as 0, and
 * writes to it are ignored.
 */
package unnamed;

/**
 * An animation vector of 3 components.
 */
public final class AnimVector3D extends AnimVector {
    public float v1;
    public float v2;
    public float v3;

    public AnimVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public int size() {
        return 3;
    }

    @Override
    public float get(int index) {
        switch (index) {
            case 0:
                return v1;
            case 1:
                return v2;
            case 2:
                return v3;
            // An index outside 0..2, such as 3 or -1, gives 0 instead of throwing.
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
            case 2:
                v3 = value;
                break;
            // Writes outside 0..2 are dropped, so the three fields are the only storage.
            default:
                break;
        }
    }

    @Override
    public AnimVector newVector() {
        // The zero vector keeps size 3, so a zero velocity has one component per dimension of a 3D
        // value.
        return new AnimVector3D(0.0f, 0.0f, 0.0f);
    }
}
