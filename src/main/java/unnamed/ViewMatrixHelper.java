/*
 * Fills a float array with a transform from view-local coordinates to window coordinates. The
 * view's global, on-screen transform is shifted by the root view's window-minus-screen offset and
 * then copied out through MatrixConversions.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixHelper {
  public static final ViewMatrixHelper INSTANCE = new ViewMatrixHelper();

  public final void computeWindowMatrix(View view, float[] matrix, Matrix tempMatrix, int[] location) {
    tempMatrix.reset();
    view.transformMatrixToGlobal(tempMatrix);

    ViewParent parent = view.getParent();
    // Climbs to the topmost ancestor that is a View, whose screen and window positions give the
    // offset.
    while (parent instanceof View) {
      view = (View) parent;
      parent = view.getParent();
    }

    view.getLocationOnScreen(location);
    int locationXOnScreen = location[0];
    int locationYOnScreen = location[1];
    // The location array is reused for both reads, so the screen coordinates are saved first. For
    // example, screen (0, 100) and window (0, 0) add a shift of (0, -100).
    view.getLocationInWindow(location);
    tempMatrix.postTranslate(location[0] - locationXOnScreen, location[1] - locationYOnScreen);

    MatrixConversions.copyInto(tempMatrix, matrix);

  }
}
