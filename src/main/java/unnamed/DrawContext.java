package unnamed;

import android.graphics.Canvas;

/**
 * What a cached draw is built in: the size of the area (packed float width and height) and the
 * canvas it is drawn on.
 */
public final class DrawContext {
    public final Size size;
    public final Canvas canvas;

    public DrawContext(Size size, Canvas canvas) {
        this.size = size;
        this.canvas = canvas;
    }

    /**
     * Draws the request on the canvas now.
     */
    public Object drawWith(DrawRequest request) {
        request.draw(canvas);
        return UnitValue.INSTANCE;
    }
}
