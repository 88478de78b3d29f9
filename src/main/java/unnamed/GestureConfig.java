/*
 * Mutable settings read by the gesture code. Every gesture starts enabled and centerPivot starts
 * off. Once centerPivot is set, GestureMath.anchorAt returns a null anchor, meaning the view's
 * centre. The touch factors are float and the mouse factors are double.
 */
package unnamed;

/**
 * Which of the map's touch gestures are on and how strongly they move the camera.
 */
public final class GestureConfig {
    public boolean panEnabled = true;
    public boolean zoomEnabled = true;
    public boolean rotateEnabled = true;
    public boolean tiltEnabled = true;
    public boolean quickZoomEnabled = true;
    public boolean doubleTapZoomEnabled = true;
    public boolean twoFingerTapEnabled = true;
    public boolean flingEnabled = true;
    public boolean quickZoomFlingEnabled = true;
    public boolean mouseRotateTiltEnabled = true;
    /**
     * Zooms and rotations keep the view's centre in place instead of the fingers' point.
     */
    public boolean centerPivot;
    public float tiltSensitivity = 0.5f;
    public float quickZoomSensitivity = 4f;
    public double mouseRotateSensitivity = 0.5;
    public double mouseTiltSensitivity = 0.5;
}
