/*
 * Immutable float rectangle given by its left, top, right and bottom edges, with value equality.
 */
package unnamed;

public final class FloatRect {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof FloatRect)) {
            return false;
        }
        FloatRect other = (FloatRect) obj;
        // Each edge is compared with FloatCompare.same rather than ==, so equality follows that
        // helper's rules.
        return FloatCompare.same(this.left, other.left) && FloatCompare.same(this.top, other.top) && FloatCompare.same(this.right, other.right) && FloatCompare.same(this.bottom, other.bottom);
    }

    @Override
    public final int hashCode() {
        // Folds the four edges in left, top, right, bottom order with multiplier 31, the same
        // fields that equals compares.
        return Float.hashCode(this.bottom) + HashUtils.combineFloat(this.right, HashUtils.combineFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }
}
