/*
 * Wraps a GeoBounds as a bounds constraint that compares by value: two instances are equal exactly
 * when their bounds are equal, the hash is the bounds' hash, and toString prints
 * "Bounded(bounds=...)".
 */
package unnamed;

public final class BoundedSpec implements BoundsConstraint {
    public final GeoBounds bounds;

    public BoundedSpec(GeoBounds bounds) {
        super();
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof BoundedSpec) {
            if (this.bounds.equals(((BoundedSpec) object).bounds)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.bounds.hashCode();
    }

    @Override
    public final String toString() {
        return "Bounded(bounds=" + this.bounds + ")";
    }
}
