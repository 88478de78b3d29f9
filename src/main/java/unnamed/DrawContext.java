/*
 * Gives a cached draw the size and canvas to draw on. drawWith runs a DrawRequest on the canvas at
 * once and returns Unit. getCanvas wraps the same canvas in a new DrawCanvas on every call, so no
 * wrapper is shared.
 */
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

    /** The graphics layer being recorded into; null when drawing straight to the canvas. */
    public Object layer;

    /** The canvas, as the draw-node side sees it. */
    public DrawCanvas getCanvas() {
        return new DrawCanvas(canvas);
    }

    /** The packed width and height. */
    public long getSize() {
        // The packed value is returned as is, so the caller unpacks width and height.
        return size.packedValue;
    }

    /** Holds the context child draws use; it is this context. */
    public final ContextHolder holder = new ContextHolder(this);
}
