/*
 * Stored in CameraStateHolder.moveSource, which starts as PROGRAMMATIC.
 */
package unnamed;

/**
 * What moved the camera last: a user's gesture or the program.
 */
public enum CameraMoveSource {
    GESTURE,
    PROGRAMMATIC
}
