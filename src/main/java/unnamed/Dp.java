/*
 * A value type compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
 * consistent with hashCode; toString prints, for example, 4.0.dp.
 */
package unnamed;

/**
 * A length in density-independent pixels.
 */
public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && Float.compare(value, ((Dp) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
