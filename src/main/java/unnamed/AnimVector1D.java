/*
 * One component, kept in v1. For any index other than 0, get gives 0 and set does nothing, so the
 * vector never grows.
 */
package unnamed;

/**
 * An animation vector of 1 component.
 */
public final class AnimVector1D extends AnimVector {
    public float v1;

    public AnimVector1D(float v1) {
        this.v1 = v1;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public float get(int index) {
        switch (index) {
            case 0:
                return v1;
            // An out-of-range read gives 0 instead of throwing; get(1), for example, is 0.0.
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
            // A write to any index other than 0 is dropped without error.
            default:
                break;
        }
    }

    @Override
    public AnimVector newVector() {
        return new AnimVector1D(0.0f);
    }
}
