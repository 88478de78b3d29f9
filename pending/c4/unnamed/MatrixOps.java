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
            m[i] = (i % 5 == 0) ? 1.0F : 0.0F;
        }
    }

    /** Post-multiplies by a translation of (x, y). */
    public static void translate(float[] m, float x, float y) {
        for (int r = 0; r < 4; r++) {
            m[12 + r] += m[r] * x + m[4 + r] * y;
        }
    }
}
