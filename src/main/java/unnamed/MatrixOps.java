/*
 * Keeps 4x4 transforms as 16-float column-major arrays and applies them to 2D points packed into a
 * long; create gives an identity, translate edits an array in place, mapPoint only reads one.
 */
package unnamed;

/** 4x4 column-major float matrices (16 values). */
public final class MatrixOps {
    private MatrixOps() {
    }

    public static float[] create() {
        float[] m = new float[16];
        reset(m);
        return m;
    }

    public static void reset(float[] m) {
        for (int i = 0; i < 16; i++) {
            // Only indices 0, 5, 10 and 15 are multiples of 5 below 16, so exactly the diagonal
            // becomes 1.
            m[i] = (i % 5 == 0) ? 1.0F : 0.0F;
        }
    }

    /** Post-multiplies by a translation of (x, y). */
    public static void translate(float[] m, float x, float y) {
        for (int r = 0; r < 4; r++) {
            // Column 3 (indices 12 to 15) gains x times column 0 plus y times column 1; on an
            // identity it becomes (x, y, 0, 1).
            m[12 + r] += m[r] * x + m[4 + r] * y;
        }
    }

    /**
     * A packed offset (float bits of x high, y low) mapped through the matrix, with the
     * perspective divide; a point the matrix sends to infinity maps to (0, 0).
     */
    public static long mapPoint(long offset, float[] m) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        // Row 3 gives w; on an affine matrix the sum is m[15], usually 1, so the divide leaves x
        // and y unchanged.
        float inverseW = 1.0F / (m[3] * x + m[7] * y + m[15]);
        float w = Float.isInfinite(inverseW) || Float.isNaN(inverseW) ? 0.0F : inverseW;
        float mappedX = w * (m[0] * x + m[4] * y + m[12]);
        float mappedY = w * (m[1] * x + m[5] * y + m[13]);
        // The mask keeps y's sign bit from spreading into the high half that holds x.
        return ((long) Float.floatToRawIntBits(mappedX) << 32) | (Float.floatToRawIntBits(mappedY) & 0xFFFFFFFFL);
    }
}
