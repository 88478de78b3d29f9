/*
 * Draws onto a canvas along an Android Path between the given start and stop coordinates.
 */
package unnamed;

import android.graphics.Path;

public interface PathDrawer {

    void drawOnPath(DrawingCanvas canvas, Path path, float startX, float startY, float stopX, float stopY);

}
