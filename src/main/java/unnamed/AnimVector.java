/*
 * Subclasses keep 1 to 4 components in fields and answer get and set by index.
 */
package unnamed;

/**
 * A value as floats, one per dimension, the form in which animations move a value (Compose's
 * AnimationVector); ConverterPair turns values into vectors and back.
 */
public abstract class AnimVector {
    public abstract int size();

    public abstract float get(int index);

    public abstract void set(int index, float value);

    /**
     * A vector of the same size with every component 0.
     */
    public abstract AnimVector newVector();

    /**
     * Sets every component to 0.
     */
    public void reset() {
        // Uses only size and set, so it works for any subclass. It changes this vector in place,
        // whereas newVector makes a fresh zeroed one.
        for (int i = 0; i < size(); i++) {
            set(i, 0.0f);
        }
    }
}
