/*
 * Wraps a string or number and hands equals, hashCode and toString to it. value must not be null
 * for equals and hashCode, and an Integer 1 differs from a Long 1, since boxed numbers of
 * different classes are never equal.
 */
package unnamed;

/**
 * The id of a GeoJSON feature: a string or a number.
 */
public final class FeatureId {
    public final Object value;

    public FeatureId(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FeatureId && value.equals(((FeatureId) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
