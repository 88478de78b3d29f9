package unnamed;

import android.graphics.Canvas;

/** The platform canvas a draw pass paints on. */
public final class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }
}
