/*
 * Expands an Android 3x3 matrix into a 16-float column-major array, where index 4 * column + row
 * holds each element.
 */
package unnamed;

import android.graphics.Matrix;

/**
 * Copies between android.graphics.Matrix and a 4x4 column-major float matrix.
 */
public final class MatrixConversions {
    /** Writes the 3x3 affine matrix into the 16 values of a 4x4 matrix. */
    public static void copyInto(Matrix source, float[] target) {
        // A new nine-value buffer is made on each call, and target must hold at least 16 floats.
        float[] v = new float[9];
        source.getValues(v);
        target[0] = v[Matrix.MSCALE_X];
        target[1] = v[Matrix.MSKEW_Y];
        target[2] = 0.0f;
        target[3] = v[Matrix.MPERSP_0];
        target[4] = v[Matrix.MSKEW_X];
        target[5] = v[Matrix.MSCALE_Y];
        target[6] = 0.0f;
        target[7] = v[Matrix.MPERSP_1];
        target[8] = 0.0f;
        target[9] = 0.0f;
        target[10] = 1.0f;
        target[11] = 0.0f;
        // Translation goes to column 3 (indices 12 and 13), and the perspective row to row 3
        // (indices 3, 7 and 15). The z axis stays as identity, with 1 at index 10.
        target[12] = v[Matrix.MTRANS_X];
        target[13] = v[Matrix.MTRANS_Y];
        target[14] = 0.0f;
        target[15] = v[Matrix.MPERSP_2];
    }
}
