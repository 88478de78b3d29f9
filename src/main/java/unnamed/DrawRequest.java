/*
 * Repaints a bitmap and stamps it on a canvas. draw first lets render paint into the bitmap
 * through a new Canvas, then draws the bitmap so its centre lands at (radius, radius).
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A cached draw: the render callback paints the bitmap, which is then drawn centred on a point
 * radius from the top left.
 */
public final class DrawRequest {
    public final float radius;
    public final BitmapResult bitmap;
    public final RenderLambda render;

    public DrawRequest(float radius, BitmapResult bitmap, RenderLambda render) {
        this.radius = radius;
        this.bitmap = bitmap;
        this.render = render;
    }

    public void draw(Canvas canvas) {
        Bitmap image = bitmap.bitmap;
        render.invoke(new Canvas(image));
        // The offsets subtract half the bitmap size: a 40x40 bitmap with radius 30 is drawn at
        // (10, 10).
        canvas.drawBitmap(image, radius - image.getWidth() / 2f, radius - image.getHeight() / 2f, null);
    }
}
