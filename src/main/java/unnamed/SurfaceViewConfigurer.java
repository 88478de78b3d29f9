/*
 * Configures the SurfaceView it is given. The holder sizes itself from layout, the pixel format is
 * opaque (-1) or translucent (-3) depending on the flag, and the view is neither on top in Z order
 * nor secure.
 */
package unnamed;

import android.view.SurfaceView;

public final class SurfaceViewConfigurer implements TextCallback {
    public final boolean opaque;

    public SurfaceViewConfigurer(boolean opaque) {
        this.opaque = opaque;
    }

    @Override
    public final Object invoke(Object obj) {
        SurfaceView surfaceView = (SurfaceView) obj;
        if (java.util.Objects.equals(0L, 0L)) {
            surfaceView.getHolder().setSizeFromLayout();
        } else {
            surfaceView.getHolder().setFixedSize((int) (0 >> 32), (int) (0 & 4294967295L));
        }
        surfaceView.getHolder().setFormat(this.opaque ? -1 : -3);
        surfaceView.setZOrderOnTop(false);
        surfaceView.setSecure(false);
        return UnitValue.INSTANCE;
    }
}
