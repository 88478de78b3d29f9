/*
 * A growable float list backed by an array, whose first size slots hold the elements.
 */
package unnamed;

import java.util.Arrays;

public final class FloatList extends PrimitiveList {
    public float[] values;
    public int size;

    @Override
    public final Object toArray() {
        // Copies only the live elements, not the spare capacity.
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        float[] fArr = this.values;
        // Growth at least doubles the array. With length 4, a request for 5 gives a length of 8,
        // and a request for 20 gives 20.
        if (fArr.length < i) {
            int length = fArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(fArr, i);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
