/*
 * The gesture state's two-finger mode; IDLE is a single shared instance.
 */
package unnamed;

/**
 * The two-finger mode of the gesture state: IDLE, or a ScaleMode or RotateMode holding the camera.
 */
public class ModeState {
    public static final ModeState IDLE = new ModeState();
}
