package unnamed;

/**
 * Four gesture modes. Declaration order fixes each ordinal().
 */
public enum GestureMode {
    NONE,
    PAN,
    ROTATE_TILT,
    QUICK_ZOOM
}
