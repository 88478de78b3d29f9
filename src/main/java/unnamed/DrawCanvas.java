/*
 * Wraps an Android Canvas so draw nodes can save, restore, clip and transform it; each save must
 * be paired with a restore.
 */
package unnamed;

import android.graphics.Canvas;

/** The platform canvas a draw pass paints on. */
public final class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    /** Concatenates a 4x4 column-major matrix (its 2D part). */
    public void concat(float[] m) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // Android's Matrix takes a row-major 3x3. This picks rows and columns 0, 1 and 3 of the
        // column-major 4x4 (m[col*4+row]) and drops z, so translation comes from m[12] and m[13].
        matrix.setValues(new float[] {m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
        canvas.concat(matrix);
    }

    public void clipPath(NodePath path) {
        canvas.clipPath(path.path);
    }
}
