package unnamed;

/**
 * Gesture modes. Declaration order fixes each ordinal(): the first four are also the drag modes
 * (NONE, PAN, ROTATE_TILT, QUICK_ZOOM); the rest are the touch modes of the map's gesture detector.
 */
public enum GestureMode {
    NONE,
    PAN,
    ROTATE_TILT,
    QUICK_ZOOM,
    /**
     * One finger down (a tap, a long press or a pan to come).
     */
    SINGLE,
    /**
     * Two fingers down, not yet moved enough to tell which gesture they make.
     */
    TWO_FINGER_UNDECIDED,
    TWO_FINGER_TILT,
    TWO_FINGER_ROTATE,
    TWO_FINGER_SCALE
}
